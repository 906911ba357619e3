/*
 * Covers adding, editing and deleting players by going through the screens and then reading the
 * tables directly through DatabaseSearch. Adding a player stores a profile row and one starting
 * stats row. Each game entered from the edit screen adds a stats row keyed by its date and game
 * number, and the tests count these rows to show what each action stored. Success and error
 * messages are read from the latest toast, and a successful action is followed by the main menu as
 * the next started screen.
 */
package portrait.softball.com.sportsautomaticard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static portrait.softball.com.sportsautomaticard.Screens.addPlayer;
import static portrait.softball.com.sportsautomaticard.Screens.click;
import static portrait.softball.com.sportsautomaticard.Screens.enterGame;
import static portrait.softball.com.sportsautomaticard.Screens.next;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    private static final String JANE = "Smith Jane";
    private static final String GAME1 = "5-14-2011   Game 1";

    /**
     * Reads the same database the screens write, through the application context.
     */
    private final DatabaseSearch db = new DatabaseSearch(RuntimeEnvironment.getApplication());

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void addJane() {
        // Only weight and position are given, so the other profile fields keep their defaults.
        addPlayer("Smith", "Jane", R.id.addPlayerWeight, "140", R.id.playerPosition, "SS");
    }

    /** The player is saved as "Last First" with defaults, and one starting stats row. */
    @Test
    public void addPlayerSavesProfileAndStartingRow() {
        addJane();
        assertEquals("Record added successfully!", toast());
        next(SoftballCardActivity.class);
        Cursor player = db.getPlayer(JANE);
        assertEquals(1, player.getCount());
        // Columns are read by index: 3 holds the team, which is "none" until one is entered, 4
        // holds the position and 8 the weight.
        assertEquals("none", player.getString(3));
        assertEquals("SS", player.getString(4));
        assertEquals(999, player.getInt(5));
        assertEquals(140, player.getInt(8));
        // One stats row exists before any game is entered.
        assertEquals(1, db.getStats(JANE).getCount());
    }

    /** A name in another letter case, or a missing first name, saves nothing. */
    @Test
    public void addPlayerRefusesDuplicateAndEmptyName() {
        addJane();
        // The same name in another letter case counts as a duplicate.
        addPlayer("smith", "JANE");
        assertEquals("Player already exists in database!", toast());
        // A first name of only a space counts as empty.
        addPlayer("Doe", " ");
        assertEquals("Error!  One or More Empty Name Slots!", toast());
        // There is still one player and one stats row, so neither refused attempt wrote anything.
        assertEquals(1, db.getList().getCount());
        assertEquals(1, db.getStats(JANE).getCount());
    }

    /** A game is stored under its date as Game 1; entered fields replace, empty ones keep. */
    @Test
    public void editPlayerStoresGamesAndProfile() {
        addJane();
        enterGame(JANE, "5/14/2011", R.id.abedit, "4", R.id.hedit, "2", R.id.hredit, "1",
                R.id.playerTeamName2, "Hawks");
        assertEquals("Record updated successfully!", toast());
        next(SoftballCardActivity.class);
        Cursor player = db.getPlayer(JANE);
        // The entered team replaces "none", while position, the 999 value and weight, left empty
        // on this screen, are kept.
        assertEquals("Hawks", player.getString(3));
        assertEquals("SS", player.getString(4));
        assertEquals(999, player.getInt(5));
        assertEquals(140, player.getInt(8));
        Cursor game = db.viewStats(JANE, GAME1);
        assertEquals(4, game.getInt(2));
        assertEquals(2, game.getInt(3));
        assertEquals(1, game.getInt(6));
        // Column 19 holds 1 here and 2 for the second game on a date, matching the game number in
        // the key.
        assertEquals(1, game.getInt(19));

        enterGame(JANE, "6/2/2011", R.id.abedit, "3");
        assertEquals(3, db.viewStats(JANE, "6-2-2011   Game 1").getInt(2));
        // Three rows: the starting row and the two games.
        assertEquals(3, db.getStats(JANE).getCount());
    }

    /** Without a full date nothing is stored and the screen stays. */
    @Test
    public void editPlayerRequiresDate() {
        addJane();
        EditPlayer edit = Screens.editor(JANE);
        // Month and day are given but no year, which counts as no date.
        Screens.typeAll(edit, R.id.gameMonth2, "5", R.id.gameDay2, "14", R.id.abedit, "4",
                R.id.playerTeamName2, "Hawks");
        click(edit, R.id.ButtonEditPlayer);
        assertEquals("Error!  Must Enter A Date For Game!", toast());
        // Nothing started means the edit screen stays open.
        assertNull(Screens.startedNext());
        assertEquals(1, db.getStats(JANE).getCount());
        assertEquals("none", db.getPlayer(JANE).getString(3));
    }

    /** The same date again asks; Yes stores the next game number, No stores nothing. */
    @Test
    public void sameDateAddsNextGameOnYesOnly() {
        addJane();
        enterGame(JANE, "5/14/2011", R.id.abedit, "4");
        // Entering the same date again opens the question screen instead of storing the game.
        enterGame(JANE, "5/14/2011", R.id.abedit, "3", R.id.hedit, "1");
        MultiGameActivity ask = next(MultiGameActivity.class);
        click(ask, R.id.ButtonMultiYes);
        assertEquals("New Game Stats Added For This Date!", toast());
        next(SoftballCardActivity.class);
        Cursor game2 = db.viewStats(JANE, "5-14-2011   Game 2");
        assertEquals(3, game2.getInt(2));
        assertEquals(1, game2.getInt(3));
        // The second game's row carries 2 in column 19.
        assertEquals(2, game2.getInt(19));

        enterGame(JANE, "5/14/2011", R.id.abedit, "5");
        click(next(MultiGameActivity.class), R.id.ButtonMultiNo);
        next(SoftballCardActivity.class);
        // There are still three rows, so No stored nothing for the third game.
        assertEquals(3, db.getStats(JANE).getCount());
    }

    /** The abbreviations screen opens from the edit screen and returns to the menu. */
    @Test
    public void abbreviationsReturnToMainMenu() {
        addJane();
        click(Screens.editor(JANE), R.id.ButtonFullText);
        click(next(FullStatsActivity.class), R.id.BackMain);
        next(SoftballCardActivity.class);
    }

    /** Tapping a player deletes the player and all its stats rows; others stay. */
    @Test
    public void deletePlayerRemovesPlayerAndStats() {
        addJane();
        addPlayer("Doe", "John");
        enterGame(JANE, "5/14/2011", R.id.abedit, "4");
        click(Screens.menu(), R.id.ButtonDeletePlayer);
        Screens.choose(next(DeletePlayer.class), JANE);
        assertEquals("Record successfully deleted!", toast());
        assertEquals(0, db.getPlayer(JANE).getCount());
        assertEquals(0, db.getStats(JANE).getCount());
        assertEquals(1, db.getList().getCount());
        assertEquals(1, db.getStats("Doe John").getCount());
        next(SoftballCardActivity.class);
        // A second menu here would mean the delete screen started it twice.
        assertNull("menu opened twice", Screens.startedNext());

        // The player can still be deleted after every stats row has been removed first.
        db.deleteAllStats("Doe John");
        click(Screens.menu(), R.id.ButtonDeletePlayer);
        Screens.choose(next(DeletePlayer.class), "Doe John");
        assertEquals("Record successfully deleted!", toast());
        assertEquals(0, db.getList().getCount());
    }

    /** An update that raises the database version remakes both tables instead of failing. */
    @Test
    public void databaseUpgradeRemakesTables() {
        addJane();
        DatabaseCreate helper = new DatabaseCreate(RuntimeEnvironment.getApplication());
        // Calling onUpgrade directly from version 1 to 2 drops and recreates both tables, so the
        // player added before is gone.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        helper.close();
        assertEquals(0, db.getList().getCount());
        assertEquals(0, db.getStats(JANE).getCount());
    }
}
