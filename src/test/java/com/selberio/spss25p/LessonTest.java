/*
 * Drives lessons from the menu the way a user does. A test clicks a menu row and then calls
 * rotate, so the landscape orientation the app asked for takes effect and the lesson screen is
 * built. From there it turns pages with the next and previous images or with swipes on p1, mutes
 * the narration, or drags the text image. It checks the static page index in main, the narration
 * player and the requested orientation. Leaving a lesson asks for portrait again, so a second
 * rotate is needed before the menu can be checked.
 */
package com.selberio.spss25p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class LessonTest extends AppTest {
    /**
     * A swipe is a DOWN and an UP at y = 100 with no MOVE between them. Only the horizontal
     * distance matters to the tests: 200 pixels turns a page, 10 do not.
     */
    private void swipe(float fromX, float toX) {
        View p1 = lessonView(0);
        p1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        p1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void freeLessonOpensAndPagesToItsEndAndBackToTheMenu() {
        startToMenu();
        // Row 10 is a free lesson of chapter 1. Its database 01.db is already copied before the
        // rotation, and after it the lesson opens on page 52 of a 55-row cursor.
        clickRow(10);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity().getRequestedOrientation());
        assertTrue(File.Exists(File.getDirInternal(), "01.db"));
        rotate();
        assertEquals(52, main._index);
        assertTrue(activity()._textImage.getObject().getDrawable() != null);
        assertTrue(activity()._audio.IsPlaying());
        assertEquals(55, activity()._cursorone.getRowCount());
        // Each tap on the next image (view 5) moves the index up by one, from 52 to 55.
        for (int page = 53; page <= 55; page++) {
            lessonView(5).performClick();
            assertEquals(page, main._index);
        }
        // Tapping next on the last page ends the lesson instead of paging, so portrait is
        // requested.
        lessonView(5).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity().getRequestedOrientation());
        rotate();
        assertTrue(main._menumode);
        assertEquals(120, activity()._menulist.getObject().getCount());
        // Back in the menu, the list is expected to be scrolled so that row 5 is the first one
        // visible.
        assertEquals(5, activity()._menulist.getObject().getFirstVisiblePosition());
    }

    @Test
    public void previousBeforeTheFirstPageEndsTheLesson() {
        startToMenu();
        clickRow(1);
        rotate();
        assertEquals(1, main._index);
        // On page 1 the previous image (view 6) has no earlier page, so it stops the narration and
        // returns to the portrait menu.
        lessonView(6).performClick();
        assertFalse(activity()._audio.IsPlaying());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity().getRequestedOrientation());
        assertTrue(main._menumode);
    }

    @Test
    public void chapterTwelveOnlyShowsItsMessage() {
        startToMenu();
        // The press is queued before the click because the dialog only appears once the row is
        // clicked; the queued runnable keeps re-posting itself until a dialog is showing.
        pressNextDialog(AlertDialog.BUTTON_POSITIVE);
        clickRow(107);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("tutorials.example"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity().getRequestedOrientation());
        assertTrue(main._menumode);
    }

    @Test
    public void offerRowOpensItsLinkAndShiftsTheOtherRows() throws Exception {
        start();
        // The offer file is written after start but before the 8-second run, so it exists by the
        // time the menu is built after the splash.
        File.WriteString(File.getDirInternal(), "offer.txt", "Offer\nhttp://offer.example/\n");
        run(Duration.ofSeconds(8));
        clickRow(0);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://offer.example/", browser.getDataString());
        // The offer row opens its link with no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // row 11 is now the last lesson of chapter 1, and row 29 the last of chapter 3
        clickRow(11);
        assertEquals(1, main._chapter);
        assertEquals("52", main._startpage);
        // With the offer row shifting everything down by one, row 28 falls in chapter 3 and opens
        // on page 26.
        clickRow(28);
        assertEquals(3, main._chapter);
        rotate();
        assertEquals(26, main._index);
    }

    @Test
    public void horizontalSwipesTurnThePages() {
        startToMenu();
        clickRow(2);
        rotate();
        lessonView(5).performClick();
        assertEquals(3, main._index);
        // Dragging right (100 to 300) goes back a page and dragging left goes forward. A 10-pixel
        // drag, or a lone MOVE without a DOWN, leaves the page as it was.
        swipe(100, 300);
        assertEquals(2, main._index);
        swipe(300, 100);
        assertEquals(3, main._index);
        swipe(100, 110);
        assertEquals(3, main._index);
        lessonView(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300, 100, 0));
        assertEquals(3, main._index);
    }

    @Test
    public void muteStopsTheNarrationUntilUnmuted() {
        startToMenu();
        clickRow(2);
        rotate();
        // Mute (view 7) stays in force across a page turn: the next page is silent until mute is
        // tapped again.
        lessonView(7).performClick();
        assertFalse(activity()._audio.IsPlaying());
        lessonView(5).performClick();
        assertFalse(activity()._audio.IsPlaying());
        lessonView(7).performClick();
        assertTrue(activity()._audio.IsPlaying());
    }

    @Test
    public void textImageIsDraggedInsideTheScreen() {
        startToMenu();
        clickRow(2);
        rotate();
        // View 2 is the text area. A DOWN at x 50 followed by a MOVE to x 30 shifts the image left
        // by 20 pixels. A MOVE far off-screen pins it at left 0 and top 0.
        View text = lessonView(2);
        int left = activity()._textImage.getLeft();
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 50, 0));
        assertEquals(left - 20, activity()._textImage.getLeft());
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, -5000, -5000, 0));
        assertEquals(0, activity()._textImage.getLeft());
        assertEquals(0, activity()._textImage.getTop());
    }
}
