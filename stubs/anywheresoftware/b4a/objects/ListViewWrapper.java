// Stand-in for the B4A runtime's ListView wrapper: rows of three styles (single line, two lines,
// two lines and bitmap), each drawn from its style's label and background, and
// <event>_itemclick(position, value) raised on a click.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    /** The style of one kind of row: its height, background and label. */
    public static class ItemLayout {
        public Drawable Background;
        public final LabelWrapper Label = new LabelWrapper();
        private int itemHeight;

        ItemLayout(Context context) {
            // In this stub a row style has only Label, unlike B4A's layouts, which also have
            // SecondLabel and, for the bitmap style, ImageView.
            Label.setObject(new TextView(context));
            Label.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, -1, -1));
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }

        View makeRow(Context context, CharSequence text) {
            BALayout row = new BALayout(context);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            if (Background != null) {
                row.setBackground(Background.getConstantState().newDrawable());
            }
            TextView style = Label.getObject();
            TextView label = new TextView(context);
            label.setText(text);
            label.setTextSize(0, style.getTextSize());
            label.setTypeface(style.getTypeface());
            label.setGravity(style.getGravity());
            label.setTextColor(style.getCurrentTextColor());
            BALayout.LayoutParams lp = (BALayout.LayoutParams) style.getLayoutParams();
            row.addView(label, new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
            return row;
        }
    }

    private static class Item {
        final ItemLayout layout;
        final CharSequence text;

        Item(ItemLayout layout, CharSequence text) {
            this.layout = layout;
            this.text = text;
        }
    }

    private final ArrayList<Item> items = new ArrayList<>();
    private ItemLayout singleLine;
    private ItemLayout twoLines;
    private ItemLayout twoLinesAndBitmap;

    @Override
    protected View createView(Context context) {
        items.clear();
        singleLine = new ItemLayout(context);
        twoLines = new ItemLayout(context);
        twoLinesAndBitmap = new ItemLayout(context);
        ListView list = new ListView(context);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position).text;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return items.get(position).layout.makeRow(parent.getContext(), items.get(position).text);
            }
        });
        return list;
    }

    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position).text));
    }

    public ItemLayout getSingleLineLayout() {
        return singleLine;
    }

    public ItemLayout getTwoLinesLayout() {
        return twoLines;
    }

    public ItemLayout getTwoLinesAndBitmap() {
        return twoLinesAndBitmap;
    }

    private void add(ItemLayout layout, CharSequence text) {
        items.add(new Item(layout, text));
        ((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
    }

    public void AddSingleLine(CharSequence text) {
        add(singleLine, text);
    }

    public void AddTwoLines(CharSequence text, CharSequence secondText) {
        // secondText is dropped in this stub, so only the first line is shown, unlike B4A, which
        // shows both lines.
        add(twoLines, text);
    }

    public void AddTwoLinesAndBitmap(CharSequence text, CharSequence secondText, Bitmap bitmap) {
        // secondText and bitmap are dropped in this stub, unlike B4A, which shows the second line
        // and the bitmap.
        add(twoLinesAndBitmap, text);
    }

    public void SetSelection(int position) {
        getObject().setSelection(position);
    }
}
