// Stand-in for the B4A runtime's keywords, written from this project's calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;

public class Common {
    public static final Object Null = null;
    public static final Colors Colors = null;
    public static float Density = 1;

    public static class LayoutValues {
        public int Width;
        public float Scale;
    }

    public static void Log(String text) {
        Log.i("B4A", text);
    }

    /** Ends the app's process: its activity finishes and no sub of it runs again. */
    public static void ExitApplication() {
        BA.LogInfo("** ExitApplication **");
        BA.processEnded = true;
        Activity activity = BA.currentActivity();
        if (activity != null) {
            activity.finish();
        }
        throw new BA.ProcessEnded();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(ba.context, message, title, "OK", "", "");
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        // The icon argument is ignored in this stub, while B4A shows it as the dialog's icon.
        return Msgbox.show(ba.context, message, title, positive, cancel, negative);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static void StartActivity(BA ba, Object intent) {
        ((Intent) intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity((Intent) intent);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    public static double Floor(double number) {
        return Math.floor(number);
    }

    public static int Asc(char c) {
        return c;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics metrics = ba.context.getResources().getDisplayMetrics();
        LayoutValues values = new LayoutValues();
        values.Width = metrics.widthPixels;
        values.Scale = metrics.density;
        return values;
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
        // senderFilter is ignored in this stub, so any sender resumes the sub. B4A resumes it only
        // for an event from that sender.
        ba.waitFor(event, sub);
    }

    /** Calls the sub of another module once the current event has ended. */
    public static void CallSubDelayed2(BA ba, Object module, String sub, Object argument) {
        // This stub only calls the static sub. For an activity module, B4A also starts the
        // activity when needed before calling its sub.
        BA.handler.post(() -> {
            try {
                for (Method method : ((Class<?>) module).getMethods()) {
                    if (method.getName().equalsIgnoreCase("_" + sub) && !BA.processEnded) {
                        BA.invoke(method, new Object[] {argument});
                    }
                }
            } catch (BA.ProcessEnded e) {
                // the process has ended
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
