/*
 * Shows a full-height side panel holding a background image and a column of tappable text rows,
 * and slides it in from its edge. _initialize must run first, since it sets ba and _panel, which
 * _additem, _show and _hide all use. A second _initialize discards the previous panel and its rows
 * and starts again. _additem stacks each new label 50 dip below the one before. _show restyles the
 * rows already added and animates the panel from off-screen. A row's tap detaches the panel
 * through _hide before it raises the row's event.
 */
package com.selberio.spss25p;

import android.view.Gravity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;

// A menu that slides in on one side of the activity under a given top: a panel with the given
// image, and one label per item. A tapped item closes the menu and raises <eventName>_click(value)
// in the module.
public class animatedslidingmenu {
    public BA ba;
    public boolean _isvisible = false;
    public PanelWrapper _panel = null;
    public String _eventname = "";
    public String _side = "";
    public int _width = 0;
    public ArrayList<LabelWrapper> _items = new ArrayList<>();

    public String _initialize(BA _ba, ActivityWrapper _activity, Object _module, String _title, String _eventname,
            String _side, int _top, int _width, int _color, CanvasWrapper.BitmapWrapper _image) throws Exception {
        // Without this, a re-initialized menu would leave its old panel attached to the activity
        // beside the new one.
        if (_panel != null) {
            _panel.RemoveView();
        }
        this.ba = _ba;
        this._eventname = _eventname;
        this._side = _side;
        this._width = _width;
        // Clearing the list makes the first label of the new panel start at y = 0, because
        // _additem places each label by the size of _items.
        _items.clear();
        _panel = new PanelWrapper();
        _panel.Initialize(ba, "");
        _panel.setColor(_color);
        // The panel runs from _top to the bottom of the screen. For example, a 640-pixel screen
        // with _top 100 gives 540.
        int _height = Common.PerYToCurrent(100.0F, ba) - _top;
        ImageViewWrapper _background = new ImageViewWrapper();
        _background.Initialize(ba, "");
        _background.setBitmap(_image.getObject());
        _background.setGravity(Gravity.FILL);
        _panel.AddView(_background.getObject(), 0, 0, _width, _height);
        // Only "R" docks the panel to the right edge; any other value puts it at x = 0. For
        // example, a 360-pixel-wide screen with _width 240 gives a left of 120.
        int _left = _side.equals("R") ? Common.PerXToCurrent(100.0F, ba) - _width : 0;
        _activity.AddView(_panel.getObject(), _left, _top, _width, _height);
        // The panel is already attached at its resting place here, so the menu counts as visible
        // before any _show.
        _isvisible = true;
        return "";
    }

    public String _additem(CanvasWrapper.BitmapWrapper _icon, String _text, int _textcolor, int _backcolor, Object _value)
            throws Exception {
        LabelWrapper _label = new LabelWrapper();
        _label.Initialize(ba, "");
        _label.setText(BA.ObjectToCharSequence(_text));
        _label.setTextColor(_textcolor);
        _label.setColor(_backcolor);
        _label.setTextSize(18.0F);
        _label.setGravity(Gravity.CENTER);
        // The panel is hidden before the event is raised, so the module's click handler runs with
        // the menu already closed; the label itself is passed as the event's sender.
        _label.getObject().setOnClickListener(v -> {
            _hide();
            ba.raiseEvent(v, _eventname + "_click", _value);
        });
        int _itemheight = Common.DipToCurrent(50);
        // Each label goes below the previous ones and on top of the background image. For example,
        // the third item (size 2) gets top = 2 × 50 dip.
        _panel.AddView(_label.getObject(), 0, _items.size() * _itemheight, _width, _itemheight);
        _items.add(_label);
        return "";
    }

    /**
     * The font file is the lower-cased name plus ".ttf" in the assets, so "MyFont" loads
     * "myfont.ttf". Only labels already in _items get the font.
     */
    public String _setfontname(String _fontname) throws Exception {
        for (LabelWrapper _label : _items) {
            _label.setTypeface(TypefaceWrapper.LoadFromAssets(_fontname.toLowerCase(BA.cul) + ".ttf"));
        }
        return "";
    }

    public String _show(String _fontname) throws Exception {
        _setfontname(_fontname);
        // The panel starts one panel-width outside its edge: +_width to the right for "R", -_width
        // to the left otherwise. It then animates to offset 0 over 300 ms.
        _panel.getObject().setTranslationX(_side.equals("R") ? _width : -_width);
        _panel.getObject().animate().translationX(0).setDuration(300);
        _isvisible = true;
        return "";
    }

    /**
     * _hide detaches the panel at once, with no animation, and leaves the labels in _items.
     */
    public String _hide() {
        _isvisible = false;
        _panel.RemoveView();
        return "";
    }
}
