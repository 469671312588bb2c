// Stand-in for the B4A runtime's Animation: an alpha animation that repeats on a view until stopped.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    private View view;

    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        // The duration and endless reversing repeat are fixed in this stub and eventName is
        // ignored. In B4A these come from the Duration, RepeatCount and RepeatMode properties, and
        // AnimationEnd is raised.
        animation.setDuration(600);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        setObject(animation);
    }

    public void Start(View view) {
        this.view = view;
        view.startAnimation(getObject());
    }

    public void Stop() {
        if (view != null) {
            view.clearAnimation();
        }
    }
}
