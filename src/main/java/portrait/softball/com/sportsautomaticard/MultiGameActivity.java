/*
 * Confirms that another game should be saved for a date that already has one. Yes reads the game's
 * stats, date and prior game count from the intent extras, builds a SoftballRecord numbered one
 * past that count, and stores it with addStats before returning to the main menu. No shows a
 * prompt to re-enter the date and returns to the main menu without storing anything.
 */
package portrait.softball.com.sportsautomaticard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class MultiGameActivity extends SoftballCardActivity {

	private String playeridtoretrieve;
	private int AB;
	private int H;
	private int TwoB;
	private int ThreeB;
	private int HR;
	private int RBI;
	private int SO;
	private int SAC;
	private int BB;
	private int HBP;
	private int CS;
	private int SB;
	private int Run;
	private int month;
	private int day;
	private int year;
	private int gamecount;
	private int newgamecount;
	private String combineddate;
	private String nametoupdate;
	/**
	 * Opened once in onCreate and used only by the Yes handler.
	 */
	private DatabaseSearch playerbase;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multigamelayout);
		playerbase = new DatabaseSearch(this);
		
		Button buttonMultiYes = (Button) findViewById (R.id.ButtonMultiYes);
	    buttonMultiYes.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The extras are read when Yes is clicked, not in onCreate, so nothing is
					// parsed if the user picks No.
					Intent intent = getIntent();
					Bundle extras = intent.getExtras();
					playeridtoretrieve = extras.getString("namepassed");
					// getInt returns 0 for any key that is absent.
					AB = extras.getInt("ABpassed");
					H = extras.getInt("Hpassed");
					TwoB = extras.getInt("TwoBpassed");
					ThreeB = extras.getInt("ThreeBpassed");
					HR = extras.getInt("HRpassed");
					RBI = extras.getInt("RBIpassed");
					CS = extras.getInt("CSpassed");
					SB = extras.getInt("SBpassed");
					SAC = extras.getInt("SACpassed");
					Run = extras.getInt("Runpassed");
					SO = extras.getInt("SOpassed");
					BB = extras.getInt("BBpassed");
					HBP = extras.getInt("HBPpassed");
					month = extras.getInt("monthpassed");
					day = extras.getInt("daypassed");
					year = extras.getInt("yearpassed");
					gamecount = extras.getInt("gamecountpassed");
					// The new game takes the next number, e.g. a stored count of 1 makes this Game
					// 2.
					newgamecount = gamecount + 1;
					
					String gamemonthtext = Integer.toString(month);
					String gamedaytext = Integer.toString(day);
					String gameyeartext = Integer.toString(year);
					
					// Month, day and year are unpadded and joined by dashes, with three spaces
					// before the game label, e.g. month 6, day 5 and count 1 give "6-5-<year>
					// Game 2".
					String combineddate = gamemonthtext+"-"+gamedaytext+"-"+gameyeartext+"   Game "+newgamecount;
					
					// Every stat, date part, label and game number is copied into the record
					// before it is stored.
					SoftballRecord aSoftballRecord = new SoftballRecord();
				
					aSoftballRecord.setName(playeridtoretrieve);
				
					aSoftballRecord.setLower(nametoupdate);
					aSoftballRecord.setAB(AB);
        			aSoftballRecord.setH(H);
					aSoftballRecord.setTwoB(TwoB);
					aSoftballRecord.setThreeB(ThreeB);
					aSoftballRecord.setHR(HR);
					aSoftballRecord.setBB(BB);
					aSoftballRecord.setHBP(HBP);
					aSoftballRecord.setSAC(SAC);
					aSoftballRecord.setRBI(RBI);
					aSoftballRecord.setCS(CS);
					aSoftballRecord.setSB(SB);
					aSoftballRecord.setSO(SO);
					aSoftballRecord.setRun(Run);
					aSoftballRecord.setGameYear(year);
					aSoftballRecord.setGameMonth(month);
					aSoftballRecord.setGameDay(day);
					aSoftballRecord.setCombinedDate(combineddate);
					aSoftballRecord.setGameNumber(newgamecount);
				
					// Store SoftballRecord in database
					playerbase.addStats(aSoftballRecord);
					
					Toast.makeText(MultiGameActivity.this,
								"New Game Stats Added For This Date!",
								Toast.LENGTH_LONG).show();
										
					// After saving, a new main-menu activity is started and this screen is
					// finished, so back cannot store the game again.
					Intent intent2 = new Intent(MultiGameActivity.this, SoftballCardActivity.class);
            		startActivity(intent2);
            		finish();
				}    
		});
		
		Button buttonMultiNo = (Button) findViewById (R.id.ButtonMultiNo);
	    buttonMultiNo.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					Toast.makeText(MultiGameActivity.this,
							"Please Enter Correct Date!",
							Toast.LENGTH_LONG).show();
					// Unlike Yes, this path does not call finish, so this screen remains in the
					// back stack.
					Intent intent2 = new Intent(MultiGameActivity.this, SoftballCardActivity.class);
            		startActivity(intent2);
				}    
		});
    }
}
