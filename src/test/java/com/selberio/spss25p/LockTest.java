/*
 * Covers the lessons of chapter 4, which open a lock screen instead of the lesson. Each test fakes
 * a device id on the telephony service, reaches the menu and clicks row 30, which makes the app
 * ask for READ_PHONE_STATE. answerPermission grants the permission on the shadow application and
 * then delivers the result, so any later check by the app agrees with the answer. The tests then
 * check the nine-digit device code, how the code field treats entered digits, what a refused
 * permission does, and that the device is registered with a local PushServer only once across two
 * process starts.
 */
package com.selberio.spss25p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pushserver.PushServer;

import java.util.List;

public class LockTest extends AppTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    /**
     * The result uses request code 1, and 0 and -1 are PackageManager's PERMISSION_GRANTED and
     * PERMISSION_DENIED.
     */
    private void answerPermission(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        }
        activity().onRequestPermissionsResult(1, new String[] {PHONE}, new int[] {granted ? 0 : -1});
    }

    /** Starts the app on a phone with a device id, and clicks a lesson of chapter 4. */
    private void clickLockedRow() {
        // The device id has to be set before start, because the app reads it and puts it into the
        // registration name.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("356938035643809");
        startToMenu();
        clickRow(30);
    }

    /**
     * Polls for up to 100 rounds of 50 ms, about 5 seconds. The real sleep lets work outside the
     * main looper move on, and idle then runs any callbacks it posted to the main looper, such as
     * the job-done handler that writes the file.
     */
    private void awaitFile(String name) throws InterruptedException {
        for (int i = 0; i < 100 && !File.Exists(File.getDirInternal(), name); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void lockedRowAsksThePermissionThenShowsTheLockScreen() throws Exception {
        clickLockedRow();
        // The permission is asked for before the lock screen is shown.
        assertEquals(PHONE, shadowOf(activity()).getLastRequestedPermission().requestedPermissions[0]);
        answerPermission(true);
        idle();
        assertTrue(main._insubpage);
        assertEquals(main._getdevicecode(), activity()._lblsn.getText());
        assertTrue(activity()._lblsn.getText().matches("[0-9]{9}"));
        assertEquals("\u06a9\u062f \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0647 \u0631\u0642\u0645\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                activity()._lblactive.getText());
        assertTrue(activity()._txt1.getObject().isAttachedToWindow());
        assertEquals(4, main._chapter);
        // While the chapter is locked its database is not copied.
        assertFalse(File.Exists(File.getDirInternal(), "04.db"));
    }

    @Test
    public void wrongCodeIsClearedAndEnterAsksForNineDigits() {
        clickLockedRow();
        answerPermission(true);
        idle();
        // Eight digits are kept as typed. The ninth completes a code; a wrong one clears the
        // field, keeps the focus and writes no key file.
        activity()._txt1.getObject().setText("12345678");
        assertEquals("12345678", activity()._txt1.getText());
        activity()._txt1.getObject().append("9");
        assertEquals("", activity()._txt1.getText());
        assertTrue(activity()._txt1.getObject().isFocused());
        assertFalse(File.Exists(File.getDirInternal(), main._keyfilename));
        assertTrue(main._insubpage);
        // The press is queued before the editor action, which shows a dialog, so the runnable
        // finds that dialog when the looper runs.
        pressNextDialog(AlertDialog.BUTTON_POSITIVE);
        // Done on an empty field produces the message about the code's nine digits.
        activity()._txt1.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("\u06a9\u062f \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0647 \u0631\u0642\u0645 \u0645\u06cc\u0628\u0627\u0634\u062f",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // back returns to the menu
        activity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(main._insubpage);
        assertEquals(120, activity()._menulist.getObject().getCount());
    }

    @Test
    public void savedWrongCodeLeavesTheRowsLocked() throws Exception {
        // The permission is granted in advance, so the app is not expected to ask again, and
        // code.key already holds nine digits that the test expects to be rejected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        File.WriteString(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "code.key", "123456789");
        clickLockedRow();
        idle();
        assertTrue(main._keystatus != 78);
        assertTrue(main._insubpage);
        assertFalse(File.Exists(File.getDirInternal(), "04.db"));
    }

    @Test
    public void permissionRefusedTwiceEndsTheApp() {
        clickLockedRow();
        // The first refusal leads to two dialogs, each answered with the positive button, and the
        // app keeps running. A second refusal needs only one positive press to end the process and
        // finish the activity.
        answerPermission(false);
        pressNextDialog(AlertDialog.BUTTON_POSITIVE);
        pressNextDialog(AlertDialog.BUTTON_POSITIVE);
        idle();
        assertFalse(BA.processEnded);
        answerPermission(false);
        pressNextDialog(AlertDialog.BUTTON_POSITIVE);
        idle();
        assertTrue(BA.processEnded);
        assertTrue(activity().isFinishing());
        assertFalse(main._insubpage);
    }

    @Test
    public void deviceIsRegisteredOnceWithThePushServer() throws Exception {
        // The server listens on port 51925 and records every name posted to it in the registered
        // list.
        PushServer server = new PushServer(51925);
        try {
            clickLockedRow();
            answerPermission(true);
            idle();
            awaitFile("register.txt");
            // The expected name joins the device code, the faked device id and a fixed suffix with
            // underscores.
            String name = main._getdevicecode() + "_356938035643809_SPSS 25";
            assertEquals(List.of(name), server.registered);
            assertEquals(name, File.ReadString(File.getDirInternal(), "register.txt"));
            // newProcess resets static state but leaves the files directory as it was, so
            // register.txt from the first run is still there. The 300 ms sleep gives any second
            // post time to reach the server before its count is checked.
            newProcess();
            clickLockedRow();
            idle();
            Thread.sleep(300);
            idle();
            assertTrue(main._insubpage);
            assertEquals(1, server.registered.size());
        } finally {
            server.stop();
        }
    }
}
