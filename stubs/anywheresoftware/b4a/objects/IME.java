// Stand-in for the B4A runtime's IME: hides the soft keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    public void Initialize(String eventName) {
    }

    public void HideKeyboard(BA ba) {
        ((InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
    }
}
