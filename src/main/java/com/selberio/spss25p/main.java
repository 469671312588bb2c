package com.selberio.spss25p;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.betterimageview.BetterImageViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity {

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            // The posted message may run after a newer instance has taken over. The weak reference
            // keeps it from holding a replaced activity alive, and the resume event is raised only
            // if that activity is still the current one.
            if (current != null && current == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                // This is checked again right before raising, so the resume event never reaches an
                // instance that is no longer current.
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
            Boolean result = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            // A null result counts as handled. Only an explicit false lets the back key (code 4)
            // finish the activity. Any other key with a false result is left for the default
            // handling.
            if (result != null && !result) {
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
            // The item title is passed as the sender. The handler name is the lower-cased event
            // name plus "_click".
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Polling stops once the flag is set or no instance is current. This keeps a replaced
            // or paused activity from being initialised.
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                // A width of 0 means the first layout pass has not happened yet, so this checks
                // again in 5 ms.
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The layout parameters are pinned to the measured size before the flag is set
                    // and the activity is built.
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
    static boolean afterFirstLayout;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    public static main mostCurrent;
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    public static boolean _menumode = false;
    public static int _selectedindex = 0;
    public static int _currentpage = 0;
    public static boolean _dialogshown = false;
    public static RuntimePermissions _rp = null;
    public static Timer _timer = null;
    public static boolean _firststart = false;
    public static int _sectionnumber = 0;
    public static String _statusmessage = "";
    public static int _downloadcount = 0;
    public static int _currentsection = 0;
    public static int _rowcount = 0;
    public static int _columncount = 0;
    public static int _pageindex = 0;
    public static int _pagecount = 0;
    public static int _itemindex = 0;
    public static int _itemcount = 0;
    public static int _lastindex = 0;
    public static int _fontsize = 0;
    public static String _appversion = "";
    public static String _devicecode = "";
    public static String _packagename_ = "";
    public static String _serialnumber = "";
    public static boolean _playerinitialized = false;
    public static boolean _isactivated = false;
    public static boolean _istrial = false;
    public static String _activationcode = "";
    public static int _remainingdays = 0;
    public static String _usercode = "";
    public static String _lastdate = "";
    public static String _installdate = "";
    public static String _expiredate = "";
    public static int _screenw = 0;
    public static int _screenh = 0;
    public static boolean _overlayshown = false;
    public static float _touchx = 0.0F;
    public static float _touchy = 0.0F;
    public static int _startx = 0;
    public static int _starty = 0;
    public static int _scrollposition = 0;
    public static boolean _insubpage = false;
    public static boolean _firstload = false;
    public static int _panelwidth = 0;
    public static int _panelheight = 0;
    public static int _menuwidth = 0;
    public static boolean _timerrunning = false;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public ImageViewWrapper _navbarimg = null;
    public LabelWrapper[] _menulabels = null;
    public ImageViewWrapper[] _menuimages = null;
    public LabelWrapper _headerlabel = null;
    public ListViewWrapper _menulist = null;
    public TypefaceWrapper _titlefont = null;
    public TypefaceWrapper _textfont = null;
    public PanelWrapper _panel2 = null;
    public ImageViewWrapper _imageviewlogo = null;
    public animatedslidingmenu _sidemenu = null;
    public ImageViewWrapper _menuicon1 = null;
    public ImageViewWrapper _menuicon2 = null;
    public ImageViewWrapper _menuicon3 = null;
    public BetterImageViewWrapper _slidebutton = null;
    public ImageViewWrapper _background = null;
    public ImageViewWrapper _overlayimage = null;
    public PanelWrapper _aboutpanel = null;
    public LabelWrapper _next_lbl = null;
    public LabelWrapper _prev_lbl = null;
    public CanvasWrapper.BitmapWrapper _bitmap = null;
    public MediaPlayerWrapper _mediaplayer = null;
    public Phone _phone = null;
    public ListViewWrapper _contentlist = null;
    public SQL _sql = null;
    public SQL _sqlsections = null;
    public SQL.CursorWrapper _cursor = null;
    public SQL.CursorWrapper _sectioncursor = null;
    public ImageViewWrapper _aboutimg = null;
    public animatedslidingmenu _animabout = null;
    public BetterImageViewWrapper _backgroundimage = null;
    public BetterImageViewWrapper _logoimage = null;
    public Timer _hidetimer = null;
    public EditTextWrapper _txt1 = null;
    public LabelWrapper _lblactive = null;
    public LabelWrapper _lblkharid = null;
    public LabelWrapper _lblsn = null;
    public ImageViewWrapper _fingerimage = null;
    public LabelWrapper _prgnnamever_lbl = null;
    public httputils2service _httputils2service = null;
    public notification_click _notification_click = null;
    public pushservice _pushservice = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process-wide BA is created once per process. Later creations reuse it and finish the
        // instance held in previousOne, so only one stays alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.selberio.spss25p",
                    "com.selberio.spss25p.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (main).");
                activity.finish();
            }
        }
        // The activity stays marked as paused until afterFirstLayout or a resume message clears
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // A window feature has to be requested before setContentView adds content.
        getWindow().requestFeature(1);
        // The shared activity BA is cleared until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // When the helper returns true, the layout wait is started here. Otherwise the runnable is
        // left to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, layout, true)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance replaced while it waited for layout builds nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.selberio.spss25p", "com.selberio.spss25p.main");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.selberio.spss25p.main", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Globals are initialised before activity_create, so the event sees them. isFirst is
            // true only for the first creation in this process.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // The create event may have started another activity, so this is checked again before
            // the resume event is raised.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called by reflection and only from API 11, so menu
                // items added during create are shown.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler exists for it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation. With no hook and no items the method
        // returns false, and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // The value 1 asks for the item to appear in the action bar when there
                            // is room.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            // Whether the handler exists is looked up once, on the first key, and then cached.
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On newer devices the back key event is raised asynchronously.
                if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return handled;
                }
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                // A null or true result consumes the key-up.
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so getIntent returns the latest one and not the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current, fully created instance raises pause. mostCurrent is then cleared, and
        // a non-finishing instance is kept in previousOne so a later onCreate can finish it.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            mostCurrent = null;
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A null activityBA means the first layout has not finished. afterFirstLayout then raises
        // resume itself.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The hook gets only the request and result codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission raises its own event with true when its result is 0, which means
        // granted. Empty arrays raise no events.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static boolean isAnyActivityVisible() {
        // This is true when either this activity or notification_click has a current instance.
        return mostCurrent != null | false | notification_click.mostCurrent != null;
    }

    public static String _aboutimg_click() throws Exception {
        mostCurrent._aboutimg.setVisible(false);
        return "";
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        // The first creation in the process resets navigation and download state, fixes the
        // orientation and loads the app before menu mode is switched on.
        if (firstTime) {
            _firststart = true;
            _sectionnumber = 0;
            _insubpage = false;
            _downloadcount = 0;
            _currentsection = 0;
            mostCurrent._txt1.Initialize(mostCurrent.activityBA, "");
            _playerinitialized = false;
            Phone.SetScreenOrientation(processBA, 1);
            _firstload = true;
            _initialize_app();
            _menumode = true;
            _dialogshown = false;
        } else {
            // Exit when the runtime package name differs from the expected one.
            Reflection reflection = new Reflection();
            // The package name is checked only when the activity is recreated. A mismatch logs and
            // exits before any screen is shown.
            if (!_packagename_.equals(BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA",
                    "packageName")))) {
                Common.Log("e3");
                Common.ExitApplication();
            }
            // The screen that was showing before recreation is restored from _menumode.
            if (_menumode) {
                _show_menu();
            } else {
                _show_amozesh();
            }
        }
        return "";
    }

    public static boolean _activity_keypress(int keyCode) throws Exception {
        boolean handled = false;
        // Any key first removes a visible overlay image.
        if (_overlayshown) {
            mostCurrent._overlayimage.RemoveView();
            _overlayshown = false;
        }
        Common.Log(BA.NumberToString(keyCode));
        // Only the back key is handled. Other keys return false, so default processing goes on.
        if (keyCode == 4) {
            if (_menumode) {
                // In menu mode, back goes up one step. A sub-page returns to the menu. With the
                // side menu and the about panel both closed, the exit dialog is shown. Otherwise
                // the open panel is closed.
                if (_insubpage) {
                    _insubpage = false;
                    _show_menu();
                    handled = true;
                } else if (!mostCurrent._sidemenu._isopen && !mostCurrent._animabout._isopen) {
                    int response = Common.Msgbox2(BA.ObjectToCharSequence(" \u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f"),
                            BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"), "\u0628\u0644\u0647", "",
                            "\u062e\u06cc\u0631", (Bitmap) Common.Null, mostCurrent.activityBA);
                    // Any response other than positive or cancel keeps the app running and
                    // consumes the key.
                    if (response != DialogResponse.POSITIVE && response != DialogResponse.CANCEL) {
                        handled = true;
                    } else {
                        // Files are deleted before the exit.
                        _delete_files_();
                        Common.Log("e12");
                        Common.ExitApplication();
                        handled = true;
                    }
                } else if (mostCurrent._sidemenu._isopen) {
                    mostCurrent._sidemenu._close();
                    handled = true;
                } else {
                    mostCurrent._animabout._close();
                    handled = true;
                }
            } else {
                // Outside menu mode, back opens the activity menu and does not leave.
                mostCurrent._activity.OpenMenu();
                handled = true;
            }
        }
        return handled;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        Common.Log("P");
        // Files are deleted only when the user closed the activity, not on a pause caused by the
        // system.
        if (userClosed) {
            _delete_files_();
        }
        // IsPlaying is called only after the player is marked as initialised.
        if (_playerinitialized && mostCurrent._mediaplayer.IsPlaying()) {
            mostCurrent._mediaplayer.Pause();
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        Common.Log("R");
        return "";
    }

    public static String _animabout_click(Object sender) throws Exception {
        mostCurrent._animabout._close();
        return "";
    }
}
