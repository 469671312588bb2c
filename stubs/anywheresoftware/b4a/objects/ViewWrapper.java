// Stand-in for the B4A runtime's view wrapper: position, size and state of a view, and its events
// raised by name (<event>_click, <event>_touch) in the module of the activity.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Makes the wrapped view; each wrapper type makes its own. */
    protected View createView(Context context) {
        return new View(context);
    }

    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        setObject((T) createView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    /** Raises the view's events, for those that the module has a sub for. */
    public void innerInitialize(BA ba, String eventName) {
        View view = getObject();
        if (ba.subExists(eventName + "_click")) {
            view.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
        }
        if (ba.subExists(eventName + "_touch")) {
            view.setOnTouchListener((v, e) -> {
                ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            });
        }
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    private void relayout() {
        getObject().requestLayout();
    }

    public int getLeft() {
        return params() != null ? params().left : getObject().getLeft();
    }

    public void setLeft(int left) {
        params().left = left;
        relayout();
    }

    public int getTop() {
        return params() != null ? params().top : getObject().getTop();
    }

    public void setTop(int top) {
        params().top = top;
        relayout();
    }

    public int getWidth() {
        return params() != null ? params().width : getObject().getWidth();
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        relayout();
    }

    public int getHeight() {
        return params() != null ? params().height : getObject().getHeight();
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        relayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) {
            ((ViewGroup) getObject().getParent()).removeView(getObject());
        }
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }
}
