/*
 * Exercises navigation on the menu and lesson screens. The navbar image toggles the animated menu.
 * Its four items open the help and about images in the sliding panel, open the website, or ask
 * before exiting. The back key closes whatever is open, in a fixed order, before it asks to exit.
 * Leaving the app, whether through that question or by finishing the activity on pause, deletes
 * the files that opening a lesson copied. Dialog answers are queued with pressNextDialog before
 * the action that raises the dialog.
 */
package com.selberio.spss25p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Native graphics give the bitmaps real pixels, which panelColour reads to tell the help image
 * from the about image.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavTest extends AppTest {
    private void tapNavbar() {
        activity()._navbarimg.getObject().performClick();
    }

    private void tapItem(int index) {
        // performClick runs the item's listener, which hides the animated menu and raises its
        // click event; idle then runs anything the handler posted.
        activity()._animatedmenu._items.get(index).getObject().performClick();
        idle();
    }

    private void back() {
        activity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The colour in the middle of the sliding panel's image. */
    private int panelColour() {
        // Child 0 of the panel is the background ImageView, the first view _initialize adds, and
        // the sample is taken from the bitmap's centre.
        ImageView image = (ImageView) activity()._slidingmenu._panel.getObject().getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void navbarImageOpensAndHidesTheMenuOfFourItems() {
        startToMenu();
        tapNavbar();
        assertTrue(activity()._animatedmenu._isvisible);
        assertEquals(4, activity()._animatedmenu._items.size());
        assertEquals("www.tutorials.example", activity()._animatedmenu._items.get(2).getText());
        tapNavbar();
        assertFalse(activity()._animatedmenu._isvisible);
        // A hidden menu is detached from the view tree, not just made invisible.
        assertEquals(null, activity()._animatedmenu._panel.getObject().getParent());
    }

    @Test
    public void helpAndAboutShowTheirImageUntilTheOverlayIsTouched() {
        startToMenu();
        tapNavbar();
        // Item 0 swaps the animated menu for the sliding panel. Its image is red-dominant, while
        // item 1's is green-dominant, which is how the test tells them apart.
        tapItem(0);
        assertFalse(activity()._animatedmenu._isvisible);
        assertTrue(activity()._slidingmenu._isvisible);
        assertTrue(Color.red(panelColour()) > Color.green(panelColour()));
        // A touch on the overlay closes the sliding panel and hides the overlay.
        activity()._aboutpanel.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(activity()._slidingmenu._isvisible);
        assertFalse(activity()._aboutpanel.getVisible());
        tapNavbar();
        tapItem(1);
        assertTrue(activity()._slidingmenu._isvisible);
        assertTrue(Color.green(panelColour()) > Color.red(panelColour()));
    }

    @Test
    public void websiteItemOpensTheBrowser() {
        startToMenu();
        tapNavbar();
        tapItem(2);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.website.example", browser.getDataString());
    }

    @Test
    public void exitItemAsksAndNoStays() {
        startToMenu();
        tapNavbar();
        // The negative press is queued before the exit item is tapped, so it answers the exit
        // question with no and the app stays open.
        pressNextDialog(AlertDialog.BUTTON_NEGATIVE);
        tapItem(3);
        assertEquals(" \u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(BA.processEnded);
        assertFalse(activity().isFinishing());
    }

    @Test
    public void backKeyClosesTheOpenMenuThenThePanelThenAsks() {
        startToMenu();
        // Each back press closes one layer: the open animated menu first, then the sliding panel,
        // with no dialog so far. Only the next press asks to exit.
        tapNavbar();
        back();
        idle();
        assertFalse(activity()._animatedmenu._isvisible);
        tapNavbar();
        tapItem(1);
        back();
        idle();
        assertFalse(activity()._slidingmenu._isvisible);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        back();
        pressNextDialog(AlertDialog.BUTTON_NEGATIVE);
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(activity().isFinishing());
    }

    @Test
    public void backKeyYesDeletesTheCopiedFilesAndEndsTheApp() {
        // Opening a lesson copies 01.db and key.enc. The test then leaves through the previous
        // image, since the lesson is on its first page, and rotates back to the menu, where back
        // with a positive answer deletes those files and temp.enc in the cache.
        startToMenu();
        clickRow(1);
        assertTrue(File.Exists(File.getDirInternal(), "01.db"));
        assertTrue(File.Exists(File.getDirInternal(), "key.enc"));
        rotate();
        lessonView(6).performClick();
        rotate();
        back();
        pressNextDialog(AlertDialog.BUTTON_POSITIVE);
        idle();
        assertTrue(BA.processEnded);
        assertTrue(activity().isFinishing());
        assertFalse(File.Exists(File.getDirInternal(), "01.db"));
        assertFalse(File.Exists(File.getDirInternal(), "key.enc"));
        assertFalse(File.Exists(File.getDirInternalCache(), "temp.enc"));
    }

    @Test
    public void inALessonBackOpensTheMenuWithHelpAndExit() {
        startToMenu();
        clickRow(1);
        rotate();
        // Inside a lesson, back neither finishes the activity nor asks a question; the options
        // menu built next has two items, help and exit.
        back();
        idle();
        assertFalse(activity().isFinishing());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        RoboMenu menu = new RoboMenu(activity());
        activity().onCreateOptionsMenu(menu);
        assertEquals(2, menu.size());
        ((RoboMenuItem) menu.getItem(0)).click();
        idle();
        assertTrue(main._helpshown);
        // The help image is expected to fill its frame's width. A later back removes it again
        // without leaving the lesson.
        assertEquals(activity()._helpframe.getWidth(), activity()._helpimage.getWidth());
        assertTrue(activity()._helpimage.getObject().getParent() != null);
        // back removes the help overlay
        back();
        idle();
        assertFalse(main._helpshown);
        assertEquals(null, activity()._helpimage.getObject().getParent());
        ((RoboMenuItem) menu.getItem(1)).click();
        pressNextDialog(AlertDialog.BUTTON_POSITIVE);
        idle();
        assertTrue(BA.processEnded);
    }

    @Test
    public void pausePausesTheNarrationAndClosingDeletesTheFiles() {
        startToMenu();
        clickRow(1);
        rotate();
        assertTrue(activity()._audio.IsPlaying());
        // Pausing only pauses the narration and keeps the lesson files. A pause while the activity
        // is finishing deletes them.
        controller.pause();
        assertFalse(activity()._audio.IsPlaying());
        assertTrue(File.Exists(File.getDirInternal(), "01.db"));
        controller.resume();
        activity().finish();
        controller.pause();
        assertFalse(File.Exists(File.getDirInternal(), "01.db"));
        assertFalse(File.Exists(File.getDirInternalCache(), "temp.enc"));
    }
}
