// Stand-in for the B4A runtime's Phone library: orientation, device facts, the device id and the
// browser intent.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    /** 0 is landscape, 1 portrait and -1 unspecified, as in ActivityInfo. */
    public static void SetScreenOrientation(BA ba, int orientation) {
        BA.currentActivity().setRequestedOrientation(orientation);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    public static class PhoneId {
        @SuppressWarnings("deprecation")
        public static String GetDeviceId() {
            String id = ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        }
    }
}
