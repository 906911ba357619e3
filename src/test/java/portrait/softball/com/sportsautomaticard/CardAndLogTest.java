/*
 * Drives the player card and the game log through the app's own screens, with Screens doing the
 * typing, clicking and opening of each started screen. Each test first stores players and games
 * through the add and edit screens. It then reaches the card from the photo button or the log from
 * the log button, and reads the shown text by view id. The totals and rates are checked against
 * values worked out from the entered counts. Most tests end by following a return button and
 * checking that the main menu is the next screen started.
 */
package portrait.softball.com.sportsautomaticard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static portrait.softball.com.sportsautomaticard.Screens.addPlayer;
import static portrait.softball.com.sportsautomaticard.Screens.choose;
import static portrait.softball.com.sportsautomaticard.Screens.click;
import static portrait.softball.com.sportsautomaticard.Screens.enterGame;
import static portrait.softball.com.sportsautomaticard.Screens.next;
import static portrait.softball.com.sportsautomaticard.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardAndLogTest {

    /**
     * Players are listed and keyed as "Last First", as addPlayer builds them from the two name
     * fields.
     */
    private static final String JANE = "Smith Jane";
    /**
     * Game keys read month-day-year with dashes, then three spaces, then the game number for that
     * date; the first game entered on a date is Game 1.
     */
    private static final String GAME1 = "5-14-2011   Game 1";

    private void addJaneWithTwoGames() {
        addPlayer("Smith", "Jane");
        // Game one has 4 at-bats and 2 hits, one of them a double, plus 1 walk; game two has 3
        // at-bats and 1 hit, a home run, plus 1 sacrifice.
        enterGame(JANE, "5/14/2011", R.id.abedit, "4", R.id.hedit, "2", R.id.twobedit, "1",
                R.id.bbedit, "1");
        enterGame(JANE, "6/2/2011", R.id.abedit, "3", R.id.hedit, "1", R.id.hredit, "1",
                R.id.sacedit, "1");
    }

    private static FinalDisplay card(String player) {
        // The photo button leads through the player list to the card, so card(...) needs the
        // player stored first.
        click(Screens.menu(), R.id.ButtonTakePhoto);
        choose(next(SoftballList2.class), player);
        return next(FinalDisplay.class);
    }

    private static GameListActivity log(String player) {
        click(Screens.menu(), R.id.ButtonLogView);
        choose(next(SoftballList3.class), player);
        return next(GameListActivity.class);
    }

    private static ViewGameActivity game(String player, String date) {
        choose(log(player), date);
        return next(ViewGameActivity.class);
    }

    /** Answers the card's camera request as the camera app would. */
    private static void camera(FinalDisplay card, int result, Intent data) {
        // Opening the card starts the camera request, so it must be the next started intent;
        // taking it here also clears it from the queue before the later menu check.
        Intent request = Screens.startedNext();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // receiveResult delivers the result to the card as if the camera screen had returned.
        shadowOf(card).receiveResult(request, result, data);
    }

    /** The card shows profile, season totals and rates, and the photo the camera returns. */
    @Test
    public void playerCardShowsTotalsRatesAndPhoto() {
        addJaneWithTwoGames();
        FinalDisplay card = card(JANE);
        assertEquals(JANE, text(card, R.id.playnameEntered));
        // The player was added with no team, which is stored as "none", yet the card shows NA.
        assertEquals("NA", text(card, R.id.teamnameEntered));
        assertEquals("NA", text(card, R.id.playernoEntered));
        // Season totals sum both games: 4 + 3 = 7 at-bats and 2 + 1 = 3 hits.
        assertEquals("7", text(card, R.id.ABCalc));
        assertEquals("3", text(card, R.id.HCalc));
        // BA is 3/7, which rounds to 0.429. SLG is 7 total bases (single 1, double 2, home run 4)
        // over 7 at-bats. OBP 0.444 is 4/9: three hits and one walk over seven at-bats, one walk
        // and the one sacrifice. OPS adds OBP and SLG.
        assertEquals("0.429", text(card, R.id.BAEntered));
        assertEquals("1.000", text(card, R.id.SLGEntered));
        assertEquals("0.444", text(card, R.id.OBPEntered));
        assertEquals("1.444", text(card, R.id.OPSEntered));

        Bitmap thumbnail = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        camera(card, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        ImageView photo = card.findViewById(R.id.ReturnedImageView);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The 16 by 12 thumbnail is shown at 320 by 240, twenty times each side.
        assertEquals(320, shown.getWidth());
        assertEquals(240, shown.getHeight());
        click(card, R.id.FinalMainMenu);
        next(SoftballCardActivity.class);
    }

    /** With no game yet the totals and rates are NA; a cancelled photo still allows the menu. */
    @Test
    public void playerCardWithoutGamesShowsNa() {
        addPlayer("Doe", "John");
        FinalDisplay card = card("Doe John");
        assertEquals("NA", text(card, R.id.ABCalc));
        assertEquals("NA", text(card, R.id.RunCalc));
        assertEquals("NA", text(card, R.id.BAEntered));
        assertEquals("NA", text(card, R.id.OPSEntered));
        // A cancelled camera result carries no data, and the card must still answer its menu
        // button.
        camera(card, Activity.RESULT_CANCELED, null);
        click(card, R.id.FinalMainMenu);
        next(SoftballCardActivity.class);
    }

    /** The log lists the game dates only; a game shows its counts, date and rates. */
    @Test
    public void gameLogShowsOneGame() {
        addJaneWithTwoGames();
        ListView dates = log(JANE).findViewById(android.R.id.list);
        // Dates come back in entry order, each with its game number, and the list holds nothing
        // but these keys.
        assertArrayEquals(new Object[] {GAME1, "6-2-2011   Game 1"},
                new Object[] {dates.getAdapter().getItem(0), dates.getAdapter().getItem(1)});
        assertEquals(2, dates.getAdapter().getCount());

        ViewGameActivity game = game(JANE, GAME1);
        assertEquals(JANE, text(game, R.id.playnameEntered));
        assertEquals("4", text(game, R.id.ABRetrieve));
        assertEquals("2", text(game, R.id.HRetrieve));
        assertEquals("1", text(game, R.id.TwoBRetrieve));
        assertEquals("1", text(game, R.id.BBRetrieve));
        // The game key's date is shown split back into month, day and year.
        assertEquals("5", text(game, R.id.MonthGameRetrieve));
        assertEquals("14", text(game, R.id.DayGameRetrieve));
        assertEquals("2011", text(game, R.id.YearGameRetrieve));
        // Game one alone gives BA 2/4, SLG 3 bases over 4 at-bats, OBP 3/5 counting the walk, and
        // OPS 0.600 + 0.750.
        assertEquals("0.500", text(game, R.id.BAGameEntered));
        assertEquals("0.750", text(game, R.id.SLGGameEntered));
        assertEquals("0.600", text(game, R.id.OBPGameEntered));
        assertEquals("1.350", text(game, R.id.OPSGameEntered));
        click(game, R.id.StatsToMainButton);
        next(SoftballCardActivity.class);
    }

    /** No at-bat gives NA for BA, SLG and OPS; Delete removes only this player's game. */
    @Test
    public void gameWithoutAtBatShowsNaAndDeletes() {
        addPlayer("Smith", "Jane");
        enterGame(JANE, "5/14/2011", R.id.bbedit, "1");
        addPlayer("Kim", "Ann");
        // A second player's game on the same date shares the key GAME1, so the delete check can
        // show that it is kept.
        enterGame("Kim Ann", "5/14/2011", R.id.abedit, "3");
        ViewGameActivity game = game(JANE, GAME1);
        assertEquals("NA", text(game, R.id.BAGameEntered));
        assertEquals("NA", text(game, R.id.SLGGameEntered));
        // With 0 at-bats and 1 walk, OBP is 1/1, while the rates that divide by at-bats show NA.
        assertEquals("1.000", text(game, R.id.OBPGameEntered));
        assertEquals("NA", text(game, R.id.OPSGameEntered));

        click(game, R.id.DeleteStatsButton);
        assertEquals("Stats deleted successfully!", ShadowToast.getTextOfLatestToast());
        next(SoftballCardActivity.class);
        DatabaseSearch db = new DatabaseSearch(RuntimeEnvironment.getApplication());
        // Jane's starting stats row, added with the player, outlives the game's deletion, which
        // leaves one row.
        assertEquals(0, db.viewStats(JANE, GAME1).getCount());
        assertEquals(1, db.getStats(JANE).getCount());
        assertEquals(1, db.viewStats("Kim Ann", GAME1).getCount());
    }
}
