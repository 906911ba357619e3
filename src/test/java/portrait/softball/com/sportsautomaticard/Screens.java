package portrait.softball.com.sportsautomaticard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app's screens as a user would: type, click, and open what a screen started. */
final class Screens {

    private Screens() {
    }

    /** Takes the next screen the app started, checks its class and opens it with that intent. */
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits for a screen started from a timer thread, then opens it. */
    static <T extends Activity> T nextAfter(long millis, Class<T> expected) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return next(expected);
    }

    /** Forgets the screens started so far, such as the menus opened behind a toast. */
    static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the row that shows the given text in a list screen. */
    static void choose(Activity screen, String row) {
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }
}
