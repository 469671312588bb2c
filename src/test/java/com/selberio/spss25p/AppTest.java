package com.selberio.spss25p;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Does the host's part: starts main as Android would, runs its looper and answers what it asks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {
    /**
     * Non-final statics of these classes as the first test found them, before any app code ran in
     * it.
     */
    private static final Map<Field, Object> FIRST_VALUES = new HashMap<>();
    protected ActivityController<main> controller;
    private final Set<AlertDialog> pressed = new HashSet<>();

    /** Each test runs in a new process of the app: its static state is as when its classes loaded. */
    @Before
    public void newProcess() throws Exception {
        // Taken only once. Every later test resets to these first values rather than to what the
        // previous test left.
        if (FIRST_VALUES.isEmpty()) {
            for (Class<?> c : new Class<?>[] {main.class, pushservice.class, BA.class, Msgbox.class, Common.class,
                    ViewWrapper.class}) {
                for (Field f : c.getDeclaredFields()) {
                    // Final fields are skipped because Field.set on a static final throws.
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                        f.setAccessible(true);
                        FIRST_VALUES.put(f, f.get(null));
                    }
                }
            }
        }
        for (Map.Entry<Field, Object> e : FIRST_VALUES.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
        // Every media source reports a 1000 ms length and no preparation delay, so the shadow
        // player can load the lesson audio.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    protected main activity() {
        return controller.get();
    }

    protected main start() {
        // setup() creates, starts, resumes and shows the activity. The 50 ms run lets the work it
        // posted run.
        controller = Robolectric.buildActivity(main.class).setup();
        run(Duration.ofMillis(50));
        return activity();
    }

    /** Starts the app and lets the splash run to the lesson menu. */
    protected main startToMenu() {
        start();
        // Eight seconds is long enough for the splash and its fades to reach the menu.
        run(Duration.ofSeconds(8));
        return activity();
    }

    protected void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected void run(Duration duration) {
        // The main looper is paused, so tasks run only as this advances its clock.
        shadowOf(getMainLooper()).idleFor(duration);
    }

    /** Applies the orientation that the app asked for: Android recreates the activity. */
    protected void rotate() {
        // "+land" and "+port" are added to the current qualifiers, including the 360×640 dp size.
        RuntimeEnvironment.setQualifiers(
                activity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port");
        controller.configurationChange().visible();
        run(Duration.ofMillis(50));
    }

    /** Clicks a row of the lesson menu and, for a free lesson, lets Android turn the screen. */
    protected void clickRow(int row) {
        // There is no row view: the position doubles as the id.
        activity()._menulist.getObject().performItemClick(null, row, row);
        idle();
    }

    /** The views of the lesson screen: 0 p1, 3 next_lbl, 4 prev_lbl, 5 nextimg, 6 previmg, 7 muteimg, 8 menuimg. */
    protected View lessonView(int index) {
        return activity().layout.getChildAt(index);
    }

    /** Presses a button of the next dialog that the app shows (-1 positive, -2 negative). */
    protected void pressNextDialog(int which) {
        Handler handler = new Handler(getMainLooper());
        // This must be called before the action that opens the dialog. It retries on each looper
        // pass, up to 100 times, until a showing dialog appears that it has not pressed yet, so
        // two calls press two successive dialogs.
        handler.post(new Runnable() {
            private int tries;

            @Override
            public void run() {
                AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                if (dialog == null || !dialog.isShowing() || pressed.contains(dialog)) {
                    if (++tries < 100) {
                        handler.post(this);
                    }
                    return;
                }
                pressed.add(dialog);
                dialog.getButton(which).performClick();
            }
        });
    }
}
