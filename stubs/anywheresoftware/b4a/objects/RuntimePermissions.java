// Stand-in for the B4A runtime's RuntimePermissions: asks the activity for a permission and raises
// activity_permissionresult(permission, granted).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public void CheckAndRequest(BA ba, String permission) {
        Activity activity = BA.currentActivity();
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
        } else {
            activity.requestPermissions(new String[] {permission}, 1);
        }
    }
}
