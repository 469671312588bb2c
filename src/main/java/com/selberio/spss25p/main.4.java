package com.selberio.spss25p;

import android.app.Activity;
import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

/**
 * Activity for the lesson menu. Its state is held in static fields, which live as long as the
 * process, so each rebuild of the menu sees the values left by earlier ones.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Every view access in _show_menu goes through this instance rather than through an instance
     * passed in.
     */
    public static main mostCurrent;
    public static BA processBA;
    public static boolean _menuvisible = false;
    /**
     * List position used to restore the scroll. _show_menu rewrites it on every call by stepping
     * back 5 rows, so showing the menu again without a new value moves it further up, e.g. 12,
     * then 7, then 2, then 0.
     */
    public static int _lastmenuposition = 0;
    /**
     * Only the exact pair 78 and 33 in these two fields makes _show_menu assign the unlock fields.
     * Any other pair leaves them as they are.
     */
    public static int _verifycodefirst = 0;
    public static int _verifycodesecond = 0;
    /**
     * These stay 0 until the verify pair matches. _show_menu never sets them back to 0, so once
     * assigned they keep their values for the rest of the process.
     */
    public static int _unlockfirst = 0;
    public static int _unlocksecond = 0;
    public static int _unlockthird = 0;
    public static int _unlockfourth = 0;
    public static int _unlockfifth = 0;
    public static int _unlocksixth = 0;
    public static int _unlockseventh = 0;
    /**
     * Filled from the first two lines of offer.txt. Both are emptied on each menu build, so an
     * offer file that has since been removed leaves no stale text behind.
     */
    public static String _offertitle = "";
    public static String _offerdetail = "";
    /**
     * Cleared whenever the menu screen replaces the current content.
     */
    public static boolean _inpageview = false;

    /**
     * Rebuilds the whole menu screen from scratch on each call. It clears the activity, loads the
     * layout, styles the three list item types, adds the optional offer row, the chapter headers
     * and their lessons, and then restores the scroll position. It always returns "".
     */
    public static String _show_menu() throws Exception {
        // The menu button is disabled while this screen is up. Nothing in this method enables it
        // again.
        mostCurrent._menubutton.setEnabled(false);
        // All views must be removed before LoadLayout. Otherwise the menu layout would be stacked
        // on top of whatever page was showing before.
        mostCurrent._activity.RemoveAllViews();
        _inpageview = false;
        // 1 locks the screen to portrait for the menu.
        Phone.SetScreenOrientation(processBA, 1);
        _menuvisible = true;
        // _panel2 and the other layout views come from "Layoutmenu", so any styling of them has to
        // follow this load.
        mostCurrent._activity.LoadLayout("Layoutmenu", mostCurrent.activityBA);
        mostCurrent._activity.setColor(Colors.RGB(238, 238, 238));
        // -16777216 is 0xFF000000, which is opaque black.
        mostCurrent._panel2.setColor(-16777216);
        mostCurrent._regularfont.setObject(TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
        mostCurrent._boldfont.setObject(TypefaceWrapper.LoadFromAssets("iransansmobile_bold.ttf"));
        // The list is initialized again on every call, so items are never appended to a previous
        // build. "list1" is the event name prefix for the list's events.
        mostCurrent._menulist.Initialize(mostCurrent.activityBA, "list1");
        Colors.RGB(249, 219, 231);
        // This colour is used only for the chapter header background, through sectionBackground.
        int sectionColor = Colors.RGB(124, 165, 208);

        // Style of the lesson entries
        ColorDrawable itemBackground = new ColorDrawable();
        // -1 is 0xFFFFFFFF, opaque white. The second argument is a corner radius of 0.
        itemBackground.Initialize(-1, 0);
        // The list offers three item layouts. TwoLinesAndBitmap is used for lessons, TwoLines for
        // the offer row and SingleLine for chapter headers. Styling a layout affects every item
        // added with that type.
        mostCurrent._menulist.getTwoLinesAndBitmap().Background = itemBackground.getObject();
        mostCurrent._menulist.getTwoLinesAndBitmap().Label.setTextSize(14.0F);
        mostCurrent._menulist.getTwoLinesAndBitmap().Label.setTypeface(mostCurrent._regularfont.getObject());
        // 21 is RIGHT (5) | CENTER_VERTICAL (16), so lesson text sits against the right edge.
        mostCurrent._menulist.getTwoLinesAndBitmap().Label.setGravity(21);
        mostCurrent._menulist.getTwoLinesAndBitmap().Label
                .setTop(Common.PerYToCurrent(0.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesAndBitmap().Label
                .setHeight(Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        // With a left of 2% and a width of 95%, the label spans 2% to 97% of the screen width.
        mostCurrent._menulist.getTwoLinesAndBitmap().Label
                .setWidth(Common.PerXToCurrent(95.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesAndBitmap().Label
                .setLeft(Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        // The item height equals the label height, both 5% of the screen height, so lesson rows
        // have no vertical padding.
        mostCurrent._menulist.getTwoLinesAndBitmap()
                .setItemHeight(Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        // Black text on the white lesson background.
        mostCurrent._menulist.getTwoLinesAndBitmap().Label.setTextColor(-16777216);
        // Built here, but only assigned to the SingleLine layout further down, together with the
        // rest of the header style.
        ColorDrawable sectionBackground = new ColorDrawable();
        sectionBackground.Initialize(sectionColor, 0);
        _initmenuextras();

        // Style of the offer entry
        ColorDrawable offerBackground = new ColorDrawable();
        // Pure red background for the offer row.
        offerBackground.Initialize(Colors.RGB(250, 0, 0), 0);
        mostCurrent._menulist.getTwoLinesLayout().Background = offerBackground.getObject();
        mostCurrent._menulist.getTwoLinesLayout().Label.setTextSize(18.0F);
        mostCurrent._menulist.getTwoLinesLayout().Label.setTypeface(mostCurrent._boldfont.getObject());
        // 17 is CENTER_HORIZONTAL (1) | CENTER_VERTICAL (16).
        mostCurrent._menulist.getTwoLinesLayout().Label.setGravity(17);
        mostCurrent._menulist.getTwoLinesLayout().Label
                .setTop(Common.PerYToCurrent(0.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesLayout().Label
                .setHeight(Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        // With a left of 5% and a width of 90%, the label spans 5% to 95% of the width. The row is
        // 6% high while the label is 5%, which leaves 1% below the text.
        mostCurrent._menulist.getTwoLinesLayout().Label
                .setWidth(Common.PerXToCurrent(90.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesLayout().Label
                .setLeft(Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
        mostCurrent._menulist.getTwoLinesLayout()
                .setItemHeight(Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        // -1 gives white text on the red offer row.
        mostCurrent._menulist.getTwoLinesLayout().Label.setTextColor(-1);
        _offertitle = "";
        _offerdetail = "";
        // An offer stored in the internal folder is shown on top of the menu
        if (File.Exists(File.getDirInternal(), "offer.txt")) {
            File.TextReaderWrapper reader = new File.TextReaderWrapper();
            reader.Initialize(File.OpenInput(File.getDirInternal(), "offer.txt").getObject());
            // The first line is the title and the second the detail. Only the title is shown; the
            // detail is kept in _offerdetail.
            _offertitle = reader.ReadLine();
            _offerdetail = reader.ReadLine();
            reader.Close();
            // The offer row shows the title only, with an empty second line.
            mostCurrent._menulist.AddTwoLines(BA.ObjectToCharSequence(_offertitle), BA.ObjectToCharSequence(""));
        }
        // Checked on every build. A matching pair sets all seven unlock fields to fixed values; a
        // non-matching pair changes none of them.
        if (_verifycodefirst == 78 && _verifycodesecond == 33) {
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
        // 21 is RIGHT | CENTER_VERTICAL, the same alignment as the lesson rows.
        mostCurrent._menulist.getSingleLineLayout().Label.setGravity(21);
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
        // White text on the header colour.
        mostCurrent._menulist.getSingleLineLayout().Label.setTextColor(-1);
        // First chapter header. Without the offer row it is at position 0 and its ten lessons at
        // 1–10. Every lesson is added with four leading spaces, an empty second line and a Null
        // bitmap. Several lesson titles in the menu are identical strings, so an entry can only be
        // told apart by its position, not by its text.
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
        // Without the offer row this header is at position 11 and its lessons at 12–23. With the
        // offer row, add one to each position, here and for every later chapter.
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
        // Header at position 24, lessons at 25–27.
        mostCurrent._menulist.AddSingleLine(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u0633\u0648\u0645 : \u06a9\u0627\u0631 \u0628\u0627 \u067e\u0631\u0648\u0646\u062f\u0647 \u062f\u0627\u062f\u0647 \u0647\u0627 "));
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0645\u0642\u062f\u0645\u0647"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u0635\u0627\u062f\u0631 \u06a9\u0631\u062f\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        mostCurrent._menulist.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("    \u062e\u0648\u0627\u0646\u062f\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 "),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null);
        // Header at position 28, lessons at 29–40.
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
        // Header at position 41, lessons at 42–50.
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
        // Header at position 51, lessons at 52–57.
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
        // Header at position 58, lessons at 59–69.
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
        // Header at position 70, lessons at 71–76.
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
        // Header at position 77, lessons at 78–83.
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
        // Header at position 84, lessons at 85–94.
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
        // Header at position 95, lessons at 96–104.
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
        // Header at position 105, lessons at 106–119. That gives 120 items in total, or 121 with
        // the offer row. Inserting or removing an entry shifts every position after it.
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
        // The list fills the full width and the top 70% of _panel2.
        mostCurrent._panel2.AddView(mostCurrent._menulist.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA), Common.PerYToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(70.0F, mostCurrent.activityBA));
        // -3355444 is 0xFFCCCCCC, a light grey. The divider is 1 dip thick.
        _setlistdivider(mostCurrent._menulist, -3355444, Common.DipToCurrent(1));
        // Scroll back near the last opened entry
        if (_lastmenuposition > 5) {
            _lastmenuposition -= 5;
        } else {
            _lastmenuposition = 0;
        }
        // Called only after all items are added, so the position exists. With 120 items, a stored
        // position above 124 still lands past the end after the 5-row step back.
        mostCurrent._menulist.SetSelection(_lastmenuposition);
        return "";
    }
}
