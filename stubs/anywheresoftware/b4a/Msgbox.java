// Stand-in for the B4A runtime's modal dialogs: the dialog shows and the call returns once a
// button is pressed, while the main thread's other messages go on running.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;

    public static void dismiss(boolean closeVisible) {
        if (visible != null) {
            visible.dismiss();
        }
    }

    /** Returns the pressed button (-1 positive, -2 negative, -3 cancel), or -3 when dismissed. */
    public static int show(Context context, CharSequence message, CharSequence title, String positive, String cancel,
            String negative) {
        int[] result = {-3};
        boolean[] closed = {false};
        DialogInterface.OnClickListener pressed = (dialog, which) -> result[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title)
                .setOnDismissListener(dialog -> closed[0] = true);
        if (!positive.isEmpty()) {
            builder.setPositiveButton(positive, pressed);
        }
        if (!cancel.isEmpty()) {
            builder.setNeutralButton(cancel, pressed);
        }
        if (!negative.isEmpty()) {
            builder.setNegativeButton(negative, pressed);
        }
        AlertDialog shown = builder.show();
        visible = shown;
        try {
            Method nextMessage = MessageQueue.class.getDeclaredMethod("next");
            nextMessage.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!closed[0]) {
                Message next = (Message) nextMessage.invoke(queue);
                next.getTarget().dispatchMessage(next);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            if (visible == shown) {
                visible = null;
            }
        }
        return result[0];
    }
}
