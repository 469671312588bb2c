// Stand-in for the B4A runtime's panel: views added at absolute positions, and layouts loaded from
// res/layout with each tagged view bound to the module's field _<tag> and to the events <tag>_...
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Field;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected View createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void LoadLayout(String name, BA ba) throws Exception {
        Context context = ba.context;
        // B4A reads designer files from the assets, but this stub inflates an Android layout
        // resource of that name.
        int id = context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", context.getPackageName());
        View root = LayoutInflater.from(context).inflate(id, getObject(), false);
        int width = getObject().getWidth();
        int height = getObject().getHeight();
        AddView(root, 0, 0, width, height);
        // Laid out at once, so that the loaded views have their positions as soon as the layout is
        // loaded.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        bind(root, ba);
    }

    @SuppressWarnings("unchecked")
    private static void bind(View view, BA ba) throws Exception {
        if (view.getTag() instanceof String) {
            String tag = ((String) view.getTag()).toLowerCase(BA.cul);
            Field field = ba.activity.getClass().getField("_" + tag);
            ViewWrapper<View> wrapper = (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, tag);
            field.set(ba.activity, wrapper);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bind(((ViewGroup) view).getChildAt(i), ba);
            }
        }
    }
}
