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

    /** Opens the main menu, as the screens do when they return to it. */
    static Activity menu() {
        // Screens that go back to the menu leave started intents queued. Without draining, the
        // next call to next would take one of those instead of the screen the click opens.
        drain();
        return Robolectric.buildActivity(SoftballCardActivity.class).setup().get();
    }

    /** Adds a player from the menu; fields are pairs of an EditText id and its text. */
    static void addPlayer(String last, String first, Object... fields) {
        click(menu(), R.id.ButtonAddPlayer);
        AddPlayer add = next(AddPlayer.class);
        type(add, R.id.addPlayerLastName, last);
        type(add, R.id.addPlayerFirstName, first);
        typeAll(add, fields);
        click(add, R.id.ButtonSavePlayer);
    }

    /** Opens the player's edit screen from the menu's edit list. */
    static EditPlayer editor(String player) {
        click(menu(), R.id.ButtonEditStats);
        choose(next(SoftballList.class), player);
        return next(EditPlayer.class);
    }

    /** Enters a game dated "M/D/YYYY" for the player; fields as in addPlayer. */
    static EditPlayer enterGame(String player, String date, Object... fields) {
        EditPlayer edit = editor(player);
        // The date must have three parts split by "/"; fewer throws
        // ArrayIndexOutOfBoundsException.
        String[] mdy = date.split("/");
        typeAll(edit, R.id.gameMonth2, mdy[0], R.id.gameDay2, mdy[1], R.id.gameYear2, mdy[2]);
        typeAll(edit, fields);
        click(edit, R.id.ButtonEditPlayer);
        return edit;
    }

    static void typeAll(Activity screen, Object... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            // Fields must come in id, text pairs. An odd count throws on fields[i + 1], and an id
            // that is not an Integer throws ClassCastException.
            type(screen, (Integer) fields[i], (String) fields[i + 1]);
        }
    }

    /** Takes the next screen the app started, checks its class and opens it with that intent. */
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = startedNext();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the started intent passes its extras on to the screen.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits for a screen started from a timer thread, then opens it. */
    static <T extends Activity> T nextAfter(long millis, Class<T> expected) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // This peeks, so the intent stays queued for next. On timeout, next fails with "no screen
        // was started".
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return next(expected);
    }

    static Intent startedNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Forgets the screens started so far, such as the menus opened behind a toast. */
    static void drain() {
        // Each call removes one intent, so the empty loop stops once the queue is empty.
        while (startedNext() != null) {
        }
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs the main looper's posted work, so its effects are in place before the caller checks
        // them.
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the row that shows the given text in a list screen. */
    static void choose(Activity screen, String row) {
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Compares with the adapter's item, so rows must be Strings equal to the given text.
            if (row.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }
}
