/*
 * Runs a lesson viewer in one activity. Android lifecycle, key, menu and permission callbacks are
 * passed on as named events through the shared processBA, and the static underscore methods handle
 * them. On the first create, a splash fades in and out, two bundled files are size-checked, and
 * the saved key file is compared with a nine-digit code derived from the device; the chapter menu
 * follows. Picking an entry sets a chapter and start page, then either copies that chapter's
 * database and switches to the lesson screen, or asks for a phone permission and shows the lock
 * screen. State lives in static fields and in mostCurrent.
 */
package com.selberio.spss25p;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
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
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.betterimageview.BetterImageViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

// Main activity: menu and help actions, device code generation, key file checking,
// lesson file size verification, file cleanup and the finger animation timer.
public class main extends Activity implements B4AActivity {

    /**
     * Posted by onResume to raise activity_resume later on the main handler. The activity is held
     * weakly so a finished instance can be collected while the message waits. The event is dropped
     * if another instance has become mostCurrent in the meantime.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            if (current != null && current == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (current == main.mostCurrent) {
                    main.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress for one key code, either later from the handler through run, using
     * the kc that the poster set, or at once through runDirectly. onKeyDown posts it for the back
     * key on API 18 and above, and calls runDirectly for every other key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            // The event raised here reaches _activity_keypress, which returns true when it
            // consumed the key; its result decides whether the back key finishes the activity.
            Boolean result = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            // A null result counts as handled. Only an explicit false lets the back key
            // finish the activity. Any other key with a false result is left for the default
            // handling.
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    main.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Turns a menu item click into the event "<eventName>_click" with the item title as sender.
     * The askhelp and askexit items that _show_amozesh registers reach _askhelp_click and
     * _askexit_click this way. Returning true marks the click consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params at
     * the measured size and runs afterFirstLayout once. It stops without action when the first
     * layout was already handled or no instance is current, so a poll left over from an earlier
     * instance does nothing.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
    /**
     * Cleared in onCreate and set by WaitForLayout, so afterFirstLayout runs once for each created
     * instance.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * The instance being created or resumed; null between onPause and the next onResume. Every
     * static handler reaches views through it, so those handlers depend on an instance being
     * current.
     */
    public static main mostCurrent;
    /**
     * Weak link to an instance that was paused without finishing; the next onCreate finishes it,
     * so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide event dispatcher, created by the first onCreate and reused by later instances.
     */
    public static BA processBA;
    /**
     * True until the first activity_create of the process has been raised; it is passed as that
     * event's firstTime argument.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the process globals of each module run once per
     * process.
     */
    private static boolean processGlobalsRun = false;
    /**
     * True while the chapter menu, the splash or the lock screen owns the screen, and false on the
     * lesson screen. _activity_create, the back key handler, _p1_touch and the end of the splash
     * each use it to choose their branch.
     */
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
    /**
     * Becomes true once _show_amozesh initializes the audio player; _activity_pause only touches
     * the player after that.
     */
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
    /**
     * Set by _getLockCode while the lock screen is up, so the back key returns to the menu instead
     * of offering to exit.
     */
    public static boolean _insubpage = false;
    /**
     * Set on the first create, so _initmenuextras shows the finger hint only on the first menu of
     * a run.
     */
    public static boolean _firstload = false;
    public static int _panelwidth = 0;
    public static int _panelheight = 0;
    public static int _menuwidth = 0;
    public static boolean _timerrunning = false;
    /**
     * Wrapper of this activity, built in afterFirstLayout; onPause skips its work while this is
     * still null.
     */
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    /**
     * Items queued by addMenuItem, which onCreateOptionsMenu turns into real menu entries.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached subExists results, looked up on the first key event so later events skip the lookup;
     * null means the lookup has not run yet.
     */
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
    /**
     * Code entry field of the lock screen. _checkkeyfile also re-initializes whatever wrapper this
     * holds and loads the key file into it, which is why _refreshLockView swaps it out around that
     * call.
     */
    public EditTextWrapper _txt1 = null;
    public LabelWrapper _lblactive = null;
    public LabelWrapper _lblkharid = null;
    public LabelWrapper _lblsn = null;
    public ImageViewWrapper _fingerimage = null;
    public LabelWrapper _prgnnamever_lbl = null;
    public httputils2service _httputils2service = null;
    public notification_click _notification_click = null;
    public pushservice _pushservice = null;
    public ImageViewWrapper _menubutton = null;
    /**
     * Placement frame of the lesson screen; the page image and the help overlay both take its
     * bounds.
     */
    public PanelWrapper _helpframe = null;
    public AnimationWrapper _helpanimation = null;
    public ViewWrapper<?>[] _blinkviews = null;
    public ImageViewWrapper _textImage = null;
    public animatedslidingmenu _slidingmenu = null;
    public animatedslidingmenu _animatedmenu = null;
    public ImageViewWrapper _helpimage = null;
    public MediaPlayerWrapper _audio = null;
    public Phone _phone1 = null;
    /**
     * Rows of the open chapter database, one per page in page order, read by _showpage and counted
     * by _next_lbl_click.
     */
    public SQL.CursorWrapper _cursorone = null;
    public TypefaceWrapper _regularfont = null;
    public TypefaceWrapper _boldfont = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance in a process builds processBA and loads the event subs of this class.
        // Later instances reuse it and finish the instance left paused in previousOne.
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
        // Events stay paused until afterFirstLayout or ResumeMessage unpauses them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE. Android accepts requestFeature only before
        // setContentView, so this call must stay above it.
        getWindow().requestFeature(1);
        // Clears the shared activity BA until afterFirstLayout stores the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted from here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the BA and activity wrapper for this instance, runs the globals, raises
     * activity_create with isFirst and then the first activity_resume. The this == mostCurrent
     * guard drops the call for an instance that was replaced while it waited for layout.
     */
    private void afterFirstLayout() {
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
            // Process globals must exist before the instance globals and before activity_create,
            // whose handlers read the timers and file names set in _process_globals.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the event, so every later create in the process passes firstTime as
            // false.
            isFirst = false;
            // Checked again after activity_create, because the create handlers run in between and
            // onPause can clear mostCurrent.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu exists from API 11 on. Calling it here lets the options
                // menu be rebuilt with any items added during create.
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

    /**
     * Queues items until Android asks for the options menu; onCreateOptionsMenu turns each one
     * into a MenuItem with a click listener.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * A hook that returns true takes over menu building. Otherwise each queued item is added with
     * its icon, optional action bar placement and a click listener. The result is false, and no
     * menu is shown, when there is no hook and no item was queued.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the bar
                            // only when there is space.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lowercased with the runtime culture so they match the lowercase
                // handler names.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // android.R.id.home is the action bar home button that onCreateOptionsMenu enables.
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

    /**
     * Returns this class as the target that animatedslidingmenu calls back by name, as
     * _animm_click and _navbarimg_click pass it.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Unless a hook claims the key, keys go to activity_keypress when a handler exists. Only keys
     * that the handler leaves unhandled reach the default handling.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On newer devices the back key event is raised asynchronously.
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    // Returning true at once keeps Android from finishing the activity by itself.
                    // The posted runnable decides later and may call finish.
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Other keys, and the back key before API 18, are handled synchronously, so the
                // result can tell Android whether to apply the default action.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    /**
     * Same pattern for activity_keyup: a null or true result consumes the key, and false passes it
     * to the default handling.
     */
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
        // Stored with setIntent so later getIntent calls see the newest intent.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current instance that has finished its first layout does this work; a replaced
        // or half-built instance skips it.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                // activity_pause gets isFinishing as userClosed, and _activity_pause deletes the
                // working files when it is true.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Cleared so static handlers and ResumeMessage see no current instance until onResume
            // sets it again.
            mostCurrent = null;
            // Only an instance that is paused but not finishing is remembered, so the next
            // onCreate can finish it.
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

    /**
     * Sets mostCurrent at once, but activity_resume is raised later through ResumeMessage. Before
     * the first layout activityBA is null, and afterFirstLayout raises the first resume itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * The globals event creates the view and player wrappers of this instance. It runs for every
     * new instance, unlike initializeProcessGlobals.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises activity_permissionresult once per permission with its name and whether it was
     * granted; a grant result of 0 is PERMISSION_GRANTED.
     * ResumableSub_chkpermission_and_getlckcode waits for this event.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * True while this activity or notification_click has a current instance.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null || notification_click.mostCurrent != null;
    }

    public static String _aboutimg_click() throws Exception {
        mostCurrent._aboutimg.setVisible(false);
        return "";
    }

    /**
     * First create of the process: resets counters, marks device registration as pending, sets
     * orientation 1, and runs the splash and key check through _initialize_app before entering
     * menu mode. A later create rebuilds whichever screen _menumode names, since the new instance
     * starts with no views.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        if (firstTime) {
            // Read by the permission flow, which registers the device once and then clears it.
            _deviceIdPending = true;
            _sectionnumber = 0;
            _insubpage = false;
            _downloadcount = 0;
            _currentsection = 0;
            mostCurrent._txt1.Initialize(mostCurrent.activityBA, "");
            _playerinitialized = false;
            Phone.SetScreenOrientation(processBA, 1);
            _firstload = true;
            // _menumode is still false while the splash starts. It is set true right after, and
            // _t1_tick reads it only when the fade-out ends on a later tick, so it sees true.
            _initialize_app();
            _menumode = true;
            _dialogshown = false;
        } else {
            // Exit when the runtime package name differs from the expected one.
            Reflection reflection = new Reflection();
            if (!_packagename_.equals(BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA",
                    "packageName")))) {
                Common.Log("e3");
                Common.ExitApplication();
            }
            if (_menumode) {
                _show_menu();
            } else {
                _show_amozesh();
            }
        }
        return "";
    }

    /**
     * Handles activity_keypress; true consumes the key. Any key first closes the help overlay.
     * Only the back key is acted on: in menu mode it leaves the lock screen, closes an open side
     * menu or asks to exit, and on the lesson screen it opens the options menu with help and exit.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        boolean handled = false;
        if (_helpshown) {
            mostCurrent._helpimage.RemoveView();
            _helpshown = false;
        }
        Common.Log(BA.NumberToString(keyCode));
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (_menumode) {
                if (_insubpage) {
                    _insubpage = false;
                    _show_menu();
                    handled = true;
                } else if (!mostCurrent._animatedmenu._isvisible && !mostCurrent._slidingmenu._isvisible) {
                    int response = Common.Msgbox2(BA.ObjectToCharSequence(" \u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f"),
                            BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"), "\u0628\u0644\u0647", "",
                            "\u062e\u06cc\u0631", (Bitmap) Common.Null, mostCurrent.activityBA);
                    // A positive answer and a cancelled dialog both delete the working files and
                    // exit; any other answer keeps the app open.
                    if (response != DialogResponse.POSITIVE && response != DialogResponse.CANCEL) {
                        handled = true;
                    } else {
                        _delete_files_();
                        Common.Log("e12");
                        Common.ExitApplication();
                        handled = true;
                    }
                } else if (mostCurrent._animatedmenu._isvisible) {
                    mostCurrent._animatedmenu._hide();
                    handled = true;
                } else {
                    mostCurrent._slidingmenu._hide();
                    handled = true;
                }
            } else {
                mostCurrent._activity.OpenMenu();
                handled = true;
            }
        }
        return handled;
    }

    /**
     * userClosed is true when the activity is finishing, and then the copied lesson, key and sound
     * files are removed. The player is checked only after _show_amozesh has set
     * _playerinitialized.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        Common.Log("P");
        if (userClosed) {
            _delete_files_();
        }
        if (_playerinitialized && mostCurrent._audio.IsPlaying()) {
            mostCurrent._audio.Pause();
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        Common.Log("R");
        return "";
    }

    /**
     * Click event of the sliding image menu built in _animm_click; any click closes it.
     */
    public static String _animabout_click(Object sender) throws Exception {
        mostCurrent._slidingmenu._hide();
        return "";
    }

    public static int _currentlesson = 0;
    /**
     * 50 ms timer that drives _fingertimer_tick; created in _process_globals.
     */
    public static Timer _fingertimer = null;
    /**
     * Set to 78 by _checkkeyfile when all nine key characters match, and nothing in this class
     * sets it back. _list1_itemclick, _show_menu, _getLockCode and _refreshLockView test for that
     * value.
     */
    public static int _keystatus = 0;
    /**
     * Set to 33 by _checkkeyfile as soon as the third key character matches, even if later
     * characters fail. _show_menu requires it together with _keystatus 78.
     */
    public static int _keycheckstage = 0;
    /**
     * Name of the saved key file in internal storage, set in _process_globals.
     */
    public static String _keyfilename = "";
    /**
     * Picks .enc over .db lesson file names and turns on the size check in _chk_filesize; it
     * starts false.
     */
    public static boolean _encryptedfiles = false;
    /**
     * 0 selects the finger pulse in _fingertimer_tick; any other value indexes _blinkviews for
     * blinking.
     */
    public static int _fingerindex = 0;
    /**
     * True while the help image from _askhelp_click is on screen; the touch, key, menu-image and
     * next handlers remove it first.
     */
    public static boolean _helpshown = false;
    /**
     * _fingerwidth and _fingerheight hold the navbar image size the finger pulses around; in the
     * blink branch _fingerwidth counts ticks.
     */
    public static int _fingerwidth = 0;
    public static int _fingerheight = 0;
    /**
     * Pulse phase: steps 0, 2 and 4 shrink, steps 1, 3 and 5 grow, and above 5 the hint is hidden.
     */
    public static int _fingerstep = 0;

    /**
     * Click event of the navbar menu built in _navbarimg_click, whose items carry the values 1 to
     * 4.
     */
    public static String _animm_click(Object value) throws Exception {
        // switchObjectToInt returns the index of the matching value, so 1 to 4 become cases 0 to 3
        // and anything else falls to default. Values 1 and 2 both open the image menu, and value 2
        // picks the second image.
        switch (BA.switchObjectToInt(value, 1, 2, 3, 4)) {
            case 0:
            case 1:
                {
                    CanvasWrapper.BitmapWrapper image = new CanvasWrapper.BitmapWrapper();
                    image.Initialize(File.getDirAssets(), value.equals(2) ? "aboutus.jpg" : "rahnama1.jpg");
                    mostCurrent._slidingmenu._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "",
                            "animabout", "R", Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Colors.Transparent, image);
                    mostCurrent._slidingmenu._additem(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                            Common.Null), " ", Colors.Black, Colors.Transparent, 1);
                    mostCurrent._slidingmenu._setfontname("Casino");
                    // The full-screen panel uses the p1 event name, so a touch on it reaches
                    // _p1_touch, which in menu mode hides the sliding menu and this panel.
                    mostCurrent._aboutpanel.Initialize(mostCurrent.activityBA, "p1");
                    mostCurrent._activity.AddView(mostCurrent._aboutpanel.getObject(), 0, 0,
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                    break;
                }
            case 2:
                Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser("http://www.website.example"));
                break;
            case 3:
                {
                    _askexit_click();
                    break;
                }
            default:
                Common.ToastMessageShow(BA.ObjectToCharSequence(value), false);
                break;
        }
        return "";
    }

    /**
     * Exit confirmation from the lesson screen's menu item. Unlike the back key path, only the
     * positive answer deletes the working files and exits; a cancel keeps the app running.
     */
    public static String _askexit_click() throws Exception {
        int response = Common.Msgbox2(BA.ObjectToCharSequence(" \u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f"),
                BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"), "\u0628\u0644\u0647", "", "\u062e\u06cc\u0631",
                (Bitmap) Common.Null, mostCurrent.activityBA);
        if (response == DialogResponse.POSITIVE) {
            _delete_files_();
            Common.Log("e11");
            Common.ExitApplication();
        }
        return BA.ObjectToString(true);
    }

    /**
     * Lays the help image over the page area given by _helpframe and stops the fading animation
     * that _show_amozesh started on the menu image.
     */
    public static String _askhelp_click() throws Exception {
        mostCurrent._helpimage.Initialize(mostCurrent.activityBA, "imageview2");
        mostCurrent._activity.AddView(mostCurrent._helpimage.getObject(), mostCurrent._helpframe.getLeft(),
                mostCurrent._helpframe.getTop(), mostCurrent._helpframe.getWidth(),
                mostCurrent._helpframe.getHeight());
        mostCurrent._helpimage.setBitmap(Common.LoadBitmap(File.getDirAssets(), "rahnama2.jpg").getObject());
        mostCurrent._helpimage.setGravity(Gravity.FILL);
        mostCurrent._helpanimation.Stop();
        _helpshown = true;
        return "";
    }

    // Builds a nine-digit code from the device id, manufacturer, model and screen values
    // by repeatedly folding digit sums.
    public static String _getdevicecode() throws Exception {
        // i is only the counter of the last loop, which reads positions 0 to 8.
        int i = 0;
        mostCurrent._phone1 = new Phone();
        new Phone.PhoneId();
        String s = Phone.PhoneId.GetDeviceId();
        String manufacturer = Phone.getManufacturer();
        // The parts are joined with spaces, which are removed again below, so only the sequence of
        // characters counts.
        String s1 = s + " " + manufacturer + " " + Phone.getModel() + " "
                + BA.NumberToString(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width) + " "
                + BA.NumberToString(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
        // An all-zero id or the sdk model only triggers a message; the code is still computed from
        // the values that were read.
        if (!Phone.PhoneId.GetDeviceId().equals("000000000000000")) {
            if (Phone.getModel().equals("sdk")) {
                Common.Msgbox(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0627\u06cc\u0646 \u0622\u0645\u0648\u0632\u0634 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0642\u0627\u0628\u0644 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u06cc\u0633\u062a \u067e\u0633 \u0628\u0631\u0627\u06cc \u0622\u0646 \u06a9\u062f \u062e\u0631\u06cc\u062f \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u06a9\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                        BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"), mostCurrent.activityBA);
            }
        } else {
            Common.Msgbox(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0627\u06cc\u0646 \u0622\u0645\u0648\u0632\u0634 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0642\u0627\u0628\u0644 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u06cc\u0633\u062a \u067e\u0633 \u0628\u0631\u0627\u06cc \u0622\u0646 \u06a9\u062f \u062e\u0631\u06cc\u062f \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u06a9\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                    BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"), mostCurrent.activityBA);
        }
        String s2 = s1.replace(" ", "").toLowerCase();
        // The length as text needs at least two digits because its second character is read, so s2
        // must have 10 or more characters. For a length of 23, s4 starts as 5.
        String s3 = BA.NumberToString(s2.length());
        int i1 = _toint(s3.charAt(0));
        String s4 = BA.NumberToString(_toint(s3.charAt(1)) + i1);
        int i2 = s2.length() - 1;
        for (int i3 = 0; i3 <= i2; i3++) {
            // Each character's code is written in decimal and its first two digits are summed. For
            // a (97) this appends 16, for z (122) it appends 3, so any further digits of a code
            // are ignored.
            String s5 = _tostr(Common.Asc(s2.charAt(i3)));
            int i4 = _toint(s5.charAt(0));
            s4 = s4 + BA.NumberToString(_toint(s5.charAt(1)) + i4);
        }
        // Each fold pairs digit k with its mirror from the end and keeps the last digit of their
        // sum, for k from 0 to half the length, giving floor(length/2)+1 digits. For 51234: 5+4=9,
        // 1+3=4, 2+2=4, giving 944.
        int i3 = (int) (s4.length() / 2.0);
        String s5 = "";
        for (int i4 = 0; i4 <= i3; i4++) {
            String s6 = BA.NumberToString(_toint(s4.charAt(i4))
                    + _toint(s4.charAt(s4.length() - 1 - i4)));
            s5 = s5 + BA.ObjectToString(s6.charAt(s6.length() - 1));
        }
        // The second fold shrinks the string again by the same rule.
        int i4 = (int) (s5.length() / 2.0);
        String s6 = "";
        for (int i5 = 0; i5 <= i4; i5++) {
            String s7 = BA.NumberToString(_toint(s5.charAt(i5))
                    + _toint(s5.charAt(s5.length() - 1 - i5)));
            s6 = s6 + BA.ObjectToString(s7.charAt(s7.length() - 1));
        }
        String s7 = "";
        // The last fold always takes nine pairs, so s6 needs at least 9 digits. An s4 of 30 digits
        // gives 16 and then 9.
        for (; i <= 8; i++) {
            String s8 = BA.NumberToString(_toint(s6.charAt(i))
                    + _toint(s6.charAt(s6.length() - 1 - i)));
            s7 = s7 + BA.ObjectToString(s8.charAt(s8.length() - 1));
        }
        return s7;
    }

    // Compares each of the nine characters in the stored key file with values derived
    // from the device code and records the result in the status fields.
    public static String _checkkeyfile() throws Exception {
        // A missing key file leaves both status fields as they were.
        if (File.Exists(File.getDirInternal(), _keyfilename)) {
            // The key text is loaded through _txt1, so this call replaces whatever field _txt1
            // refers to; _refreshLockView swaps in a spare field to keep the user's entry.
            mostCurrent._txt1.Initialize(mostCurrent.activityBA, "");
            EditTextWrapper wrapper = mostCurrent._txt1;
            wrapper.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirInternal(), _keyfilename)));
            boolean z = true;
            String s = _getdevicecode();
            // Each device digit plus 0 or 1 feeds products whose first or second digit must equal
            // one key character. With device code 123456789 the values are i=9, i1=10, i2=3, i3=5,
            // i4=6, i5=7, i6=2, i7=8 and i8=1.
            int i = _toint(s.charAt(7)) + 1;
            int i1 = _toint(s.charAt(8)) + 1;
            // Positions 0 to 8 are read, so the key file needs at least nine characters.
            char charAt = mostCurrent._txt1.getText().charAt(0);
            char charAt1 = mostCurrent._txt1.getText().charAt(1);
            char charAt2 = mostCurrent._txt1.getText().charAt(2);
            int i2 = _toint(s.charAt(2)) + 0;
            int i3 = _toint(s.charAt(3)) + 1;
            int i4 = _toint(s.charAt(4)) + 1;
            int i5 = _toint(s.charAt(5)) + 1;
            int i6 = _toint(s.charAt(1)) + 0;
            char charAt3 = mostCurrent._txt1.getText().charAt(6);
            char charAt4 = mostCurrent._txt1.getText().charAt(7);
            char charAt5 = mostCurrent._txt1.getText().charAt(8);
            int i7 = _toint(s.charAt(6)) + 1;
            char charAt6 = mostCurrent._txt1.getText().charAt(3);
            char charAt7 = mostCurrent._txt1.getText().charAt(4);
            char charAt8 = mostCurrent._txt1.getText().charAt(5);
            int i8 = _toint(s.charAt(0)) + 0;
            // Key character 0 comes from (i2+i6+2*i4+i1)*3. In the example (3+2+12+10)*3 = 81, so
            // it must be 8.
            char charAt9 = _tostr((i2 + i6 + i4 * 2 + i1) * 3).charAt(0);
            if ((charAt9 == BA.ObjectToChar("") || charAt9 == BA.ObjectToChar("-") ? BA.ObjectToChar("1") : charAt9)
                    != charAt) {
                z = false;
            }
            if (z) {
                // Key character 5 comes from (i+i3+i1+3*i7+i8)*4. In the example 49*4 = 196, so it
                // must be 1.
                char charAt10 = _tostr((i + i3 + i1 + i7 * 3 + i8) * 4).charAt(0);
                if ((charAt10 == BA.ObjectToChar("") || charAt10 == BA.ObjectToChar("-") ? BA.ObjectToChar("6")
                        : charAt10) != charAt8) {
                    z = false;
                } else {
                    z = true;
                }
            }
            if (z) {
                char charAt10 = _tostr((i6 + i2 + i1 + i4 + i3) * 12).charAt(0);
                if ((charAt10 == BA.ObjectToChar("") || charAt10 == BA.ObjectToChar("-") ? BA.ObjectToChar("9")
                        : charAt10) != charAt5) {
                    z = false;
                }
                char charAt11 = _tostr((i2 + i3 + i1 + i7 * 3) * 41).charAt(1);
                if ((charAt11 == BA.ObjectToChar("") || charAt11 == BA.ObjectToChar("-") ? BA.ObjectToChar("4")
                        : charAt11) != charAt6) {
                    z = false;
                }
                // Common.Not(z) is negated again, so this block runs only while every check so far
                // has held.
                if (!Common.Not(z)) {
                    char charAt12 = _tostr((i8 + i2 + i4) * 3).charAt(1);
                    if ((charAt12 == BA.ObjectToChar("") || charAt12 == BA.ObjectToChar("-") ? BA.ObjectToChar("7")
                            : charAt12) != charAt3) {
                        z = false;
                    }
                    char charAt13 = _tostr((i3 + i + i8) * 32).charAt(0);
                    if ((charAt13 == BA.ObjectToChar("") || charAt13 == BA.ObjectToChar("-") ? BA.ObjectToChar("8")
                            : charAt13) != charAt4) {
                        z = false;
                    }
                    if (z) {
                        char charAt14 = _tostr(i1 + i + i5 + i3 + 20).charAt(0);
                        if ((charAt14 == BA.ObjectToChar("") || charAt14 == BA.ObjectToChar("-") ? BA.ObjectToChar("3")
                                : charAt14) != charAt2) {
                            z = false;
                        } else {
                            // Recorded as soon as key character 2 matches, before characters 1 and
                            // 4 are checked.
                            _keycheckstage = 33;
                        }
                    }
                    // Key characters 1 and 4 decide _keystatus. Character 4 uses the absolute
                    // value of (i - i3 + 3*i6)*4, the only sum here that can go below zero.
                    if (z && z) {
                        char charAt14 = _tostr(i5 + i7 + i + i8 + 12).charAt(1);
                        boolean z1 = (charAt14 == BA.ObjectToChar("") || charAt14 == BA.ObjectToChar("-")
                                ? BA.ObjectToChar("2") : charAt14) != charAt1 ? false : z;
                        int i9 = (i - i3 + i6 * 3) * 4;
                        char charAt15 = _tostr(i9 < 0 ? i9 * -1 : i9).charAt(0);
                        if ((charAt15 == BA.ObjectToChar("") || charAt15 == BA.ObjectToChar("-") ? BA.ObjectToChar("5")
                                : charAt15) != charAt7 ? false : z1) {
                            _keystatus = 78;
                        }
                    }
                }
            }
        }
        return "";
    }

    // Exits when the current lesson's encrypted file does not have its expected size.
    public static String _chk_filesize() throws Exception {
        long l = 0L;
        if (_encryptedfiles) {
            // Expected size for each chapter; a chapter outside 1 to 12 leaves the expected size
            // at 0.
            switch (_chapter) {
                case 1:
                    l = 5976064L;
                    break;
                case 2:
                    l = 7421952L;
                    break;
                case 3:
                    l = 3521536L;
                    break;
                case 4:
                    l = 12279808L;
                    break;
                case 5:
                    l = 24279040L;
                    break;
                case 6:
                    l = 7068672L;
                    break;
                case 7:
                    l = 18919424L;
                    break;
                case 8:
                    l = 5713920L;
                    break;
                case 9:
                    l = 7930880L;
                    break;
                case 10:
                    l = 15351808L;
                    break;
                case 11:
                    l = 8275968L;
                    break;
                case 12:
                    l = 23977984L;
                    break;
                default:
                    break;
            }
            // Runs after _list1_itemclick has copied the chapter file into internal storage.
            if (File.Size(File.getDirInternal(), _lessonfilename(_chapter)) != l) {
                Common.Log("e4");
                Common.ExitApplication();
            }
        }
        return "";
    }

    /**
     * Starts the permission flow. It returns at the first wait; the rest runs when
     * activity_permissionresult arrives and ends in _getLockCode.
     */
    public static void _chkpermission_and_getlckcode() throws Exception {
        new ResumableSub_chkpermission_and_getlckcode(null).resume(processBA, null);
    }

    /**
     * Does nothing; the resumable sub receives this event's values through WaitFor.
     */
    public static void _activity_permissionresult(String s, boolean z) throws Exception {}

    /**
     * Turns a digit character or a number into an int by flooring its numeric value, so the
     * character 7 gives 7.
     */
    public static int _toint(Object o) throws Exception {
        return (int) Common.Floor(BA.ObjectToNumber(o));
    }

    /**
     * Number-to-text used by the key checks, which then compare its first or second character.
     */
    public static String _tostr(Object o) throws Exception {
        return "" + BA.ObjectToString(o);
    }

    /**
     * Removes the cached page sound, the copied key.enc and the chapter files 01 to 11 under the
     * current extension. Called on exit from the back key, from _askexit_click and when the
     * activity finishes.
     */
    public static String _delete_files_() throws Exception {
        if (File.Exists(File.getDirInternalCache(), "temp.enc")) {
            File.Delete(File.getDirInternalCache(), "temp.enc");
        }
        if (File.Exists(File.getDirInternal(), "key.enc")) {
            File.Delete(File.getDirInternal(), "key.enc");
        }
        for (int i = 1; i <= 11; i++) {
            if (File.Exists(File.getDirInternal(), _lessonfilename(i))) {
                File.Delete(File.getDirInternal(), _lessonfilename(i));
            }
        }
        return "";
    }

    /**
     * Runs every 50 ms. It stops if the finger view was never set up; with _fingerindex 0 it
     * pulses the finger. Even steps shrink by 3 px per tick until below 80% of the navbar width,
     * and odd steps grow by 6 px until back to full size. With width 100: 97, 94 down to 79 moves
     * to step 1, then 85, 91, 97, 103 moves to step 2. After step 5 the hint is hidden and the
     * timer stops.
     */
    public static String _fingertimer_tick() throws Exception {
        if (Common.Not(mostCurrent._fingerimage.IsInitialized())) {
            _fingertimer.setEnabled(false);
        } else if (_fingerindex == 0) {
            if (_fingerstep > 5) {
                mostCurrent._fingerimage.setVisible(false);
                _fingertimer.setEnabled(false);
            } else if (_fingerstep != 1 && _fingerstep != 3 && _fingerstep != 5) {
                mostCurrent._fingerimage.setWidth(mostCurrent._fingerimage.getWidth() - 3);
                mostCurrent._fingerimage.setHeight(mostCurrent._fingerimage.getHeight() - 3);
            } else {
                mostCurrent._fingerimage.setWidth(mostCurrent._fingerimage.getWidth() + 6);
                mostCurrent._fingerimage.setHeight(mostCurrent._fingerimage.getHeight() + 6);
                if (_fingerwidth <= mostCurrent._fingerimage.getWidth()
                        && _fingerheight <= mostCurrent._fingerimage.getHeight()) {
                    _fingerstep++;
                }
            }
            // Tested after the size change in every step; in a shrink step this is what moves to
            // the next phase.
            if (_fingerwidth * 0.8 > mostCurrent._fingerimage.getWidth()) {
                _fingerstep++;
            }
        } else {
            // Blinks the selected view a few times, then leaves it visible
            _fingerwidth++;
            mostCurrent._blinkviews[_fingerindex]
                    .setVisible(Common.Not(mostCurrent._blinkviews[_fingerindex].getVisible()));
            if (_fingerwidth == 5) {
                _fingertimer.setEnabled(false);
                mostCurrent._blinkviews[_fingerindex].setVisible(true);
            }
        }
        return "";
    }

    // Two-digit lesson file name with the .enc or .db extension.
    public static String _lessonfilename(int i) throws Exception {
        // 3 gives 03.db and 12 gives 12.db; the extension is .enc when _encryptedfiles is set.
        return _encryptedfiles
                ? i < 10 ? "0" + _tostr(Integer.valueOf(i)) + ".enc"
                : _tostr(Integer.valueOf(i)) + ".enc"
                : i < 10 ? "0" + _tostr(Integer.valueOf(i)) + ".db" : _tostr(Integer.valueOf(i)) + ".db";
    }

    /**
     * Page number on the lesson screen, counted from 1; _showpage reads cursor row _index-1.
     */
    public static int _index = 0;
    /**
     * Chapter 1 to 12 chosen from the menu position; it selects the lesson file and its expected
     * size.
     */
    public static int _chapter = 0;
    /**
     * Toggled by _muteimg_click; _showpage skips playback while it is true.
     */
    public static boolean _mute = false;
    /**
     * 1 s timer created in _process_globals and disabled on every page turn.
     */
    public static Timer _timer1 = null;
    public static int _listindex = 0;
    /**
     * Page text from the table in _list1_itemclick; _show_amozesh strips a trailing x before
     * parsing it.
     */
    public static String _startpage = "";
    public static int _filetype = 0;
    public static String _dataurl = "";
    public static String _browserurl = "";
    public static String _codefilename = "";
    public static boolean _startpresentation = false;
    /**
     * Set on the first page turn; only after that does unmuting start playback.
     */
    public static boolean _animstarted = false;
    public static float _touchstartx = 0.0F;
    public static float _touchstarty = 0.0F;
    /**
     * Set by _getLockCode so that an accepted code returns to the menu.
     */
    public static boolean _exitflag = false;
    public static int _baseint1 = 0;
    public static int _baseint2 = 0;
    public static int _baseint3 = 0;
    /**
     * Gate for _next_lbl_click. While it is false a call only sets it; the image buttons set it
     * before calling.
     */
    public static boolean _animationworking = false;

    // Verifies the nine-character code in txt1 against digits derived from the device code
    public static String _checkenteredcode() throws Exception {
        // The same nine checks as _checkkeyfile with renamed values (codeint7 is i, codeint8 is
        // i1, codeint1 is i6, codeint6 is i7, codeint0 is i8) in another order. A code accepted
        // here therefore also passes the stored key check.
        String _devicecode = _getdevicecode();
        int _codeint1 = _toint(_devicecode.charAt(1)) + 0;
        char _code7 = mostCurrent._txt1.getText().charAt(7);
        int _codeint6 = _toint(_devicecode.charAt(6)) + 1;
        int _codeint7 = _toint(_devicecode.charAt(7)) + 1;
        int _codeint5 = _toint(_devicecode.charAt(5)) + 1;
        char _code1 = mostCurrent._txt1.getText().charAt(1);
        char _code8 = mostCurrent._txt1.getText().charAt(8);
        int _codeint0 = _toint(_devicecode.charAt(0)) + 0;
        char _code4 = mostCurrent._txt1.getText().charAt(4);
        int _codeint2 = _toint(_devicecode.charAt(2)) + 0;
        int _codeint3 = _toint(_devicecode.charAt(3)) + 1;
        char _code2 = mostCurrent._txt1.getText().charAt(2);
        char _code3 = mostCurrent._txt1.getText().charAt(3);
        int _codeint8 = _toint(_devicecode.charAt(8)) + 1;
        char _code0 = mostCurrent._txt1.getText().charAt(0);
        int _codeint4 = _toint(_devicecode.charAt(4)) + 1;
        char _code5 = mostCurrent._txt1.getText().charAt(5);
        char _code6 = mostCurrent._txt1.getText().charAt(6);
        char _answer;
        boolean _valid;
        // an empty or "-" digit is replaced by a fixed fallback digit for each position
        _answer = _tostr((_codeint7 + _codeint3 + _codeint8 + _codeint6 * 3 + _codeint0) * 4).charAt(0);
        if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
            _answer = BA.ObjectToChar("6");
        }
        _valid = _answer == _code5;
        if (_valid) {
            _answer = _tostr((_codeint3 + _codeint7 + _codeint0) * 32).charAt(0);
            if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                _answer = BA.ObjectToChar("8");
            }
            if (_answer != _code7) {
                _valid = false;
            }
            _answer = _tostr((_codeint1 + _codeint2 + _codeint8 + _codeint4 + _codeint3) * 12).charAt(0);
            if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                _answer = BA.ObjectToChar("9");
            }
            if (_answer != _code8) {
                _valid = false;
            }
            if (_valid) {
                _answer = _tostr((_codeint0 + _codeint2 + _codeint4) * 3).charAt(1);
                if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                    _answer = BA.ObjectToChar("7");
                }
                if (_answer != _code6) {
                    _valid = false;
                }
                _answer = _tostr((_codeint2 + _codeint3 + _codeint8 + _codeint6 * 3) * 41).charAt(1);
                if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                    _answer = BA.ObjectToChar("4");
                }
                if (_answer != _code3) {
                    _valid = false;
                }
                if (_valid) {
                    int _sum = (_codeint7 - _codeint3 + _codeint1 * 3) * 4;
                    _answer = _tostr(_sum < 0 ? _sum * -1 : _sum).charAt(0);
                    if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                        _answer = BA.ObjectToChar("5");
                    }
                    if (_answer != _code4) {
                        _valid = false;
                    }
                    if (_valid) {
                        _answer = _tostr(_codeint5 + _codeint6 + _codeint7 + _codeint0 + 12).charAt(1);
                        if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                            _answer = BA.ObjectToChar("2");
                        }
                        if (_answer != _code1) {
                            _valid = false;
                        }
                    }
                }
            }
        }
        // Characters 2 and 0 are tested only once all the earlier checks have passed.
        if (_valid) {
            _answer = _tostr(_codeint8 + _codeint7 + _codeint5 + _codeint3 + 20).charAt(0);
            if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                _answer = BA.ObjectToChar("3");
            }
            if (_answer != _code2) {
                _valid = false;
            }
        }
        if (_valid) {
            _answer = _tostr((_codeint2 + _codeint1 + _codeint4 * 2 + _codeint8) * 3).charAt(0);
            if (_answer == BA.ObjectToChar("") || _answer == BA.ObjectToChar("-")) {
                _answer = BA.ObjectToChar("1");
            }
            if (_answer != _code0) {
                _valid = false;
            }
        }
        // Only a fully matched code reaches this branch. It hides the keyboard, saves the accepted
        // text under _keyfilename in internal storage and sets the base values.
        if (_valid) {
            IME _hidekeyboard = new IME();
            _hidekeyboard.Initialize("");
            _hidekeyboard.HideKeyboard(mostCurrent.activityBA);
            // The old key file is deleted before the accepted text is written, so the file holds
            // only this code.
            File.Delete(File.getDirInternal(), _keyfilename);
            File.WriteString(File.getDirInternal(), _keyfilename, mostCurrent._txt1.getText());
            _baseint1 = 820;
            _baseint2 = 719;
            _baseint3 = _baseint1 + 211;
            if (_exitflag) {
                _exitflag = false;
                _show_menu();
            }
        } else {
            // On failure the field is emptied for a new entry. An empty text is below nine
            // characters, so _txt1_textchanged runs no check on it.
            mostCurrent._txt1.setText(BA.ObjectToCharSequence(""));
            mostCurrent._txt1.RequestFocus();
        }
        return "";
    }

    /**
     * Handles a click in the chapter menu. The raw position is stored first, so _getLockCode can
     * replay the same click later.
     */
    public static String _list1_itemclick(int _position, Object _value) throws Exception {
        _lastmenuposition = _position;
        // page of each list entry; entries past the table stay empty
        String[] _listdata = new String[140];
        Arrays.fill(_listdata, "");
        // 120 entries, one per menu row in order. Each chapter starts with its header row, which
        // opens page 01, followed by one entry per lesson. Rows 120 to 139 stay empty.
        String[] _pages = "01;01;02;07;12;36;38;40;45;49;52;01;01;02;07;11;13;48;56;59;69;72;75;79;01;01;14;26;01;01;07;11;17;23;36;37;49;67;76;84;91;01;01;04;15;17;26;38;48;60;69;01;01;02;07;21;36;45x;01;01;03;08;20;58;101;105;118;133;142;156;01;01;06;17;21;39;44;01;01;06;29;33;52;56;01;01;02;19x;20;69;70;100;101;121;126x;01;01;03;08;18;38;39;45;59;71;01;01;02;33;51;65;83;91;114;127;149;194;201;224;234".split(";");
        System.arraycopy(_pages, 0, _listdata, 0, _pages.length);
        // With a non-empty _offertitle, row 0 is a browser link. Every data row is then shifted down
        // by one, which is why position - 1 is used below.
        if (!_offertitle.equals("") && _position == 0) {
            Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(_offerdetail));
        } else {
            // Example: with no offer, position 5 gives page 36 of chapter 1. With an offer, row 6
            // is shifted to 5 and gives the same page.
            if (_offertitle.equals("")) {
                _startpage = _listdata[_position];
            } else {
                _startpage = _listdata[_position - 1];
                _position = _position - 1;
            }
            // Chapters are chosen from the shifted position, as the pages are. A position outside
            // 0 to 122 leaves _chapter at its previous value.
            if (_position >= 0 && _position <= 10) {
                _chapter = 1;
            }
            if (_position >= 11 && _position <= 23) {
                _chapter = 2;
            }
            if (_position >= 24 && _position <= 27) {
                _chapter = 3;
            }
            if (_position >= 28 && _position <= 40) {
                _chapter = 4;
            }
            if (_position >= 41 && _position <= 50) {
                _chapter = 5;
            }
            if (_position >= 51 && _position <= 57) {
                _chapter = 6;
            }
            if (_position >= 58 && _position <= 69) {
                _chapter = 7;
            }
            if (_position >= 70 && _position <= 76) {
                _chapter = 8;
            }
            if (_position >= 77 && _position <= 83) {
                _chapter = 9;
            }
            if (_position >= 84 && _position <= 94) {
                _chapter = 10;
            }
            if (_position >= 95 && _position <= 104) {
                _chapter = 11;
            }
            if (_position >= 105 && _position <= 122) {
                _chapter = 12;
            }
            // Chapter 12 only shows a message and opens nothing.
            if (_chapter == 12) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0647 \u0639\u0644\u062a \u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u062f\u0631 \u067e\u0644\u06cc \u0627\u0633\u062a\u0648\u0631 \u0648\u0627\u0631\u062f \u0633\u0627\u06cc\u062a tutorials.example \u0634\u062f\u0647 \u0648 \u0641\u0627\u06cc\u0644 \u06a9\u0627\u0645\u0644 \u0622\u0645\u0648\u0632\u0634 SPSS 25 \u062a\u062d\u062a \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0631\u0627 \u0627\u0632 \u0627\u0646\u062c\u0627\u0645 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f"),
                        BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc"),
                        mostCurrent.activityBA);
            } else if (_keystatus == 78) {
                // The chapter file is copied from the assets into internal storage, where
                // _show_amozesh opens it and _chk_filesize measures it.
                File.Copy(File.getDirAssets(), _lessonfilename(_chapter), File.getDirInternal(), _lessonfilename(_chapter));
                _chk_filesize();
                // Clearing _menumode together with orientation 0 starts presentation mode,
                // where p1_touch treats horizontal drags as page turns.
                _menumode = false;
                mostCurrent._phone1.SetScreenOrientation(processBA, 0);
            } else if (_chapter != 1 && _chapter != 2 && _chapter != 3) {
                _chkpermission_and_getlckcode();
            } else {
                File.Copy(File.getDirAssets(), _lessonfilename(_chapter), File.getDirInternal(), _lessonfilename(_chapter));
                _chk_filesize();
                _menumode = false;
                mostCurrent._phone1.SetScreenOrientation(processBA, 0);
            }
        }
        return "";
    }

    /**
     * The menu image on the lesson screen opens the options menu with help and exit.
     */
    public static String _menuimg_click() throws Exception {
        if (_helpshown) {
            mostCurrent._helpimage.RemoveView();
            _helpshown = false;
        }
        mostCurrent._activity.OpenMenu();
        return "";
    }

    /**
     * Muting stops the sound. Unmuting reloads the current page's sound from temp.enc and plays it
     * only after the first page turn has set _animstarted.
     */
    public static String _muteimg_click() throws Exception {
        _mute = Common.Not(_mute);
        if (_mute) {
            mostCurrent._audio.Stop();
        } else {
            mostCurrent._audio.Load(File.getDirInternalCache(), "temp.enc");
            if (_animstarted) {
                mostCurrent._audio.Play();
            }
        }
        return "";
    }

    /**
     * Toggles the navbar menu. Each opening rebuilds it with items valued 1 to 4, whose clicks
     * reach _animm_click through the animM event name.
     */
    public static String _navbarimg_click() throws Exception {
        if (!mostCurrent._animatedmenu._isvisible) {
            CanvasWrapper.BitmapWrapper _menubackground = new CanvasWrapper.BitmapWrapper();
            _menubackground.Initialize(File.getDirAssets(), "menu final copy.jpg");
            mostCurrent._animatedmenu._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "", "animM", "R",
                    Common.PerYToCurrent(7.0F, mostCurrent.activityBA), Common.DipToCurrent(200), Common.Colors.Transparent, _menubackground);
            mostCurrent._animatedmenu._additem(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null),
                    "\u0631\u0627\u0647\u0646\u0645\u0627", Common.Colors.Black, Common.Colors.Transparent, 1);
            mostCurrent._animatedmenu._additem(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null),
                    "\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627", Common.Colors.Black, Common.Colors.Transparent, 2);
            mostCurrent._animatedmenu._additem(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null),
                    "www.tutorials.example", Common.Colors.Black, Common.Colors.Transparent, 3);
            mostCurrent._animatedmenu._additem(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null),
                    "\u062e\u0631\u0648\u062c", Common.Colors.Black, Common.Colors.Transparent, 4);
            mostCurrent._animatedmenu._show("Casino");
        } else {
            mostCurrent._animatedmenu._hide();
        }
        return "";
    }

    /**
     * Moves to the next page: it closes help, stops timer1 and the sound, and shows page _index+1,
     * or ends the presentation when _index already equals the row count. With 3 rows, _index 3
     * ends and _index 2 shows page 3.
     */
    public static String _next_lbl_click() throws Exception {
        if (_animationworking) {
            _animstarted = true;
            if (_helpshown) {
                mostCurrent._helpimage.RemoveView();
                _helpshown = false;
            }
            _timer1.setEnabled(false);
            mostCurrent._audio.Stop();
            // Reaching the last row ends the presentation. It restores orientation 1 and sets
            // _menumode so touches stop turning pages.
            if (_index == mostCurrent._cursorone.getRowCount()) {
                _startpresentation = false;
                mostCurrent._phone1.SetScreenOrientation(processBA, 1);
                _menumode = true;
            } else {
                _index = _index + 1;
                _showpage();
            }
        } else {
            // A label click while _animationworking is false only arms it; the next click turns
            // the page.
            _animationworking = true;
        }
        return "";
    }

    /**
     * The image buttons arm _animationworking first, so a single tap always turns the page.
     */
    public static String _nextimg_click() throws Exception {
        _animationworking = true;
        _next_lbl_click();
        return "";
    }

    /**
     * Touch handler of the full-screen p1 panel. In menu mode any touch hides the sliding menu and
     * the panel. On the lesson screen a horizontal drag longer than 5% of the width turns the
     * page: rightward to the previous page, leftward to the next.
     */
    public static String _p1_touch(int _action, float _x, float _y) throws Exception {
        if (_helpshown) {
            mostCurrent._helpimage.RemoveView();
            _helpshown = false;
        }
        if (_menumode) {
            if (mostCurrent._slidingmenu._isvisible) {
                mostCurrent._slidingmenu._hide();
            }
            mostCurrent._aboutpanel.setVisible(false);
        } else {
            // 0 = touch down, 1 = touch up
            if (_action == 0) {
                _touchstartx = _x;
                _touchstarty = _y;
            } else if (_action == 1) {
                if (_x - _touchstartx > Common.PerXToCurrent(5.0F, mostCurrent.activityBA)) {
                    Common.Log("swipe left");
                    _prev_lbl_click();
                } else if (_touchstartx - _x > Common.PerXToCurrent(5.0F, mostCurrent.activityBA)) {
                    Common.Log("swipe right");
                    _next_lbl_click();
                }
            }
        }
        return "";
    }

    /**
     * Steps back by subtracting 2 and letting _next_lbl_click add 1 back. From _index 5 this shows
     * page 4. From _index 1 the result is below 0, so the presentation ends and menu mode returns.
     */
    public static String _prev_lbl_click() throws Exception {
        _index = _index - 2;
        if (_index < 0) {
            _index = 0;
            _startpresentation = false;
            mostCurrent._phone1.SetScreenOrientation(processBA, 1);
            _menumode = true;
            mostCurrent._audio.Stop();
        } else {
            // _next_lbl_click turns the page only when _animationworking is set; _previmg_click
            // sets it first.
            _next_lbl_click();
        }
        return "";
    }

    public static String _previmg_click() throws Exception {
        _animationworking = true;
        _prev_lbl_click();
        return "";
    }

    /**
     * Runs the process globals of every module once per process; a failure is rethrown as
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                httputils2service._process_globals();
                _process_globals();
                notification_click._process_globals();
                pushservice._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static boolean _menuvisible = false;
    /**
     * The last opened list position. _show_menu scrolls to 5 rows above it and leaves it as it is,
     * so each show of the menu returns to the same place.
     */
    public static int _lastmenuposition = 0;
    public static int _verifycodefirst = 0;
    public static int _verifycodesecond = 0;
    public static int _unlockfirst = 0;
    public static int _unlocksecond = 0;
    public static int _unlockthird = 0;
    public static int _unlockfourth = 0;
    public static int _unlockfifth = 0;
    public static int _unlocksixth = 0;
    public static int _unlockseventh = 0;
    /**
     * First line of offer.txt. When it is not empty it takes list row 0 and shifts every lesson
     * row down by one.
     */
    public static String _offertitle = "";
    /**
     * Second line of offer.txt, opened in the browser when row 0 is clicked.
     */
    public static String _offerdetail = "";
    public static boolean _inpageview = false;

    /**
     * Rebuilds the chapter menu from scratch. It clears the views, forces orientation 1 and menu
     * mode, loads Layoutmenu and styles the three item types. Then it adds the optional offer row
     * and twelve chapter headers with their lessons, in the order the page table in
     * _list1_itemclick expects. Adding, removing or moving a row here needs the same change in
     * that table and in its chapter ranges.
     */
    public static String _show_menu() throws Exception {
        mostCurrent._menubutton.setEnabled(false);
        mostCurrent._activity.RemoveAllViews();
        _inpageview = false;
        Phone.SetScreenOrientation(processBA, 1);
        _menumode = true;
        mostCurrent._activity.LoadLayout("Layoutmenu", mostCurrent.activityBA);
        mostCurrent._activity.setColor(Colors.RGB(238, 238, 238));
        mostCurrent._panel2.setColor(Colors.Black);
        mostCurrent._regularfont.setObject(TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
        mostCurrent._boldfont.setObject(TypefaceWrapper.LoadFromAssets("iransansmobile_bold.ttf"));
        // The list1 event name sends clicks to _list1_itemclick.
        mostCurrent._menulist.Initialize(mostCurrent.activityBA, "list1");

        // Style of the lesson entries
        ColorDrawable itemBackground = new ColorDrawable();
        // The second argument is a corner radius of 0.
        itemBackground.Initialize(Colors.White, 0);
        mostCurrent._menulist.getTwoLinesAndBitmap().Background = itemBackground.getObject();
        mostCurrent._menulist.getTwoLinesAndBitmap().Label.setTextSize(14.0F);
        mostCurrent._menulist.getTwoLinesAndBitmap().Label.setTypeface(mostCurrent._regularfont.getObject());
        // Lesson text sits against the right edge.
        mostCurrent._menulist.getTwoLinesAndBitmap().Label.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        mostCurrent._menulist.getTwoLinesAndBitmap().Label
                .setTop(Common.PerYToCurrent(0.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesAndBitmap().Label
                .setHeight(Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesAndBitmap().Label
                .setWidth(Common.PerXToCurrent(95.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesAndBitmap().Label
                .setLeft(Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesAndBitmap()
                .setItemHeight(Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesAndBitmap().Label.setTextColor(Colors.Black);
        // The chapter header background is prepared here but applied further down.
        ColorDrawable sectionBackground = new ColorDrawable();
        sectionBackground.Initialize(Colors.RGB(124, 165, 208), 0);
        // Called after LoadLayout because it reads the navbar image's position and size.
        _initmenuextras();

        // Style of the offer entry
        ColorDrawable offerBackground = new ColorDrawable();
        offerBackground.Initialize(Colors.RGB(250, 0, 0), 0);
        mostCurrent._menulist.getTwoLinesLayout().Background = offerBackground.getObject();
        mostCurrent._menulist.getTwoLinesLayout().Label.setTextSize(18.0F);
        mostCurrent._menulist.getTwoLinesLayout().Label.setTypeface(mostCurrent._boldfont.getObject());
        mostCurrent._menulist.getTwoLinesLayout().Label.setGravity(Gravity.CENTER);
        mostCurrent._menulist.getTwoLinesLayout().Label
                .setTop(Common.PerYToCurrent(0.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesLayout().Label
                .setHeight(Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesLayout().Label
                .setWidth(Common.PerXToCurrent(90.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesLayout().Label
                .setLeft(Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesLayout()
                .setItemHeight(Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesLayout().Label.setTextColor(Colors.White);
        // Reset each time, so a removed offer.txt also removes the offer row and its position
        // shift.
        _offertitle = "";
        _offerdetail = "";
        // An offer stored in the internal folder is shown on top of the menu
        if (File.Exists(File.getDirInternal(), "offer.txt")) {
            File.TextReaderWrapper reader = new File.TextReaderWrapper();
            reader.Initialize(File.OpenInput(File.getDirInternal(), "offer.txt").getObject());
            _offertitle = reader.ReadLine();
            _offerdetail = reader.ReadLine();
            reader.Close();
            mostCurrent._menulist.AddTwoLines(BA.ObjectToCharSequence(_offertitle), BA.ObjectToCharSequence(""));
        }
        // Both markers from _checkkeyfile are needed before the unlock values are set.
        if (_keystatus == 78 && _keycheckstage == 33) {
            _unlockfirst = 11;
            _unlocksecond = 32;
            _unlockthird = 23;
            _unlockfourth = 84;
            _unlockfifth = 15;
            _unlocksixth = 26;
            _unlockseventh = 37;
        }

        // Style of the chapter headers
        mostCurrent._menulist.getSingleLineLayout().Background = sectionBackground.getObject();
        mostCurrent._menulist.getSingleLineLayout().Label.setTextSize(18.0F);
        mostCurrent._menulist.getSingleLineLayout().Label.setTypeface(mostCurrent._boldfont.getObject());
        // The same alignment as the lesson rows.
        mostCurrent._menulist.getSingleLineLayout().Label.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        mostCurrent._menulist.getSingleLineLayout().Label
                .setTop(Common.PerYToCurrent(0.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getSingleLineLayout().Label
                .setHeight(Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getSingleLineLayout().Label
                .setWidth(Common.PerXToCurrent(90.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getSingleLineLayout().Label
                .setLeft(Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getSingleLineLayout()
                .setItemHeight(Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getSingleLineLayout().Label.setTextColor(Colors.White);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u0627\u0648\u0644 : \u0622\u0634\u0646\u0627\u06cc\u06cc \u0628\u0627 SPSS "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0642\u062f\u0645\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 SPSS"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u067e\u0646\u062c\u0631\u0647 \u06a9\u0627\u0631\u06cc \u062f\u0631 SPSS"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u0645\u0646\u0648\u0647\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u06cc\u0644\u0647 \u0627\u0628\u0632\u0627\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0631\u0627\u0647\u0646\u0645\u0627\u06cc SPSS"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u0631\u0627\u0647\u0646\u0645\u0627"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062e\u0648\u0627\u0646\u062f\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06cc\u06a9 \u067e\u0631\u0648\u0646\u062f\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u063a\u06cc\u06cc\u0631 \u0646\u062d\u0648\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0647\u0627"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u0639\u0631\u06cc\u0641 \u0645\u062a\u063a\u06cc\u0631 \u062c\u062f\u06cc\u062f"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u062f\u0648\u0645 : \u0627\u0635\u0648\u0644 \u0627\u0648\u0644\u06cc\u0647 \u062f\u0631 SPSS "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0642\u062f\u0645\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u0635\u0641\u062d\u0647 \u06a9\u0627\u0631\u0628\u0631\u06af"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u06cc\u06a9 \u067e\u0631\u0648\u0698\u0647 \u062c\u062f\u06cc\u062f"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u0639\u0631\u06cc\u0641 \u0645\u062a\u063a\u06cc\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0642\u0627\u062f\u06cc\u0631 \u06cc\u06a9 \u0645\u062a\u063a\u06cc\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u062a\u063a\u06cc\u0631 \u062a\u0639\u0631\u06cc\u0641 \u0634\u062f\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u063a\u06cc\u06cc\u0631 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u0633\u0637\u0631 \u06cc\u0627 Case \u062c\u062f\u06cc\u062f"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u0645\u062a\u063a\u06cc\u0631 \u062c\u062f\u06cc\u062f"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062d\u0630\u0641 \u0633\u0637\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062d\u0630\u0641 \u0645\u062a\u063a\u06cc\u0631 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u0633\u0648\u0645 : \u06a9\u0627\u0631 \u0628\u0627 \u067e\u0631\u0648\u0646\u062f\u0647 \u062f\u0627\u062f\u0647 \u0647\u0627 "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0642\u062f\u0645\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0635\u0627\u062f\u0631 \u06a9\u0631\u062f\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062e\u0648\u0627\u0646\u062f\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u0686\u0647\u0627\u0631\u0645 : \u06a9\u0627\u0631 \u0628\u0627 \u062f\u0627\u062f\u0647 \u0647\u0627 "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0642\u062f\u0645\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062c\u0633\u062a\u062c\u0648\u06cc \u06cc\u06a9 \u0645\u062a\u063a\u06cc\u0631 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u067e\u0631\u0634 \u0628\u0647 \u06cc\u06a9 \u0631\u062f\u06cc\u0641"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062c\u0633\u062a\u062c\u0648\u06cc \u06cc\u06a9 \u0645\u0642\u062f\u0627\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0627\u0632\u0633\u0627\u0632\u06cc \u062f\u0627\u062f\u0647 \u0647\u0627 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u0642\u0627\u062f\u06cc\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0641\u0631\u0645\u0648\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0627\u0628\u0639"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u0631\u0627\u0646\u0647\u0627\u062f\u0647 \u0633\u0637\u0631\u0647\u0627 \u0648 \u0645\u062a\u063a\u06cc\u0631\u0647\u0627"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0631\u062a\u0628\u0647 \u0628\u0646\u062f\u06cc \u062f\u0627\u062f\u0647 \u0647\u0627"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u0642\u0633\u06cc\u0645 \u067e\u0631\u0648\u0646\u062f\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u0631\u06a9\u06cc\u0628 \u067e\u0631\u0648\u0646\u062f\u0647 \u0647\u0627 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u067e\u0646\u062c\u0645 : \u0646\u0645\u0648\u062f\u0627\u0631\u0647\u0627 \u062f\u0631 SPSS"));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0642\u062f\u0645\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u0646\u0645\u0648\u062f\u0627\u0631 \u062e\u0637\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0646\u0645\u0648\u062f\u0627\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0686\u0627\u067e \u0646\u0645\u0648\u062f\u0627\u0631 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0633\u0627\u062e\u062a \u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u06cc\u0644\u0647 \u0627\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u0646\u0645\u0648\u062f\u0627\u0631 \u0633\u0647 \u0628\u0639\u062f\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u062d\u06cc\u0637\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u0646\u0645\u0648\u062f\u0627\u0631 \u062f\u0627\u06cc\u0631\u0647 \u0627\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0646\u0645\u0648\u062f\u0627\u0631\u0647\u0627"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u0634\u0634\u0645 : \u062a\u0648\u0635\u06cc\u0641 \u062f\u0627\u062f\u0647 \u0647\u0627 \u0648 \u062a\u0639\u0631\u06cc\u0641 \u0645\u062a\u063a\u06cc\u0631 "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0642\u062f\u0645\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u0639\u0631\u06cc\u0641 \u0645\u0633\u0623\u0644\u0647 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u0645\u062a\u063a\u06cc\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0639\u06a9\u0648\u0633 \u0633\u0627\u0632\u06cc \u0645\u0642\u06cc\u0627\u0633 \u0647\u0627"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u0645\u062a\u063a\u06cc\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u06cc\u062c\u0627\u062f \u0645\u0642\u0627\u062f\u06cc\u0631 \u0627\u0633\u062a\u0627\u0646\u062f\u0627\u0631\u062f"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u0647\u0641\u062a\u0645 : \u0622\u0645\u0627\u0631 \u062a\u0648\u0635\u06cc\u0641\u06cc \u06cc\u06a9 \u0645\u062a\u063a\u06cc\u0631\u0647 \u0628\u0631\u0627\u06cc \u0645\u062a\u063a\u06cc\u0631\u0647\u0627\u06cc \u06a9\u06cc\u0641\u06cc \u0648 \u06a9\u0645\u06cc"));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0645\u0627\u0631 \u062a\u0648\u0635\u06cc\u0641\u06cc \u06cc\u06a9 \u0645\u062a\u063a\u06cc\u0631\u0647 \u0628\u0631\u0627\u06cc \u0645\u062a\u063a\u06cc\u0631\u0647\u0627\u06cc \u06a9\u06cc\u0641\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u062d\u0627\u0633\u0628\u0647 \u0641\u0631\u0627\u0648\u0627\u0646\u06cc \u062f\u0631 \u0645\u062a\u063a\u06cc\u0631 \u06a9\u06cc\u0641\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u06cc\u0644\u0647 \u0627\u06cc \u0646\u062a\u0627\u06cc\u062c"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0646\u0645\u0648\u062f\u0627\u0631 \u062f\u0627\u06cc\u0631\u0647 \u0627\u06cc \u0646\u062a\u0627\u06cc\u062c"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0645\u0627\u0631 \u062a\u0648\u0635\u06cc\u0641\u06cc \u06cc\u06a9 \u0645\u062a\u063a\u06cc\u0631\u0647 \u0628\u0631\u0627\u06cc \u0645\u062a\u063a\u06cc\u0631\u0647\u0627\u06cc \u06a9\u0645\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0645\u0627\u0631 \u062a\u0648\u0635\u06cc\u0641\u06cc \u0628\u0627 \u0631\u0648\u0634 Explore"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062f\u0631\u0635\u062f\u06af\u06cc\u0631\u06cc \u0646\u0645\u0631\u0627\u062a \u0628\u0627 \u0641\u0631\u0636 \u062a\u0648\u0632\u06cc\u0639 \u063a\u06cc\u0631\u0646\u0631\u0645\u0627\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u0628\u062f\u06cc\u0644 \u0646\u0645\u0631\u0627\u062a \u0628\u0647 \u0627\u0633\u062a\u0627\u0646\u062f\u0627\u0631\u062f Z"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062f\u0631\u0635\u062f\u06af\u06cc\u0631\u06cc \u0631\u062a\u0628\u0647 \u0647\u0627 \u0628\u0631\u0627\u0633\u0627\u0633 \u0646\u0645\u0631\u0627\u062a \u0627\u0633\u062a\u0627\u0646\u062f\u0627\u0631\u062f Z"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0646\u0645\u0627\u06cc\u0634 \u0686\u0646\u062f \u0646\u0645\u0648\u062f\u0627\u0631 \u0628\u0631\u0627\u0633\u0627\u0633 \u0646\u0645\u0631\u0627\u062a \u0627\u0633\u062a\u0627\u0646\u062f\u0627\u0631\u062f Z"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u0647\u0634\u062a\u0645 : \u0622\u0632\u0645\u0648\u0646 \u0647\u0627\u06cc \u062a\u06cc "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 \u062a\u06cc \u0628\u0627 \u06cc\u06a9 \u0646\u0645\u0648\u0646\u0647 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u0622\u0632\u0645\u0648\u0646 \u062a\u06cc \u0628\u0627 \u06cc\u06a9 \u0646\u0645\u0648\u0646\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 \u062a\u06cc \u0628\u0627 \u062f\u0648 \u0646\u0645\u0648\u0646\u0647 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u0622\u0632\u0645\u0648\u0646 \u062a\u06cc \u0628\u0627 \u062f\u0648 \u0646\u0645\u0648\u0646\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 \u062a\u06cc \u0628\u0627 \u0646\u0645\u0648\u0646\u0647 \u0647\u0627\u06cc \u0645\u0633\u062a\u0642\u0644 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u0622\u0632\u0645\u0648\u0646 \u062a\u06cc \u0628\u0627 \u0646\u0645\u0648\u0646\u0647 \u0647\u0627\u06cc \u0645\u0633\u062a\u0642\u0644 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u0646\u0647\u0645 : \u062a\u062d\u0644\u06cc\u0644 \u0648\u0627\u0631\u06cc\u0627\u0646\u0633 \u06cc\u06a9 \u0648 \u0686\u0646\u062f \u0645\u062a\u063a\u06cc\u0631\u0647"));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u062d\u0644\u06cc\u0644 \u0648\u0627\u0631\u06cc\u0627\u0646\u0633 \u06cc\u06a9 \u0637\u0631\u0641\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u062d\u0644\u06cc\u0644 \u0648\u0627\u0631\u06cc\u0627\u0646\u0633 \u062f\u0648 \u0637\u0631\u0641\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u062d\u0644\u06cc\u0644 \u06a9\u0648\u0627\u0631\u06cc\u0627\u0646\u0633 \u06cc\u06a9 \u0637\u0631\u0641\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u062f\u0647\u0645 : \u0631\u0648\u0634\u0647\u0627\u06cc \u0647\u0645\u0628\u0633\u062a\u06af\u06cc\u060c \u0631\u06af\u0631\u0633\u06cc\u0648\u0646 \u0648 \u062a\u062d\u0644\u06cc\u0644 \u0645\u0645\u06cc\u0632\u06cc "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0636\u0631\u06cc\u0628 \u0647\u0645\u0628\u0633\u062a\u06af\u06cc \u06af\u0634\u062a\u0627\u0648\u0631\u06cc \u067e\u06cc\u0631\u0633\u0648\u0646"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0647\u0645\u0628\u0633\u062a\u06af\u06cc \u062c\u0632\u0626\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0631\u06af\u0631\u0633\u06cc\u0648\u0646 \u062e\u0637\u06cc \u062f\u0648 \u0645\u062a\u063a\u06cc\u0631\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0631\u06af\u0631\u0633\u06cc\u0648\u0646 \u062e\u0637\u06cc \u0686\u0646\u062f \u0645\u062a\u063a\u06cc\u0631\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u062d\u0644\u06cc\u0644 \u0645\u0645\u06cc\u0632\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u06cc\u0627\u0632\u062f\u0647\u0645 : \u0631\u0648\u0634\u0647\u0627\u06cc \u0645\u0642\u06cc\u0627\u0633 \u0633\u0627\u0632\u06cc "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u062d\u0644\u06cc\u0644 \u0639\u0627\u0645\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u062a\u062d\u0644\u06cc\u0644 \u0639\u0627\u0645\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0686\u0631\u062e\u0634 \u0639\u0627\u0645\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u062e\u0645\u06cc\u0646 \u067e\u0627\u06cc\u0627\u06cc\u06cc \u0633\u0627\u0632\u06af\u0627\u0631\u06cc \u062f\u0631\u0648\u0646\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0628\u0631\u0631\u0633\u06cc \u06cc\u06a9 \u0645\u062b\u0627\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u062a\u062d\u0644\u06cc\u0644 \u067e\u0627\u06cc\u0627\u06cc\u06cc \u0633\u0627\u0632\u06af\u0627\u0631\u06cc \u062f\u0631\u0648\u0646\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u062d\u0627\u0633\u0628\u0647 \u0636\u0631\u06cc\u0628 \u0622\u0644\u0641\u0627"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u062d\u0627\u0633\u0628\u0647 \u0636\u0631\u06cc\u0628 \u062f\u0648 \u0646\u06cc\u0645\u0647 \u0633\u0627\u0632\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u062f\u0648\u0627\u0632\u062f\u0647\u0645 : \u0631\u0648\u0634\u0647\u0627\u06cc \u063a\u06cc\u0631\u067e\u0627\u0631\u0627\u0645\u062a\u0631\u06cc\u06a9 "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0642\u062f\u0645\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 \u062f\u0648 \u062c\u0645\u0644\u0647 \u0627\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 \u0645\u062c\u0630\u0648\u0631 \u06a9\u0627\u06cc \u06cc\u06a9 \u0646\u0645\u0648\u0646\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 \u0645\u062c\u0630\u0648\u0631 \u06a9\u0627\u06cc \u0628\u0627 \u0641\u0631\u0627\u0648\u0627\u0646\u06cc \u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0627\u0628\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 \u0645\u062c\u0630\u0648\u0631 \u06a9\u0627\u06cc \u0628\u0627 \u0641\u0631\u0627\u0648\u0627\u0646\u06cc \u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0627\u0646\u062a\u0638\u0627\u0631 \u0646\u0627\u0628\u0631\u0627\u0628\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062a\u062d\u0644\u06cc\u0644 \u062c\u062f\u0648\u0644 \u062a\u0648\u0627\u0641\u0642 \u062f\u0648 \u0637\u0631\u0641\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u062a\u062d\u0644\u06cc\u0644 \u062c\u062f\u0648\u0644 \u062a\u0648\u0627\u0641\u0642 \u062f\u0648 \u0637\u0631\u0641\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u0622\u0632\u0645\u0648\u0646 \u0647\u0627\u06cc \u062a\u06a9\u0645\u06cc\u0644\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 U \u0645\u0646 \u0648\u06cc\u062a\u0646\u06cc"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 \u0647\u0627\u06cc K \u0646\u0645\u0648\u0646\u0647 \u0645\u0633\u062a\u0642\u0644"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 \u062f\u0648 \u0646\u0645\u0648\u0646\u0647 \u0645\u0631\u062a\u0628\u0637"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u0622\u0632\u0645\u0648\u0646 \u0645\u06a9 \u0646\u0645\u0627\u0631"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0627\u062c\u0631\u0627\u06cc \u0622\u0632\u0645\u0648\u0646 \u0648\u06cc\u0644\u06a9\u06a9\u0633\u0648\u0646"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0622\u0632\u0645\u0648\u0646 K \u0646\u0645\u0648\u0646\u0647 \u0645\u0631\u062a\u0628\u0637"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        // The list fills the top 70% of panel2.
        mostCurrent._panel2.AddView(mostCurrent._menulist.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA), Common.PerYToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(70.0F, mostCurrent.activityBA));
        // The divider is 1 dip thick.
        _setlistdivider(mostCurrent._menulist, Colors.LightGray, Common.DipToCurrent(1));
        // Scroll back near the last opened entry, which stays stored for the next show
        int _selection = _lastmenuposition;
        // Example: a last position of 12 scrolls to 7, and any position up to 5 scrolls to the
        // top.
        if (_selection > 5) {
            _selection -= 5;
        } else {
            _selection = 0;
        }
        mostCurrent._menulist.SetSelection(_selection);
        return "";
    }

    public static boolean _tutorialDone = false;
    public static RuntimePermissions _runtimePermissions = null;
    /**
     * Set on the first create. The permission flow registers the device only while it is set, then
     * clears it.
     */
    public static boolean _deviceIdPending = false;
    public static String _appTitle = "";
    public static String _registrationName = "";
    /**
     * Alpha of the splash views during the fades in _t1_tick.
     */
    public static int _splashCounter = 0;
    /**
     * Touch-down point for _textimg_touch, separate from the float _touchstartx used by _p1_touch.
     */
    public static int _touchStartX = 0;
    public static int _touchStartY = 0;
    public static int _splashStage = 0;
    /**
     * True from _initialize_app until the fade-out ends; _t1_tick stops its timer once it is
     * false.
     */
    public static boolean _splashActive = false;
    public CanvasWrapper.BitmapWrapper _splashBitmap = null;
    public BetterImageViewWrapper _splashImage = null;
    public BetterImageViewWrapper _logoImage = null;
    public Timer _splashTimer = null;
    public pushservice _pushService = null;

    /**
     * Plays the splash sound, stacks the splash picture and the logo full screen, fits the
     * picture, and starts the fade timer t1 in stage 1. It then checks the sizes of two bundled
     * files. A sound failure only shows a message; a size mismatch exits.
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
        main.mostCurrent._activity.RemoveAllViews();
        main.mostCurrent._activity.setColor(Colors.Black);
        main.mostCurrent._logoImage.Initialize(main.mostCurrent.activityBA, "");
        main.mostCurrent._splashImage.Initialize(main.mostCurrent.activityBA, "");
        main.mostCurrent._activity.AddView(main.mostCurrent._splashImage.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, main.mostCurrent.activityBA));
        main.mostCurrent._activity.AddView(main.mostCurrent._logoImage.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, main.mostCurrent.activityBA));
        main.mostCurrent._activity.setColor(Colors.Black);
        main.mostCurrent._splashBitmap = Common.LoadBitmap(File.getDirAssets(), "800-600.jpg");
        main.mostCurrent._splashImage.setBitmap(main.mostCurrent._splashBitmap.getObject());
        // Fit the splash image into the view while keeping its aspect ratio, centred.
        if ((double) main.mostCurrent._splashBitmap.getWidth() / main.mostCurrent._splashBitmap.getHeight()
                > (double) main.mostCurrent._splashImage.getWidth()
                / main.mostCurrent._splashImage.getHeight()) {
            // Example: a 1000 by 500 bitmap in a 1080 by 1920 view has the larger ratio (2 against
            // 0.56). The height becomes 500/1000*1080 = 540, and the view moves down by
            // (1920-540)/2 = 690.
            int scaledHeight = (int) ((double) main.mostCurrent._splashBitmap.getHeight()
                    / main.mostCurrent._splashBitmap.getWidth() * main.mostCurrent._splashImage.getWidth());
            // _splashCounter only holds the centring offset here; it is reset to 0 below, before
            // the timer uses it as the alpha value.
            _splashCounter = (int) ((main.mostCurrent._splashImage.getHeight() - scaledHeight) / 2.0);
            main.mostCurrent._splashImage.setHeight(scaledHeight);
            main.mostCurrent._splashImage.setTop(main.mostCurrent._splashImage.getTop() + _splashCounter);
        } else {
            // The other case fits by height and centres horizontally: a 300 by 600 bitmap in a
            // 1080 by 1920 view gets width 960 and moves right by 60.
            int scaledWidth = (int) ((double) main.mostCurrent._splashBitmap.getWidth()
                    / main.mostCurrent._splashBitmap.getHeight() * main.mostCurrent._splashImage.getHeight());
            _splashCounter = (int) ((main.mostCurrent._splashImage.getWidth() - scaledWidth) / 2.0);
            main.mostCurrent._splashImage.setWidth(scaledWidth);
            main.mostCurrent._splashImage.setLeft(main.mostCurrent._splashImage.getLeft() + _splashCounter);
        }
        // The bitmap stretches to the adjusted view size.
        main.mostCurrent._splashImage.setGravity(Gravity.FILL);
        main.mostCurrent._splashBitmap = Common.LoadBitmap(File.getDirAssets(), "eniac-piroozalvan.png");
        main.mostCurrent._logoImage.setBitmap(main.mostCurrent._splashBitmap.getObject());
        main.mostCurrent._logoImage.setTop(Common.PerYToCurrent(80.0F, main.mostCurrent.activityBA));
        main.mostCurrent._logoImage.setLeft(Common.PerXToCurrent(0.0F, main.mostCurrent.activityBA));
        // The logo scales with the fitted splash view; a logo 400 wide in a view 1080 wide becomes
        // 1080*400/800 = 540.
        main.mostCurrent._logoImage.setWidth((int) (main.mostCurrent._splashImage.getWidth()
                * main.mostCurrent._splashBitmap.getWidth() / 800.0));
        main.mostCurrent._logoImage.setHeight((int) (main.mostCurrent._splashImage.getHeight()
                * main.mostCurrent._splashBitmap.getHeight() / 600.0));
        main.mostCurrent._logoImage.setGravity(Gravity.FILL);
        // Both views start fully transparent, and _t1_tick raises their alpha.
        main.mostCurrent._splashImage.ChangeAlpha(0);
        main.mostCurrent._logoImage.ChangeAlpha(0);
        main.mostCurrent._splashTimer.Initialize(processBA, "t1", 50L);
        _splashCounter = 0;
        main.mostCurrent._splashTimer.setEnabled(true);
        _splashStage = 1;
        // Integrity check of the bundled asset files; the app exits if a size does not match.
        File.Copy(File.getDirAssets(), "key.enc", File.getDirInternal(), "key.enc");
        if (File.Size(File.getDirInternal(), "key.enc") != 2048L) {
            Common.Log("e1");
            Common.ExitApplication();
        }
        // The second asset is copied under another name, checked and deleted again, so only its
        // size is used.
        File.Copy(File.getDirAssets(), "header.jpg", File.getDirInternal(), "code.enc");
        if (File.Size(File.getDirInternal(), "code.enc") == 32152L) {
            File.Delete(File.getDirInternal(), "code.enc");
        } else {
            Common.Log("e2");
            Common.ExitApplication();
        }
        return "";
    }

    // Splash animation: stage 1 fades in, stage 2 switches the timer back after a one-second
    // hold, stage 3 fades out.
    public static String _t1_tick() throws Exception {
        // Stage 2 waits for the next tick. Stage 3 is not chained with else, so it also runs in
        // the tick that sets it.
        if (_splashStage == 1) {
            // Fade in: 51 ticks of 5 reach exactly 255, about 2.55 s at 50 ms per tick.
            _splashCounter += 5;
            mostCurrent._splashImage.ChangeAlpha(_splashCounter);
            mostCurrent._logoImage.ChangeAlpha(_splashCounter);
            if (_splashCounter >= 255) {
                mostCurrent._splashTimer.setEnabled(false);
                mostCurrent._splashImage.ChangeAlpha(255);
                mostCurrent._logoImage.ChangeAlpha(255);
                // The hold stage lasts one 1000 ms tick.
                mostCurrent._splashTimer.setInterval(1000L);
                mostCurrent._splashTimer.setEnabled(true);
                _splashStage = 2;
            }
        } else if (_splashStage == 2) {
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
            // removed and the next screen is chosen by _menumode.
            if (_splashCounter <= 0) {
                mostCurrent._splashTimer.setEnabled(false);
                mostCurrent._splashImage.ChangeAlpha(0);
                mostCurrent._logoImage.ChangeAlpha(0);
                mostCurrent._activity.RemoveAllViews();
                _splashActive = false;
                // _activity_create set _menumode after the splash started, so on the first start
                // this shows the menu.
                if (_menumode) {
                    _show_menu();
                } else {
                    _show_amozesh();
                }
            }
        }
        if (!_splashActive) {
            mostCurrent._splashTimer.setEnabled(false);
        }
        return "";
    }

    // Drags the text image inside the screen bounds (action 2 is a move).
    public static String _textimg_touch(int action, int x, int y) throws Exception {
        if (action == 2) {
            // The new position is clamped between 0 and the screen size minus the view size; on a
            // screen 1080 wide, an image 900 wide can move between 0 and 180.
            mostCurrent._textImage.setLeft((int) Common.Max(0.0,
                    Common.Min(mostCurrent._textImage.getLeft() + x - _touchStartX,
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._textImage.getWidth())));
            mostCurrent._textImage.setTop((int) Common.Max(0.0,
                    Common.Min(mostCurrent._textImage.getTop() + y - _touchStartY,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._textImage.getHeight())));
            Common.Log(BA.NumberToString(mostCurrent._textImage.getTop()));
        } else {
            // Any action other than a move, such as touch down, records the start point.
            _touchStartX = x;
            _touchStartY = y;
        }
        return "";
    }

    /**
     * Enter only shows a message box; the check runs from _txt1_textchanged once the text reaches
     * nine characters.
     */
    public static String _txt1_enterpressed() throws Exception {
        Common.Msgbox(BA.ObjectToCharSequence("\u06a9\u062f \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0647 \u0631\u0642\u0645 \u0645\u06cc\u0628\u0627\u0634\u062f"),
                BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"), mostCurrent.activityBA);
        return "";
    }

    /**
     * A nine-character entry is checked at once. _refreshLockView runs before _checkenteredcode
     * and again after it; the second run re-reads the key file that a successful check has just
     * written, so the status label updates.
     */
    public static String _txt1_textchanged(String oldText, String newText) throws Exception {
        if (newText.length() == 9) {
            _refreshLockView();
            _checkenteredcode();
            _refreshLockView();
        }
        return "";
    }

    /**
     * Stores the name and asks pushservice to run RegisterDevice later, after the current event
     * has finished.
     */
    public static String _registerDevice(String name) throws Exception {
        _registrationName = name;
        Common.CallSubDelayed2(processBA, pushservice.getObject(), "RegisterDevice", true);
        return "";
    }

    /**
     * State machine behind _chkpermission_and_getlckcode. Each return after WaitFor suspends it,
     * and resume is called again with the event values in result, continuing from the saved state.
     * "if (true) break" leaves the switch, so the loop dispatches the next state.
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

                    // Asks for READ_PHONE_STATE and waits. result[0] is the permission name and
                    // result[1] says whether it was granted, as onRequestPermissionsResult raised
                    // them.
                    case 0:
                        this.state = 1;
                        main._runtimePermissions.CheckAndRequest(main.processBA, "android.permission.READ_PHONE_STATE");
                        Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                        this.state = 18;
                        return;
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

                    // Denied once: two message boxes, then a second request.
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

                    // Denied twice: a message, then the app exits.
                    case 6:
                        this.state = 7;
                        Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0642\u0641\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u06cc\u062f \u0628\u0647 \u0645\u0634\u062e\u0635\u0627\u062a \u0633\u062e\u062a \u0627\u0641\u0632\u0627\u0631\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u0645 \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646 \u0635\u0648\u0631\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u062c\u0631\u0627 \u0646\u0645\u06cc\u0634\u0648\u062f \u0628\u0627 \u0639\u0631\u0636 \u067e\u0648\u0632\u0634"), BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc"), main.mostCurrent.activityBA);
                        Common.ExitApplication();
                        if (true) break;

                    case 7:
                        this.state = 8;
                        if (true) break;

                    // Registration runs only while _deviceIdPending is set, which is once after
                    // the first create.
                    case 8:
                        this.state = 17;
                        if (main._deviceIdPending) {
                            this.state = 10;
                        }
                        if (true) break;

                    // The name is the device code and the device id joined by an underscore;
                    // _appTitle is appended when registering.
                    case 10:
                        this.state = 11;
                        _name = "";
                        _p2 = new Phone.PhoneId();
                        _name = main._getdevicecode();
                        _name = _name + "_" + Phone.PhoneId.GetDeviceId();
                        if (true) break;

                    case 11:
                        this.state = 16;
                        // An existing register.txt skips the registration.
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
                        main._registerDevice(_name + "_" + main._appTitle);
                        if (true) break;

                    case 16:
                        this.state = 17;
                        if (true) break;

                    // Every path that does not exit ends in _getLockCode, which opens the lesson
                    // when the key is valid and otherwise shows the lock screen.
                    case 17:
                        this.state = -1;
                        main._deviceIdPending = false;
                        main._getLockCode();
                        if (true) break;
                }
            }
        }
    }

    /**
     * Process-wide setup run once from initializeProcessGlobals: the permission helper, both
     * timers, and the fixed names used by the package check and the key file.
     */
    public static String _process_globals() throws Exception {
        _runtimePermissions = new RuntimePermissions();
        _fingertimer = new Timer();
        // The fingertimer event name sends ticks to _fingertimer_tick.
        _fingertimer.Initialize(processBA, "fingertimer", 50L);
        _timer1 = new Timer();
        _timer1.Initialize(processBA, "timer1", 1000L);
        _packagename_ = "com.selberio.spss25p";
        _keyfilename = "code.key";
        _appTitle = "SPSS 25";
        return "";
    }

    /**
     * Creates the wrappers for each new activity instance. initializeGlobals raises this from
     * afterFirstLayout before activity_create, so every handler finds them created.
     */
    public static String _globals() throws Exception {
        mostCurrent._menubutton = new ImageViewWrapper();
        mostCurrent._menubutton.Initialize(mostCurrent.activityBA, "");
        _playerinitialized = false;
        mostCurrent._regularfont = new TypefaceWrapper();
        mostCurrent._boldfont = new TypefaceWrapper();
        mostCurrent._menulist = new ListViewWrapper();
        mostCurrent._slidingmenu = new animatedslidingmenu();
        mostCurrent._animatedmenu = new animatedslidingmenu();
        mostCurrent._aboutpanel = new PanelWrapper();
        mostCurrent._helpimage = new ImageViewWrapper();
        mostCurrent._helpframe = new PanelWrapper();
        mostCurrent._helpanimation = new AnimationWrapper();
        mostCurrent._textImage = new ImageViewWrapper();
        mostCurrent._next_lbl = new LabelWrapper();
        mostCurrent._prev_lbl = new LabelWrapper();
        mostCurrent._audio = new MediaPlayerWrapper();
        mostCurrent._phone1 = new Phone();
        mostCurrent._sql = new SQL();
        mostCurrent._cursorone = new SQL.CursorWrapper();
        mostCurrent._txt1 = new EditTextWrapper();
        mostCurrent._lblsn = new LabelWrapper();
        mostCurrent._lblactive = new LabelWrapper();
        mostCurrent._lblkharid = new LabelWrapper();
        mostCurrent._fingerimage = new ImageViewWrapper();
        mostCurrent._splashImage = new BetterImageViewWrapper();
        mostCurrent._logoImage = new BetterImageViewWrapper();
        mostCurrent._splashTimer = new Timer();
        return "";
    }

    /**
     * Runs on the first create. The splash starts and continues on timer ticks, while the key file
     * is checked right away, so _keystatus is known before the menu appears.
     */
    public static String _initialize_app() throws Exception {
        _splashActive = true;
        _showSplash();
        _checkkeyfile();
        return "";
    }

    // The finger hint pulses over the navbar image on the first menu of a run.
    public static String _initmenuextras() throws Exception {
        // _firstload is set only on the first create, so later menu rebuilds skip the hint.
        if (_firstload) {
            _firstload = false;
            _fingerwidth = mostCurrent._navbarimg.getWidth();
            _fingerheight = mostCurrent._navbarimg.getHeight();
            mostCurrent._fingerimage.Initialize(mostCurrent.activityBA, "");
            mostCurrent._fingerimage.setBitmap(Common.LoadBitmap(File.getDirAssets(), "finger.png").getObject());
            mostCurrent._fingerimage.setGravity(Gravity.FILL);
            mostCurrent._activity.AddView(mostCurrent._fingerimage.getObject(), mostCurrent._navbarimg.getLeft(),
                    mostCurrent._navbarimg.getTop(), _fingerwidth, _fingerheight);
            _fingertimer.setEnabled(true);
        }
        return "";
    }

    /**
     * Gives the list a solid divider of the given colour and a height in pixels.
     */
    public static String _setlistdivider(ListViewWrapper _list, int _color, int _height) throws Exception {
        ColorDrawable _divider = new ColorDrawable();
        _divider.Initialize(_color, 0);
        _list.getObject().setDivider(_divider.getObject());
        _list.getObject().setDividerHeight(_height);
        return "";
    }

    // The lesson screen: the page image over the swipe panel p1, the arrows and labels below it,
    // mute and the menu image, and the activity menu with help and exit.
    public static String _show_amozesh() throws Exception {
        _menumode = false;
        mostCurrent._activity.RemoveAllViews();
        mostCurrent._activity.setColor(Colors.RGB(238, 238, 238));
        // Opens the chapter file that _list1_itemclick copied into internal storage; the false
        // argument means a missing file is not created.
        mostCurrent._sql.Initialize(File.getDirInternal(), _lessonfilename(_chapter), false);
        // Pages come back in page order, so cursor row k is page k+1.
        mostCurrent._cursorone = mostCurrent._sql.ExecQuery2("SELECT image, sound FROM pages ORDER BY page", null);
        // The x marker is removed before parsing, so 45x starts at page 45.
        _index = (int) BA.ObjectToNumber(_startpage.replace("x", ""));
        mostCurrent._audio.Initialize2(processBA, "audio");
        _playerinitialized = true;
        mostCurrent._aboutpanel.Initialize(mostCurrent.activityBA, "p1");
        mostCurrent._activity.AddView(mostCurrent._aboutpanel.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._helpframe.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(mostCurrent._helpframe.getObject(), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                0, Common.PerXToCurrent(80.0F, mostCurrent.activityBA), Common.PerYToCurrent(85.0F, mostCurrent.activityBA));
        mostCurrent._textImage.Initialize(mostCurrent.activityBA, "textimg");
        mostCurrent._activity.AddView(mostCurrent._textImage.getObject(), mostCurrent._helpframe.getLeft(),
                mostCurrent._helpframe.getTop(), mostCurrent._helpframe.getWidth(), mostCurrent._helpframe.getHeight());
        // Bottom bar at 87% of the height. Each item is 11% wide, with left edges at 2, 14, 32,
        // 57, 75 and 87% of the width.
        _addlessonview(mostCurrent._next_lbl, "next_lbl", 2, "\u0628\u0639\u062f\u06cc");
        _addlessonview(mostCurrent._prev_lbl, "prev_lbl", 87, "\u0642\u0628\u0644\u06cc");
        _addlessonview(new ImageViewWrapper(), "nextimg", 14, "next.png");
        _addlessonview(new ImageViewWrapper(), "previmg", 75, "prev.png");
        _addlessonview(new ImageViewWrapper(), "muteimg", 32, "mute.png");
        ImageViewWrapper _menuimg = new ImageViewWrapper();
        _addlessonview(_menuimg, "menuimg", 57, "menu.png");
        // The menu image fades from full alpha to 0.2 until _askhelp_click stops it.
        mostCurrent._helpanimation.InitializeAlpha(mostCurrent.activityBA, "", 1.0F, 0.2F);
        mostCurrent._helpanimation.Start(_menuimg.getObject());
        // These items reach _askhelp_click and _askexit_click through B4AMenuItemsClickListener.
        mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"), "askhelp");
        mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"), "askexit");
        // Shows the start page; the next and previous handlers show later pages.
        _showpage();
        return "";
    }

    // One view of the lesson's bottom bar at left% of the width: a label with its text, or an
    // image with its bitmap from the assets.
    public static String _addlessonview(ViewWrapper<?> _view, String _eventname, int _left, String _content) throws Exception {
        _view.Initialize(mostCurrent.activityBA, _eventname);
        // A LabelWrapper gets _content as its text; any other view is treated as an image, and
        // _content names an asset bitmap.
        if (_view instanceof LabelWrapper) {
            ((LabelWrapper) _view).setText(BA.ObjectToCharSequence(_content));
            ((LabelWrapper) _view).setTextSize(20.0F);
            ((LabelWrapper) _view).setGravity(Gravity.CENTER);
            ((LabelWrapper) _view).setTextColor(Colors.Black);
        } else {
            ((ImageViewWrapper) _view).setBitmap(Common.LoadBitmap(File.getDirAssets(), _content).getObject());
        }
        mostCurrent._activity.AddView(_view.getObject(), Common.PerXToCurrent(_left, mostCurrent.activityBA),
                Common.PerYToCurrent(87.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
        return "";
    }

    // Page _index (counted from 1): its image, and its narration written to temp.enc and played
    // unless muted.
    public static String _showpage() throws Exception {
        // _index 1 reads cursor row 0.
        mostCurrent._cursorone.setPosition(_index - 1);
        byte[] _image = mostCurrent._cursorone.GetBlob("image");
        File.InputStreamWrapper _in = new File.InputStreamWrapper();
        _in.InitializeFromBytesArray(_image, 0, _image.length);
        CanvasWrapper.BitmapWrapper _page = new CanvasWrapper.BitmapWrapper();
        _page.Initialize2(_in.getObject());
        mostCurrent._textImage.setBitmap(_page.getObject());
        byte[] _sound = mostCurrent._cursorone.GetBlob("sound");
        // The sound blob overwrites temp.enc in the cache for each page because the player loads
        // from a file; _muteimg_click reloads the same file.
        File.OutputStreamWrapper _out = File.OpenOutput(File.getDirInternalCache(), "temp.enc", false);
        _out.WriteBytes(_sound, 0, _sound.length);
        _out.Close();
        mostCurrent._audio.Load(File.getDirInternalCache(), "temp.enc");
        if (!_mute) {
            mostCurrent._audio.Play();
        }
        return "";
    }

    // Activated, the clicked lesson opens; otherwise the lock screen shows the device code and
    // takes the code in txt1, and a right code returns to the menu.
    public static String _getLockCode() throws Exception {
        // lblactive is initialized before _refreshLockView, which sets its text.
        mostCurrent._lblactive.Initialize(mostCurrent.activityBA, "");
        _refreshLockView();
        if (_keystatus == 78) {
            _list1_itemclick(_lastmenuposition, "");
            return "";
        }
        // These flags make back return to the menu and make an accepted code show the menu.
        _insubpage = true;
        _exitflag = true;
        mostCurrent._activity.RemoveAllViews();
        mostCurrent._activity.setColor(Colors.RGB(238, 238, 238));
        mostCurrent._lblsn.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lblsn.setText(BA.ObjectToCharSequence(_getdevicecode()));
        mostCurrent._lblkharid.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lblkharid.setText(BA.ObjectToCharSequence("\u06a9\u062f \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0631\u0627 \u0627\u0632 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f"));
        // The txt1 event name sends typing to _txt1_textchanged and Enter to _txt1_enterpressed.
        mostCurrent._txt1.Initialize(mostCurrent.activityBA, "txt1");
        LabelWrapper[] _labels = {mostCurrent._lblsn, mostCurrent._lblactive, mostCurrent._lblkharid};
        // The labels stack at 10%, 40% and 70% of the height: device code, status, then lblkharid.
        // The entry field sits at 25%, between the first two.
        for (int _i = 0; _i < 3; _i++) {
            _labels[_i].setTextSize(18.0F);
            _labels[_i].setGravity(Gravity.CENTER);
            _labels[_i].setTextColor(Colors.Black);
            mostCurrent._activity.AddView(_labels[_i].getObject(), 0, Common.PerYToCurrent(10 + 30 * _i, mostCurrent.activityBA),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
        }
        mostCurrent._activity.AddView(mostCurrent._txt1.getObject(), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
        return "";
    }

    // Checks the saved code again and shows the state. The check reads the saved code through
    // txt1, so the field that the user types in is put back afterwards.
    public static String _refreshLockView() throws Exception {
        EditTextWrapper _field = mostCurrent._txt1;
        mostCurrent._txt1 = new EditTextWrapper();
        _checkkeyfile();
        mostCurrent._txt1 = _field;
        // After the recheck, the label text depends only on _keystatus.
        mostCurrent._lblactive.setText(BA.ObjectToCharSequence(_keystatus == 78
                ? "\u0628\u0631\u0646\u0627\u0645\u0647 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a"
                : "\u06a9\u062f \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0647 \u0631\u0642\u0645\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
        return "";
    }
}
