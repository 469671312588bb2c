package com.selberio.spss25p;

import android.app.Activity;

// The activity that a push notification opens. Nothing in this app shows one yet, so it is never
// current.
public class notification_click extends Activity {
    public static notification_click mostCurrent;

    /**
     * There are no process globals to set here.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
