/*
 * Checks the lesson menu that follows the splash: 120 rows, including an offer row added when
 * offer.txt is present, and the finger hint that plays once.
 */
package com.selberio.spss25p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;

import java.time.Duration;

public class MenuTest extends AppTest {
    @Test
    public void menuHasTwelveChaptersAndTheirLessons() {
        ListView list = startToMenu()._menulist.getObject();
        assertEquals(120, list.getCount());
        int headers = 0;
        for (int i = 0; i < list.getCount(); i++) {
            // Lesson rows are indented by four spaces, so every row that is not indented counts as
            // a chapter header.
            headers += list.getAdapter().getItem(i).toString().startsWith("    ") ? 0 : 1;
        }
        assertEquals(12, headers);
        assertEquals("    \u0645\u0642\u062f\u0645\u0647", list.getAdapter().getItem(1).toString());
    }

    @Test
    public void offerFileAddsARedTopRow() throws Exception {
        start();
        // Written before the splash ends, so the menu picks up the offer. It becomes row 0, drawn
        // with a 0xFFFA0000 background, which brings the count to 121.
        File.WriteString(File.getDirInternal(), "offer.txt", "Offer\nhttp://offer.example/\n");
        run(Duration.ofSeconds(8));
        ListView list = activity()._menulist.getObject();
        assertEquals(121, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(0xFFFA0000, ((GradientDrawable) row.getBackground()).getColor().getDefaultColor());
        assertEquals("Offer", ((TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText().toString());
        assertEquals("http://offer.example/", main._offerdetail);
    }

    @Test
    public void fingerHintRunsOnTheFirstMenuOnly() throws Exception {
        start();
        // At 6.4 seconds the hint timer is running and the finger is shown. Three seconds later
        // both have stopped, and a second _show_menu does not start the timer again.
        run(Duration.ofMillis(6400));
        assertTrue(main._fingertimer.getEnabled());
        assertTrue(activity()._fingerimage.getVisible());
        run(Duration.ofSeconds(3));
        assertFalse(main._fingertimer.getEnabled());
        assertFalse(activity()._fingerimage.getVisible());
        main._show_menu();
        assertFalse(main._fingertimer.getEnabled());
    }
}
