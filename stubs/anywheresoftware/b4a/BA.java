// Stand-in for the B4A runtime's BA, written from this project's calls: it raises events by name on
// a module's static subs, resumes Wait For subs, and holds the process state that the app reads.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public static String packageName;
    /** Set by ExitApplication: the app's process has ended and no sub of it runs again. */
    public static boolean processEnded;
    private static WeakReference<Activity> lastActivity = new WeakReference<>(null);

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    /** A sub that waits with Wait For; the waited event resumes it. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Thrown by ExitApplication so that nothing after it runs, as when the process is killed. */
    public static class ProcessEnded extends RuntimeException {
    }

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    private final BA processBA;
    private final HashMap<String, Method> htSubs;
    private final HashMap<String, ResumableSub> waitFor;

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.className = className;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? new HashMap<>() : processBA.htSubs;
        this.waitFor = processBA == null ? new HashMap<>() : processBA.waitFor;
        if (activity != null) {
            lastActivity = new WeakReference<>(activity);
        }
        if (processBA == null) {
            applicationContext = context.getApplicationContext();
            BA.packageName = packageName;
            processEnded = false;
        }
    }

    public static Activity currentActivity() {
        return lastActivity.get();
    }

    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getMethods()) {
            if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public void setActivityPaused(boolean paused) {
    }

    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void setLastException(Exception e) {
        // The exception is only logged in this stub, while B4A keeps it for the LastException
        // keyword.
        Log.w("B4A", e);
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Resumes the sub that waits for this event, or else calls the module's sub of that name. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        String name = event.toLowerCase(cul);
        if (processEnded) {
            return null;
        }
        try {
            ResumableSub waiting = waitFor.remove(name);
            if (waiting != null) {
                waiting.resume(this, params);
                return null;
            }
            // allowDuringPause and throwErrorIfMissing are ignored in this stub, so a missing sub
            // gives null and events run while the activity is paused. B4A skips events of a paused
            // activity unless allowed, and can throw when the sub is missing.
            Method sub = htSubs.get(name);
            return sub == null ? null : invoke(sub, params);
        } catch (ProcessEnded e) {
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissing, Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    public void waitFor(String event, ResumableSub sub) {
        waitFor.put(event.toLowerCase(cul), sub);
    }

    /** Calls a static sub, coercing numbers to its parameter types. */
    public static Object invoke(Method sub, Object[] params) throws Exception {
        Class<?>[] types = sub.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object p = params == null || i >= params.length ? null : params[i];
            args[i] = p instanceof Number ? coerce((Number) p, types[i]) : p;
        }
        try {
            return sub.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        }
    }

    private static Object coerce(Number n, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return n.intValue();
        } else if (type == float.class || type == Float.class) {
            return n.floatValue();
        } else if (type == long.class || type == Long.class) {
            return n.longValue();
        } else if (type == double.class || type == Double.class) {
            return n.doubleValue();
        }
        return n;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    public static String NumberToString(float f) {
        return NumberToString((double) f);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static char ObjectToChar(Object o) {
        String s = String.valueOf(o);
        return o instanceof Character ? (Character) o : s.isEmpty() ? '\0' : s.charAt(0);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** The index of the first value equal to o, or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(o) || o instanceof Number && values[i] instanceof Number
                    && ((Number) o).doubleValue() == ((Number) values[i]).doubleValue()) {
                return i;
            }
        }
        return -1;
    }
}
