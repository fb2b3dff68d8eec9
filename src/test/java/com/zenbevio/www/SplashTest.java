/*
 * Checks both splash activities under Robolectric: each shows a stub ad naming its slot, and
 * whether it is skipped, times out or fails to load, it must start MainActivity and finish itself.
 * assertOpensMain reads the next intent recorded by the splash's shadow. The failed load is forced
 * by emptying Constants.splashID, which finally puts back so other tests see the configured id.
 */
package com.zenbevio.www;

import static com.zenbevio.www.AppTestSupport.click;
import static com.zenbevio.www.AppTestSupport.idle;
import static com.zenbevio.www.AppTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.zenbevio.www.splash.SplashLandscapeActivity;
import com.zenbevio.www.splash.SplashPortraitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static void assertOpensMain(Activity splash) {
        // Robolectric only records the intent and does not launch it, so the portrait test builds
        // MainActivity itself afterwards.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void portraitSplashShowsItsAdAndASkipOpensMainWhichShowsItsBanner() {
        Activity splash = Robolectric.setupActivity(SplashPortraitActivity.class);
        // Lets the splash ad load and attach before its views are checked.
        idle(400);
        ViewGroup root = splash.findViewById(R.id.root_view);
        assertTrue(shows(root, "YOUR_PORTRAIT_SPLASH_SLOT_ID"));
        assertTrue(shows(root, splash.getString(R.string.app_name)));

        click(root, "YOUR_PORTRAIT_SPLASH_SLOT_ID", "跳过");
        assertOpensMain(splash);
        // Skipping must also empty the splash root of the ad view.
        assertEquals(0, root.getChildCount());

        Activity main = Robolectric.setupActivity(MainActivity.class);
        idle(400);
        assertTrue(shows(main.getWindow().getDecorView(), Constants.bannerID3));
    }

    @Test
    public void landscapeSplashEndsByItselfAndAFailedLoadAlsoOpensMain() {
        Activity splash = Robolectric.setupActivity(SplashLandscapeActivity.class);
        idle(400);
        assertTrue(shows(splash.findViewById(R.id.root_view), "YOUR_LANDSCAPE_SPLASH_SLOT_ID"));
        // No click here: the splash must end on its own within the next 3000 ms.
        idle(3000);
        assertOpensMain(splash);

        Constants.bTestID = false;
        String splashID = Constants.splashID;
        // With an empty slot id the load is expected to fail, and 400 ms must be enough for that
        // failure to open MainActivity.
        Constants.splashID = "";
        try {
            Activity failed = Robolectric.setupActivity(SplashLandscapeActivity.class);
            idle(400);
            assertOpensMain(failed);
        } finally {
            Constants.bTestID = true;
            Constants.splashID = splashID;
        }
    }
}
