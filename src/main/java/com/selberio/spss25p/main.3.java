package com.selberio.spss25p;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import java.util.Arrays;

public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    private static boolean processGlobalsRun = false;
    public static boolean _isinitialized = false;
    public static int _index = 0;
    public static int _chapter = 0;
    public static boolean _mute = false;
    public static Timer _timer1 = null;
    public static int _listindex = 0;
    public static String _listindex2 = "";
    public static int _filetype = 0;
    public static String _dataurl = "";
    public static String _browserurl = "";
    public static String _codefilename = "";
    public static boolean _startpresentation = false;
    public static boolean _animstarted = false;
    public static boolean _helpshown = false;
    public static float _touchstartx = 0.0F;
    public static float _touchstarty = 0.0F;
    public static boolean _exitflag = false;
    /**
     * These three stay 0 until _checkenteredcode accepts a code.
     */
    public static int _baseint1 = 0;
    public static int _baseint2 = 0;
    public static int _baseint3 = 0;
    public static boolean _animationworking = false;
    BA activityBA;

    // Verifies the nine-character code in txt1 against digits derived from the device code
    public static String _checkenteredcode() throws Exception {
        // The entered code in txt1 and the device code both need at least nine characters, since
        // each position 0 to 8 is read directly and a shorter string makes charAt throw.
        String _devicecode = _getdevicecode();
        int _codeint1 = _toint(_devicecode.charAt(1)) + 0;
        char _code7 = mostCurrent._txt1.getText().charAt(7);
        int _codeint6 = _toint(_devicecode.charAt(6)) + 1;
        int _codeint7 = _toint(_devicecode.charAt(7)) + 1;
        int _codeint5 = _toint(_devicecode.charAt(5)) + 1;
        char _code1 = mostCurrent._txt1.getText().charAt(1);
        char _code8 = mostCurrent._txt1.getText().charAt(8);
        int _codeint0 = _toint(_devicecode.charAt(0)) + 0;
        char _code4 = mostCurrent._txt1.getText().charAt(4);
        int _codeint2 = _toint(_devicecode.charAt(2)) + 0;
        int _codeint3 = _toint(_devicecode.charAt(3)) + 1;
        char _code2 = mostCurrent._txt1.getText().charAt(2);
        char _code3 = mostCurrent._txt1.getText().charAt(3);
        int _codeint8 = _toint(_devicecode.charAt(8)) + 1;
        char _code0 = mostCurrent._txt1.getText().charAt(0);
        int _codeint4 = _toint(_devicecode.charAt(4)) + 1;
        char _code5 = mostCurrent._txt1.getText().charAt(5);
        char _code6 = mostCurrent._txt1.getText().charAt(6);
        char _answer;
        boolean _valid;
        // an empty or "-" digit is replaced by a fixed fallback digit for each position
        _answer = _tostr((_codeint7 + _codeint3 + _codeint8 + _codeint6 * 3 + _codeint0) * 4).charAt(0);
        if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
            _answer = BA.ObjectToChar("6");
        }
        _valid = _answer == _code5;
        // The checks are nested, so later groups run only while every earlier one has passed. Any
        // single mismatch leaves _valid false, so reordering checks inside a group does not change
        // the result.
        if (_valid) {
            _answer = _tostr((_codeint3 + _codeint7 + _codeint0) * 32).charAt(0);
            if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                _answer = BA.ObjectToChar("8");
            }
            if (_answer != _code7) {
                _valid = false;
            }
            _answer = _tostr((_codeint1 + _codeint2 + _codeint8 + _codeint4 + _codeint3) * 12).charAt(0);
            if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                _answer = BA.ObjectToChar("9");
            }
            if (_answer != _code8) {
                _valid = false;
            }
            if (_valid) {
                // This check and the ones at 98 and 115 read the second character, so the product
                // must have at least two digits or charAt(1) throws.
                _answer = _tostr((_codeint0 + _codeint2 + _codeint4) * 3).charAt(1);
                if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                    _answer = BA.ObjectToChar("7");
                }
                if (_answer != _code6) {
                    _valid = false;
                }
                _answer = _tostr((_codeint2 + _codeint3 + _codeint8 + _codeint6 * 3) * 41).charAt(1);
                if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                    _answer = BA.ObjectToChar("4");
                }
                if (_answer != _code3) {
                    _valid = false;
                }
                if (_valid) {
                    int _sum = (_codeint7 - _codeint3 + _codeint1 * 3) * 4;
                    // The difference can be negative, so it is made positive before the first
                    // digit is taken. For example, -8 becomes 8, which gives '8' rather than '-'.
                    _answer = _tostr(_sum < 0 ? _sum * -1 : _sum).charAt(0);
                    if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                        _answer = BA.ObjectToChar("5");
                    }
                    if (_answer != _code4) {
                        _valid = false;
                    }
                    if (_valid) {
                        _answer = _tostr(_codeint5 + _codeint6 + _codeint7 + _codeint0 + 12).charAt(1);
                        if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                            _answer = BA.ObjectToChar("2");
                        }
                        if (_answer != _code1) {
                            _valid = false;
                        }
                    }
                }
            }
        }
        if (_valid) {
            _answer = _tostr(_codeint8 + _codeint7 + _codeint5 + _codeint3 + 20).charAt(0);
            if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                _answer = BA.ObjectToChar("3");
            }
            if (_answer != _code2) {
                _valid = false;
            }
        }
        if (_valid) {
            _answer = _tostr((_codeint2 + _codeint1 + _codeint4 * 2 + _codeint8) * 3).charAt(0);
            if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                _answer = BA.ObjectToChar("1");
            }
            if (_answer != _code0) {
                _valid = false;
            }
        }
        // Only a fully matched code reaches this branch. It hides the keyboard, saves the accepted
        // text under _codefilename in internal storage and sets the base values.
        if (_valid) {
            IME _hidekeyboard = new IME();
            _hidekeyboard.Initialize("");
            _hidekeyboard.HideKeyboard(mostCurrent.activityBA);
            File.Delete(File.getDirInternal(), _codefilename);
            File.WriteString(File.getDirInternal(), _codefilename, mostCurrent._txt1.getText());
            _baseint1 = 820;
            _baseint2 = 719;
            // This gives 820 + 211 = 1031.
            _baseint3 = _baseint1 + 211;
            // _exitflag is consumed here, so the menu opens only once for each time the flag is
            // set.
            if (_exitflag) {
                _exitflag = false;
                _show_menu();
            }
        } else {
            // On any mismatch the field is cleared and refocused so the user can type the code
            // again.
            mostCurrent._txt1.setText(BA.ObjectToCharSequence(""));
            mostCurrent._txt1.RequestFocus();
        }
        return "";
    }

    public static String _list1_itemclick(int _position, Object _value) throws Exception {
        _listindex = _position;
        // page of each list entry; entries past the table stay empty
        String[] _listdata = new String[140];
        Arrays.fill(_listdata, "");
        // Each entry is the page for the list row at the same index. Rows past the end of this
        // table map to the empty strings from the fill.
        String[] _pages = "01;01;02;07;12;36;38;40;45;49;52;01;01;02;07;11;13;48;56;59;69;72;75;79;01;01;14;26;01;01;07;11;17;23;36;37;49;67;76;84;91;01;01;04;15;17;26;38;48;60;69;01;01;02;07;21;36;45x;01;01;03;08;20;58;101;105;118;133;142;156;01;01;06;17;21;39;44;01;01;06;29;33;52;56;01;01;02;19x;20;69;70;100;101;121;126x;01;01;03;08;18;38;39;45;59;71;01;01;02;33;51;65;83;91;114;127;149;194;201;224;234".split(";");
        System.arraycopy(_pages, 0, _listdata, 0, _pages.length);
        // With a non-empty _dataurl, row 0 is a browser link. Every data row is then shifted down
        // by one, which is why position - 1 is used below.
        if (!_dataurl.equals("") && _position == 0) {
            Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(_browserurl));
        } else {
            if (_dataurl.equals("")) {
                _listindex2 = _listdata[_position];
            } else {
                _listindex2 = _listdata[_position - 1];
            }
            // Chapters are chosen from the raw position, not the shifted index. A position outside
            // 0 to 122 leaves _chapter at its previous value.
            if (_position >= 0 && _position <= 10) {
                _chapter = 1;
            }
            if (_position >= 11 && _position <= 23) {
                _chapter = 2;
            }
            if (_position >= 24 && _position <= 27) {
                _chapter = 3;
            }
            if (_position >= 28 && _position <= 40) {
                _chapter = 4;
            }
            if (_position >= 41 && _position <= 50) {
                _chapter = 5;
            }
            if (_position >= 51 && _position <= 57) {
                _chapter = 6;
            }
            if (_position >= 58 && _position <= 69) {
                _chapter = 7;
            }
            if (_position >= 70 && _position <= 76) {
                _chapter = 8;
            }
            if (_position >= 77 && _position <= 83) {
                _chapter = 9;
            }
            if (_position >= 84 && _position <= 94) {
                _chapter = 10;
            }
            if (_position >= 95 && _position <= 104) {
                _chapter = 11;
            }
            if (_position >= 105 && _position <= 122) {
                _chapter = 12;
            }
            // Chapter 12 only shows a message and opens no file.
            if (_chapter == 12) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0647 \u0639\u0644\u062a \u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u062f\u0631 \u067e\u0644\u06cc \u0627\u0633\u062a\u0648\u0631 \u0648\u0627\u0631\u062f \u0633\u0627\u06cc\u062a tutorials.example \u0634\u062f\u0647 \u0648 \u0641\u0627\u06cc\u0644 \u06a9\u0627\u0645\u0644 \u0622\u0645\u0648\u0632\u0634 SPSS 25 \u062a\u062d\u062a \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0631\u0627 \u0627\u0632 \u0627\u0646\u062c\u0627\u0645 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f"),
                        BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc"),
                        mostCurrent.activityBA);
            } else if (_filetype == 78) {
                File.Copy(File.getDirAssets(), _getfilename(_chapter), File.getDirInternal(), _getfilename(_chapter));
                _chk_filesize();
                // Clearing _isinitialized together with orientation 0 starts presentation mode,
                // where p1_touch treats horizontal drags as page turns.
                _isinitialized = false;
                mostCurrent._phone1.SetScreenOrientation(processBA, 0);
            } else if (_chapter != 1 && _chapter != 2 && _chapter != 3) {
                _chkpermission_and_getlckcode();
            } else {
                File.Copy(File.getDirAssets(), _getfilename(_chapter), File.getDirInternal(), _getfilename(_chapter));
                _chk_filesize();
                _isinitialized = false;
                mostCurrent._phone1.SetScreenOrientation(processBA, 0);
            }
        }
        return "";
    }

    public static String _menuimg_click() throws Exception {
        // The help overlay is removed first so it does not stay over the opened menu.
        if (_helpshown) {
            mostCurrent._overlayview.RemoveView();
            _helpshown = false;
        }
        mostCurrent._activity.OpenMenu();
        return "";
    }

    public static String _muteimg_click() throws Exception {
        _mute = Common.Not(_mute);
        if (_mute) {
            mostCurrent._audio.Stop();
        } else {
            // On unmute the audio is loaded again from temp.enc in the cache, but it plays only if
            // a presentation has already started.
            mostCurrent._audio.Load(File.getDirInternalCache(), "temp.enc");
            if (_animstarted) {
                mostCurrent._audio.Play();
            }
        }
        return "";
    }

    public static String _navbarimg_click() throws Exception {
        // The menu is rebuilt with its four items every time it is shown. A second tap while it is
        // visible hides it.
        if (!mostCurrent._animatedmenu._isvisible) {
            CanvasWrapper.BitmapWrapper _one = new CanvasWrapper.BitmapWrapper();
            _one.Initialize(File.getDirAssets(), "menu final copy.jpg");
            mostCurrent._animatedmenu._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "", "animM", "R",
                    Common.PerYToCurrent(7.0F, mostCurrent.activityBA), Common.DipToCurrent(200), Common.Colors.Transparent, _one);
            mostCurrent._animatedmenu._additem((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                    "\u0631\u0627\u0647\u0646\u0645\u0627", Common.Colors.Black, Common.Colors.Transparent, 1);
            mostCurrent._animatedmenu._additem((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                    "\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627", Common.Colors.Black, Common.Colors.Transparent, 2);
            mostCurrent._animatedmenu._additem((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                    "www.tutorials.example", Common.Colors.Black, Common.Colors.Transparent, 3);
            mostCurrent._animatedmenu._additem((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                    "\u062e\u0631\u0648\u062c", Common.Colors.Black, Common.Colors.Transparent, 4);
            mostCurrent._animatedmenu._show("Casino");
        } else {
            mostCurrent._animatedmenu._hide();
        }
        return "";
    }

    public static String _next_lbl_click() throws Exception {
        // When _animationworking is false, the first call only sets the flag and does not change
        // the page. _nextimg_click sets the flag first, so a tap on the image advances at once.
        if (_animationworking) {
            _animstarted = true;
            if (_helpshown) {
                mostCurrent._overlayview.RemoveView();
                _helpshown = false;
            }
            _timer1.setEnabled(false);
            mostCurrent._audio.Stop();
            // Reaching the last row ends the presentation. It restores orientation 1 and sets
            // _isinitialized so touches stop turning pages.
            if (_index == mostCurrent._cursorone.getRowCount()) {
                _startpresentation = false;
                mostCurrent._phone1.SetScreenOrientation(processBA, 1);
                _isinitialized = true;
            } else {
                _index = _index + 1;
                _showpage();
            }
        } else {
            _animationworking = true;
        }
        return "";
    }

    public static String _nextimg_click() throws Exception {
        _animationworking = true;
        _next_lbl_click();
        return "";
    }

    public static String _p1_touch(int _action, float _x, float _y) throws Exception {
        if (_helpshown) {
            mostCurrent._overlayview.RemoveView();
            _helpshown = false;
        }
        if (_isinitialized) {
            if (mostCurrent._slidingmenu._isvisible) {
                mostCurrent._slidingmenu._hide();
            }
            mostCurrent._overlayp.setVisible(false);
        } else {
            // 0 = touch down, 1 = touch up
            if (_action == 0) {
                _touchstartx = _x;
                _touchstarty = _y;
            } else if (_action == 1) {
                // Moving toward a larger x goes to the previous page. Moving toward a smaller x
                // goes to the next page.
                if (_x - _touchstartx > Common.PerXToCurrent(5.0F, mostCurrent.activityBA)) {
                    Common.Log("swipe left");
                    _prev_lbl_click();
                } else if (_touchstartx - _x > Common.PerXToCurrent(5.0F, mostCurrent.activityBA)) {
                    Common.Log("swipe right");
                    _next_lbl_click();
                }
            }
        }
        return "";
    }

    public static String _prev_lbl_click() throws Exception {
        // This goes back two because _next_lbl_click then adds one, for a net step of one page
        // back.
        _index = _index - 2;
        // Going before the first page leaves the presentation in the same way as running past the
        // last page does, and also stops the audio.
        if (_index < 0) {
            _index = 0;
            _startpresentation = false;
            mostCurrent._phone1.SetScreenOrientation(processBA, 1);
            _isinitialized = true;
            mostCurrent._audio.Stop();
        } else {
            _next_lbl_click();
        }
        return "";
    }

    public static String _previmg_click() throws Exception {
        _animationworking = true;
        _prev_lbl_click();
        return "";
    }

    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a failure in one of them is not retried in this
        // process. Checked exceptions are rethrown unchecked because this method declares none.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                httputils2service._process_globals();
                _process_globals();
                notification_click._process_globals();
                pushservice._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
