// Stand-in for the B4A runtime's EditText wrapper: raises <event>_textchanged(old, new) and
// <event>_enterpressed.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected View createView(Context context) {
        EditText text = new EditText(context);
        text.setSingleLine();
        return text;
    }

    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (ba.subExists(eventName + "_textchanged")) {
            getObject().addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString());
                }
            });
        }
        if (ba.subExists(eventName + "_enterpressed")) {
            getObject().setOnEditorActionListener((v, actionId, event) -> {
                ba.raiseEvent(v, eventName + "_enterpressed");
                return actionId != EditorInfo.IME_ACTION_NONE;
            });
        }
    }
}
