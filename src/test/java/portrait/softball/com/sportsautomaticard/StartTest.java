/*
 * Follows the launch sequence: the launcher's splash, then after a delay the web page screen, then
 * after another delay the main menu. Timers start these screens from other threads, so the tests
 * wait with real sleeps and nextAfter rather than driving the looper. Ad calls are read from the
 * log under the AdController tag.
 */
package portrait.softball.com.sportsautomaticard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher splash, then the app-wall page, then the main menu; ads load and go. */
    @Test
    public void splashOpensAppWallThenMainMenu() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SoftballSplash.class.getName(), launch.getComponent().getClassName());
        ActivityController<SoftballSplash> splash =
                Robolectric.buildActivity(SoftballSplash.class, launch).setup();
        // The ad is requested while the splash is set up.
        assertTrue(ShadowLog.getLogsForTag("AdController").get(0).msg.startsWith("loadAd"));
        assertNull("opened before its delay",
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // nextAfter polls for up to 4 seconds for the timer to start the page.
        WebViewActivity wall = Screens.nextAfter(4000, WebViewActivity.class);
        WebView page = wall.findViewById(R.id.webView1);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("show_app_wall"));
        // The page must stay for at least 4 seconds before the menu is started.
        Thread.sleep(4000);
        assertNull("left the page too soon",
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        Activity menu = Screens.nextAfter(4000, SoftballCardActivity.class);
        assertTrue(menu.findViewById(R.id.ButtonAddPlayer).isShown());

        splash.pause().stop().destroy();
        // Destroying the splash releases its ad.
        assertTrue(ShadowLog.getLogsForTag("AdController").stream()
                .anyMatch(log -> log.msg.startsWith("destroyAd")));
    }

    /** A timed screen left early opens nothing, and one turned opens the next screen once. */
    @Test
    public void timedScreensLeftOrTurnedEarlyOpenNextOnceAtMost() throws Exception {
        // A splash or page left early must start nothing.
        Robolectric.buildActivity(SoftballSplash.class).setup().destroy();
        Robolectric.buildActivity(WebViewActivity.class).setup().destroy();
        // Recreating the page destroys the first instance and builds a second; across all three
        // screens, exactly one menu must be started within the 6.5 second wait.
        Robolectric.buildActivity(WebViewActivity.class).setup().recreate();
        Thread.sleep(6500);
        Screens.next(SoftballCardActivity.class);
        assertNull("opened again", Screens.startedNext());
    }
}
