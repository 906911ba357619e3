/*
 * Checks from a freshly built main menu that each button starts the screen it should, and that
 * help returns to the menu.
 */
package portrait.softball.com.sportsautomaticard;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own menu.
     */
    private final Activity menu =
            Robolectric.buildActivity(SoftballCardActivity.class).setup().get();

    /** Each of the six menu buttons opens its screen. */
    @Test
    public void menuButtonsOpenTheirScreens() {
        // Buttons and screens are paired by index; next fails if a click starts nothing or starts
        // a different screen.
        int[] buttons = {R.id.ButtonAddPlayer, R.id.ButtonLogView, R.id.ButtonEditStats,
                R.id.ButtonDeletePlayer, R.id.ButtonHelp, R.id.ButtonTakePhoto};
        Class<?>[] screens = {AddPlayer.class, SoftballList3.class, SoftballList.class,
                DeletePlayer.class, SoftballHelp.class, SoftballList2.class};
        for (int i = 0; i < buttons.length; i++) {
            Screens.click(menu, buttons[i]);
            // asSubclass turns the Class<?> from the array into the Activity type that next
            // requires.
            Screens.next(screens[i].asSubclass(Activity.class));
        }
    }

    /** Help opens from the menu, and its button returns to the main menu. */
    @Test
    public void helpReturnsToMainMenu() {
        Screens.click(menu, R.id.ButtonHelp);
        SoftballHelp help = Screens.next(SoftballHelp.class);
        assertTrue(help.findViewById(R.id.ButtonReturnMain).isShown());
        Screens.click(help, R.id.ButtonReturnMain);
        Screens.next(SoftballCardActivity.class);
    }
}
