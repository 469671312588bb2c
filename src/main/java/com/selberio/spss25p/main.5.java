package com.selberio.spss25p;

import android.app.Activity;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import flm.b4a.betterimageview.BetterImageViewWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity {
    static boolean afterFirstLayout;
    public static main mostCurrent;
    public static BA processBA;
    public static boolean _tutorialDone = false;
    public static RuntimePermissions _runtimePermissions = null;
    public static boolean _deviceIdPending = false;
    public static String _appTitle = "";
    public static String _registrationName = "";
    public static int _splashCounter = 0;
    public static int _touchStartX = 0;
    public static int _touchStartY = 0;
    public static int _splashStage = 0;
    public static boolean _splashActive = false;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    public CanvasWrapper.BitmapWrapper _splashBitmap = null;
    public BetterImageViewWrapper _splashImage = null;
    public BetterImageViewWrapper _logoImage = null;
    public Timer _splashTimer = null;
    public pushservice _pushService = null;

    /**
     * Plays the splash sound, builds a full-screen splash with a logo layered over it, starts the
     * fade timer and then checks the sizes of two bundled files. A sound failure only shows a
     * message; the splash is still built.
     */
    public static String _showSplash() throws Exception {
        MediaPlayerWrapper player = new MediaPlayerWrapper();
        player.Initialize2(processBA, "MP");
        try {
            player.Load(File.getDirAssets(), "splash48.mp3");
            player.Play();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Msgbox(BA.ObjectToCharSequence("\u062f\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0635\u062f\u0627 \u067e\u062e\u0634 \u0646\u0645\u06cc\u0634\u0648\u062f \u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f \u0628\u0627 \u062a\u0634\u06a9\u0631"),
                    BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"), main.mostCurrent.activityBA);
        }
        main.mostCurrent._splashBitmap = new CanvasWrapper.BitmapWrapper();
        // Clears whatever the activity showed before, so repeated calls do not stack views.
        main.mostCurrent._activity.RemoveAllViews();
        // -16777216 is 0xFF000000, opaque black in Android ARGB colour ints.
        main.mostCurrent._activity.setColor(-16777216);
        main.mostCurrent._logoImage.Initialize(main.mostCurrent.activityBA, "");
        main.mostCurrent._splashImage.Initialize(main.mostCurrent.activityBA, "");
        // Views added later are drawn on top, so the splash image must be added before the logo.
        main.mostCurrent._activity.AddView(main.mostCurrent._splashImage.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, main.mostCurrent.activityBA));
        main.mostCurrent._activity.AddView(main.mostCurrent._logoImage.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, main.mostCurrent.activityBA));
        main.mostCurrent._activity.setColor(-16777216);
        main.mostCurrent._splashBitmap = Common.LoadBitmap(File.getDirAssets(), "800-600.jpg");
        main.mostCurrent._splashImage.setBitmap(main.mostCurrent._splashBitmap.getObject());
        // Fit the splash image into the view while keeping its aspect ratio, centred.
        if ((double) main.mostCurrent._splashBitmap.getWidth() / main.mostCurrent._splashBitmap.getHeight()
                > (double) main.mostCurrent._splashImage.getWidth()
                / main.mostCurrent._splashImage.getHeight()) {
            // Example: a 800x600 bitmap in a 1080x1920 view gives 600/800*1080 = 810 px high, and
            // the top moves down by (1920-810)/2 = 555.
            int scaledHeight = (int) ((double) main.mostCurrent._splashBitmap.getHeight()
                    / main.mostCurrent._splashBitmap.getWidth() * main.mostCurrent._splashImage.getWidth());
            // _splashCounter only holds the centring offset here; line 99 resets it to 0 before
            // the timer uses it as the alpha value.
            _splashCounter = (int) ((main.mostCurrent._splashImage.getHeight() - scaledHeight) / 2.0);
            main.mostCurrent._splashImage.setHeight(scaledHeight);
            main.mostCurrent._splashImage.setTop(main.mostCurrent._splashImage.getTop() + _splashCounter);
        } else {
            int scaledWidth = (int) ((double) main.mostCurrent._splashBitmap.getWidth()
                    / main.mostCurrent._splashBitmap.getHeight() * main.mostCurrent._splashImage.getHeight());
            _splashCounter = (int) ((main.mostCurrent._splashImage.getWidth() - scaledWidth) / 2.0);
            main.mostCurrent._splashImage.setWidth(scaledWidth);
            main.mostCurrent._splashImage.setLeft(main.mostCurrent._splashImage.getLeft() + _splashCounter);
        }
        // 119 is Android Gravity.FILL (0x77), so the bitmap stretches to the adjusted view size.
        main.mostCurrent._splashImage.setGravity(119);
        // The field is reused for the logo bitmap; the splash view keeps the bitmap it was already
        // given.
        main.mostCurrent._splashBitmap = Common.LoadBitmap(File.getDirAssets(), "eniac-piroozalvan.png");
        main.mostCurrent._logoImage.setBitmap(main.mostCurrent._splashBitmap.getObject());
        main.mostCurrent._logoImage.setTop(Common.PerYToCurrent(80.0F, main.mostCurrent.activityBA));
        main.mostCurrent._logoImage.setLeft(Common.PerXToCurrent(0.0F, main.mostCurrent.activityBA));
        // The logo is sized against an 800x600 reference scaled to the fitted splash view.
        // Example: a 200 px wide logo on a 1080 px wide splash view becomes 1080*200/800 = 270 px.
        // The fitted width is read here, so this must stay after the fit step.
        main.mostCurrent._logoImage.setWidth((int) (main.mostCurrent._splashImage.getWidth()
                * main.mostCurrent._splashBitmap.getWidth() / 800.0));
        main.mostCurrent._logoImage.setHeight((int) (main.mostCurrent._splashImage.getHeight()
                * main.mostCurrent._splashBitmap.getHeight() / 600.0));
        main.mostCurrent._logoImage.setGravity(119);
        // Both views start fully transparent so the first tick fades them in from 0.
        main.mostCurrent._splashImage.ChangeAlpha(0);
        main.mostCurrent._logoImage.ChangeAlpha(0);
        // With 50 ms ticks and steps of 5, a full fade takes 255/5 = 51 ticks, about 2.55 s.
        main.mostCurrent._splashTimer.Initialize(processBA, "t1", 50L);
        _splashCounter = 0;
        main.mostCurrent._splashTimer.setEnabled(true);
        _splashStage = 1;
        // Integrity check of the bundled asset files; the app exits if a size does not match.
        File.Copy(File.getDirAssets(), "key.enc", File.getDirInternal(), "key.enc");
        // File.Copy overwrites the internal copy, so the check always sees the bundled file's
        // size.
        if (File.Size(File.getDirInternal(), "key.enc") != 2048L) {
            Common.Log("e1");
            Common.ExitApplication();
        }
        File.Copy(File.getDirAssets(), "header.jpg", File.getDirInternal(), "code.enc");
        if (File.Size(File.getDirInternal(), "code.enc") == 32152L) {
            // The copy is only needed for the size check and is deleted once it matches.
            File.Delete(File.getDirInternal(), "code.enc");
        } else {
            Common.Log("e2");
            Common.ExitApplication();
        }
        return "";
    }

    // Splash animation: stage 1 fades in, stage 2 switches the timer back, stage 3 fades out.
    public static String _t1_tick() throws Exception {
        // The stage checks are not chained with else, so a stage set in one block is also handled
        // by the following blocks in the same tick.
        if (_splashStage == 1) {
            _splashCounter += 5;
            mostCurrent._splashImage.ChangeAlpha(_splashCounter);
            mostCurrent._logoImage.ChangeAlpha(_splashCounter);
            // 51 steps of 5 reach exactly 255; alpha is set to 255 explicitly in case the step
            // ever overshoots.
            if (_splashCounter >= 255) {
                mostCurrent._splashTimer.setEnabled(false);
                mostCurrent._splashImage.ChangeAlpha(255);
                mostCurrent._logoImage.ChangeAlpha(255);
                mostCurrent._splashTimer.setInterval(1000L);
                mostCurrent._splashTimer.setEnabled(true);
                _splashStage = 2;
            }
        }
        if (_splashStage == 2) {
            mostCurrent._splashTimer.setEnabled(false);
            _splashStage = 3;
            mostCurrent._splashTimer.setInterval(50L);
            mostCurrent._splashTimer.setEnabled(true);
        }
        if (_splashStage == 3) {
            _splashCounter -= 5;
            mostCurrent._splashImage.ChangeAlpha(_splashCounter);
            mostCurrent._logoImage.ChangeAlpha(_splashCounter);
            // Counting down from 255 in steps of 5 reaches exactly 0. After the fade the views are
            // removed and the next screen is chosen by _tutorialDone.
            if (_splashCounter <= 0) {
                mostCurrent._splashTimer.setEnabled(false);
                mostCurrent._splashImage.ChangeAlpha(0);
                mostCurrent._logoImage.ChangeAlpha(0);
                mostCurrent._activity.RemoveAllViews();
                _splashActive = false;
                if (_tutorialDone) {
                    _show_menu();
                } else {
                    _show_amozesh();
                }
            }
        }
        // The timer is kept off whenever the splash is not flagged as active, whatever stage it is
        // in.
        if (!_splashActive) {
            mostCurrent._splashTimer.setEnabled(false);
        }
        return "";
    }

    // Drags the text image inside the screen bounds (action 2 is a move).
    public static String _textimg_touch(int action, int x, int y) throws Exception {
        // Any other action records the touch point that moves are measured from.
        if (action == 2) {
            // Max is applied after Min, so an image wider than the screen ends up at left 0 rather
            // than at a negative position.
            mostCurrent._textImage.setLeft((int) Common.Max(0.0,
                    Common.Min(mostCurrent._textImage.getLeft() + x - _touchStartX,
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._textImage.getWidth())));
            mostCurrent._textImage.setTop((int) Common.Max(0.0,
                    Common.Min(mostCurrent._textImage.getTop() + y - _touchStartY,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._textImage.getHeight())));
            Common.Log(BA.NumberToString(mostCurrent._textImage.getTop()));
        } else {
            _touchStartX = x;
            _touchStartY = y;
        }
        return "";
    }

    public static String _txt1_enterpressed() throws Exception {
        Common.Msgbox(BA.ObjectToCharSequence("\u06a9\u062f \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0647 \u0631\u0642\u0645 \u0645\u06cc\u0628\u0627\u0634\u062f"),
                BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"), mostCurrent.activityBA);
        return "";
    }

    public static String _txt1_textchanged(String oldText, String newText) throws Exception {
        // Acts only when the text reaches exactly 9 characters. The lock view is refreshed both
        // before and after the check so it shows the result.
        if (newText.length() == 9) {
            _refreshLockView();
            _checkActivationCode();
            _refreshLockView();
        }
        return "";
    }

    public static String _registerDevice(String name) throws Exception {
        // The name is stored before the delayed call, because the service's RegisterDevice runs
        // later and reads it from here.
        _registrationName = name;
        Common.CallSubDelayed2(processBA, pushservice.getObject(), "RegisterDevice", true);
        return "";
    }

    /**
     * Resumable state machine: asks for READ_PHONE_STATE, asks a second time after two messages if
     * it is refused, and exits if it is refused again. It then optionally records a device token
     * and always ends by requesting the lock code.
     */
    public static class ResumableSub_chkpermission_and_getlckcode extends BA.ResumableSub {
        public ResumableSub_chkpermission_and_getlckcode(com.selberio.spss25p.main parent) {
            this.parent = parent;
        }

        com.selberio.spss25p.main parent;
        String _permission = "";
        boolean _result = false;
        String _name = "";
        Phone.PhoneId _p2 = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        main._runtimePermissions.CheckAndRequest(main.processBA, "android.permission.READ_PHONE_STATE");
                        Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                        this.state = 18;
                        return;
                    // States 18 and 19 resume after a permission result; result[0] is the
                    // permission name and result[1] whether it was granted.
                    case 18:
                        this.state = 1;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        if (true) break;

                    case 1:
                        this.state = 8;
                        if (_result == false) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0642\u0641\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u06cc\u062f \u0628\u0647 \u0645\u0634\u062e\u0635\u0627\u062a \u0633\u062e\u062a \u0627\u0641\u0632\u0627\u0631\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u0645 \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646 \u0635\u0648\u0631\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u062c\u0631\u0627 \u0646\u0645\u06cc\u0634\u0648\u062f \u0628\u0627 \u0639\u0631\u0636 \u067e\u0648\u0632\u0634"), BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc"), main.mostCurrent.activityBA);
                        Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0627\u062f\u0646 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u06af\u0632\u06cc\u0646\u0647 ALLOW \u0631\u0627 \u0627\u0646\u06af\u0634\u062a \u0628\u0632\u0646\u06cc\u062f \u0628\u0627 \u062a\u0634\u06a9\u0631"), BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc"), main.mostCurrent.activityBA);
                        main._runtimePermissions.CheckAndRequest(main.processBA, "android.permission.READ_PHONE_STATE");
                        Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                        this.state = 19;
                        return;
                    case 19:
                        this.state = 4;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        if (true) break;

                    case 4:
                        this.state = 7;
                        if (_result == false) {
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0642\u0641\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u06cc\u062f \u0628\u0647 \u0645\u0634\u062e\u0635\u0627\u062a \u0633\u062e\u062a \u0627\u0641\u0632\u0627\u0631\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u0645 \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646 \u0635\u0648\u0631\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u062c\u0631\u0627 \u0646\u0645\u06cc\u0634\u0648\u062f \u0628\u0627 \u0639\u0631\u0636 \u067e\u0648\u0632\u0634"), BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc"), main.mostCurrent.activityBA);
                        Common.ExitApplication();
                        if (true) break;

                    case 7:
                        this.state = 8;
                        if (true) break;

                    case 8:
                        this.state = 17;
                        if (main._deviceIdPending) {
                            this.state = 10;
                        }
                        if (true) break;

                    case 10:
                        this.state = 11;
                        _name = "";
                        _p2 = new Phone.PhoneId();
                        _name = main._getDeviceCode();
                        // The name is the device code and the phone's device id, joined with "_".
                        _name = _name + "_" + Phone.PhoneId.GetDeviceId();
                        if (true) break;

                    case 11:
                        this.state = 16;
                        // The token is set only when register.txt is absent; an existing file
                        // leaves the token as it is.
                        if (File.Exists(File.getDirInternal(), "register.txt")) {
                            this.state = 13;
                        } else {
                            this.state = 15;
                        }
                        if (true) break;

                    case 13:
                        this.state = 16;
                        if (true) break;

                    case 15:
                        this.state = 16;
                        main._setDeviceToken(_name + "_" + main._appTitle);
                        if (true) break;

                    case 16:
                        this.state = 17;
                        if (true) break;

                    // The pending flag is cleared and the lock code requested on every path,
                    // whether or not a device id was pending.
                    case 17:
                        this.state = -1;
                        main._deviceIdPending = false;
                        main._getLockCode();
                        if (true) break;
                }
            }
        }
    }

    private static class ResumeMessage implements Runnable {
        /**
         * A weak reference keeps a queued resume message from holding a finished activity in
         * memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            // The resume event is raised only if this activity is still the current one when the
            // message runs.
            if (current != null && current == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (current == main.mostCurrent) {
                    main.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean eventResult = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false from the handler lets the default behaviour run; key code 4
            // (back) then finishes the activity. A null or true result counts as handled.
            if (eventResult != null && !eventResult) {
                if (keyCode == 4) {
                    main.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender, and the event name gets "_click"
            // appended.
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            // Returning true consumes the click so no other handler runs.
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                // Width 0 means no layout pass has run yet, so the check is polled again every 5
                // ms.
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The measured size is pinned into the layout params so the root layout keeps
                    // its first size. afterFirstLayout then runs once, guarded by the static flag.
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
