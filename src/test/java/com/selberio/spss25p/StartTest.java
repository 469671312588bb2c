/*
 * Times the splash on the main looper: the splash image fades in from alpha 5, the logo fades out,
 * and after about nine seconds the 120-row menu replaces them. Recreating the activity brings the
 * menu back as long as BA.packageName is unchanged; with a different package name the recreation
 * ends the process.
 */
package com.selberio.spss25p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTest {
    @Test
    public void splashFadesInAndOutThenTheMenuShows() {
        start();
        main app = activity();
        assertTrue(main._splashActive);
        assertEquals(5, app._splashImage.getObject().getImageAlpha());
        // The samples at 1.3 s and 1.8 s must show a rising alpha above 0. Those at 4.3 s and 4.8
        // s must show the logo's alpha falling below 255.
        run(Duration.ofMillis(1300));
        int fadingIn = app._splashImage.getObject().getImageAlpha();
        run(Duration.ofMillis(500));
        assertTrue(fadingIn > 0 && app._splashImage.getObject().getImageAlpha() > fadingIn);
        run(Duration.ofMillis(2500));
        int fadingOut = app._logoImage.getObject().getImageAlpha();
        run(Duration.ofMillis(500));
        assertTrue(fadingOut < 255 && app._logoImage.getObject().getImageAlpha() < fadingOut);
        run(Duration.ofSeconds(4));
        assertFalse(main._splashActive);
        assertTrue(main._menumode);
        assertEquals(120, app._menulist.getObject().getCount());
        // the bundled files have their sizes, so the app goes on
        assertFalse(BA.processEnded);
        assertFalse(app.isFinishing());
    }

    @Test
    public void recreationShowsTheMenuAgainOnlyInThisPackage() {
        main first = startToMenu();
        controller.recreate().visible();
        run(Duration.ofMillis(50));
        assertTrue(activity() != first);
        assertEquals(120, activity()._menulist.getObject().getCount());
        assertFalse(BA.processEnded);
        // newProcess resets this static before the next test, so the change stays within this
        // test.
        BA.packageName = "another.package";
        controller.recreate().visible();
        run(Duration.ofMillis(50));
        assertTrue(BA.processEnded);
        assertTrue(activity().isFinishing());
    }
}
