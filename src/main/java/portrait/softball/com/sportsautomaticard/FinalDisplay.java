/*
 * Shows one player's card. The player is named in the "playername" extra. onCreate fills the
 * profile fields from getPlayer. When getStats returns more than one row, it also shows the
 * counting stats and the derived batting average, slugging, on-base and OPS. It then launches the
 * camera. onActivityResult scales the returned thumbnail and wires the main-menu button. Both
 * methods use the one DatabaseSearch held in playerbase, so onCreate must run first. Placeholder
 * values ("none", zero height or weight, number 999) show as "NA".
 */
package portrait.softball.com.sportsautomaticard;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class FinalDisplay extends SoftballCardActivity {
	
	/**
	 * Created in onCreate and used again in onActivityResult to resize the photo.
	 */
	DatabaseSearch playerbase;
	Cursor cursorreturn;
	Cursor cursorreturn2;
	Cursor cursorreturn3;
	Cursor cursorreturn4;
	Cursor cursorreturn5;
	Cursor cursorreturn6;
	Cursor cursorreturn7;
	Cursor cursorreturn8;
	Cursor cursorreturn9;
	Cursor cursorreturn10;
	Cursor cursorreturn11;
	Cursor cursorreturn12;
	Cursor cursorreturn13;
	Cursor cursorreturn14;
	Cursor cursorreturn15;
	Cursor cursorreturn16;
	Cursor cursorreturn17;
	ImageView imv;
	Bitmap adjustedbitmap;
	String playerdisplay;
	String teamdisplay;
	String posdisplay;
	int playerno;
	int heightfeetdisplay;
	int heightinchdisplay;
	String playernodisplay;
	String weightdisplay;
	String heightdisplay;
	int weight;
	/**
	 * Floats, so that the rate stats below divide with a fractional result instead of integer
	 * truncation.
	 */
	float AB;
	float H;
	float TwoB;
	float ThreeB;
	float HR;
	float RBI;
	float SO;
	float SAC;
	float BB;
	float HBP;
	float CS;
	float SB;
	float Run;
	int gamecount;
	/**
	 * Sum of AB, BB, HBP and SAC; it is the denominator for on-base percentage.
	 */
	float plateappearances;
	float HAdjust;
	/**
	 * The stored text that marks an unset team or position.
	 */
	String testnone;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.softballfinaldisplay);
        
        testnone = "none";
        
        Intent intent = getIntent(); 
		Bundle b = intent.getExtras();
		String playertoretrieve = b.getString("playername");
        playerbase = new DatabaseSearch(this);
        // Columns are read straight away with no move call here, so getPlayer must hand back a
        // cursor already on the player's row. Column 2 is not used on this screen.
        cursorreturn = playerbase.getPlayer(playertoretrieve);
        
        playerdisplay = cursorreturn.getString(1);
        teamdisplay = cursorreturn.getString(3);
        posdisplay = cursorreturn.getString(4);
        
        playerno = cursorreturn.getInt(5);
        heightfeetdisplay = cursorreturn.getInt(6);
        heightinchdisplay = cursorreturn.getInt(7);
        weight = cursorreturn.getInt(8);
        cursorreturn.close();
        playernodisplay = Integer.toString(playerno);
        weightdisplay = Integer.toString(weight);
        // Feet and inches are joined with a space, e.g. 5 and 10 give "5 10".
        heightdisplay = Integer.toString(heightfeetdisplay) + " " + Integer.toString(heightinchdisplay);
        
		TextView NameToDisplay = (TextView) findViewById (R.id.playnameEntered);
		NameToDisplay.setText(playerdisplay);
		// equals is called on the stored value, so team must not be null; a team saved as "none"
		// shows as "NA".
		if (teamdisplay.equals(testnone)) {
			TextView TeamToDisplay = (TextView) findViewById (R.id.teamnameEntered);
			TeamToDisplay.setText("NA");
        }
        else {
			TextView TeamToDisplay = (TextView) findViewById (R.id.teamnameEntered);
			TeamToDisplay.setText(teamdisplay);
        }
        
        if (posdisplay.equals(testnone)) {
			TextView PosToDisplay = (TextView) findViewById (R.id.playerposEntered);
			PosToDisplay.setText("NA");
        }
        else {
			TextView PosToDisplay = (TextView) findViewById (R.id.playerposEntered);
			PosToDisplay.setText(posdisplay);
        }
        
        // Only feet is tested: 0 feet shows "NA" even if inches is nonzero, e.g. 0 and 11.
        if (heightfeetdisplay == 0) {
			TextView HeightDisplay = (TextView) findViewById (R.id.playheightEntered);
			HeightDisplay.setText("NA");
        }
        else {
			TextView HeightDisplay = (TextView) findViewById (R.id.playheightEntered);
			HeightDisplay.setText(heightdisplay);
        }
        
        if (weight == 0) {
			TextView WeightDisplay = (TextView) findViewById (R.id.playweightEntered);
			WeightDisplay.setText("NA");
        }
        else {
			TextView WeightDisplay = (TextView) findViewById (R.id.playweightEntered);
			WeightDisplay.setText(weightdisplay);
        }
        
        // 999 is the stored value meaning no jersey number.
        if (playerno == 999) {
        	TextView NumberDisplay = (TextView) findViewById (R.id.playernoEntered);
			NumberDisplay.setText("NA");
        }
        else {
        	TextView NumberDisplay = (TextView) findViewById (R.id.playernoEntered);
			NumberDisplay.setText(playernodisplay);
        }
        
        cursorreturn2 = playerbase.getStats(playertoretrieve);
        // The number of stats rows decides which branch runs below.
        gamecount = cursorreturn2.getCount();
        
        // With zero or one row every counting stat shows "NA", and the rate fields are left as the
        // layout defines them.
        if (gamecount <= 1) {
			TextView ABToDisplay = (TextView) findViewById (R.id.ABCalc);
			ABToDisplay.setText("NA");
			
			TextView HToDisplay = (TextView) findViewById (R.id.HCalc);
			HToDisplay.setText("NA");
			
			TextView TwoBToDisplay = (TextView) findViewById (R.id.TwoBCalc);
			TwoBToDisplay.setText("NA");
			
			TextView ThreeBToDisplay = (TextView) findViewById (R.id.ThreeBCalc);
			ThreeBToDisplay.setText("NA");
			
			TextView HRDisplay = (TextView) findViewById (R.id.HRCalc);
			HRDisplay.setText("NA");
			
			TextView RBIDisplay = (TextView) findViewById (R.id.RBICalc);
			RBIDisplay.setText("NA");
			
			TextView BBDisplay = (TextView) findViewById (R.id.BBCalc);
			BBDisplay.setText("NA");
			
			TextView SACDisplay = (TextView) findViewById (R.id.SACCalc);
			SACDisplay.setText("NA");
			
			TextView HBPDisplay = (TextView) findViewById (R.id.HBPCalc);
			HBPDisplay.setText("NA");
			
			TextView SODisplay = (TextView) findViewById (R.id.SOCalc);
			SODisplay.setText("NA");
			
			TextView SBDisplay = (TextView) findViewById (R.id.SBCalc);
			SBDisplay.setText("NA");
			
			TextView CSDisplay = (TextView) findViewById (R.id.CSCalc);
			CSDisplay.setText("NA");
			
			TextView RunDisplay = (TextView) findViewById (R.id.RunCalc);
			RunDisplay.setText("NA");
			cursorreturn2.close();
		}
		
		else if (gamecount > 1) {
			
			// Each query is read at column 0 of its current row with no move call, so each must
			// come back positioned on a single value.
			cursorreturn3 = playerbase.getAB(playertoretrieve);
			AB = cursorreturn3.getFloat(0);
			cursorreturn4 = playerbase.getH(playertoretrieve);
			H = cursorreturn4.getFloat(0);
			cursorreturn5 = playerbase.get2B(playertoretrieve);
			TwoB = cursorreturn5.getFloat(0);
			cursorreturn6 = playerbase.get3B(playertoretrieve);
			ThreeB = cursorreturn6.getFloat(0);
			cursorreturn7 = playerbase.getHR(playertoretrieve);
			HR = cursorreturn7.getFloat(0);
			cursorreturn8 = playerbase.getRBI(playertoretrieve);
			RBI = cursorreturn8.getFloat(0);
			cursorreturn9 = playerbase.getSO(playertoretrieve);
			SO = cursorreturn9.getFloat(0);
			cursorreturn10 = playerbase.getSAC(playertoretrieve);
			SAC = cursorreturn10.getFloat(0);
			cursorreturn11 = playerbase.getBB(playertoretrieve);
			BB = cursorreturn11.getFloat(0);
			cursorreturn12 = playerbase.getHBP(playertoretrieve);
			HBP = cursorreturn12.getFloat(0);
			cursorreturn13 = playerbase.getCS(playertoretrieve);
			CS = cursorreturn13.getFloat(0);
			cursorreturn14 = playerbase.getSB(playertoretrieve);
			SB = cursorreturn14.getFloat(0);
			// Runs are only read as an int for display; no float is needed because runs feed no
			// rate.
			cursorreturn15 = playerbase.getRun(playertoretrieve);
			
			// The same columns are read again as ints so the counts display without decimals.
			int AB1 = cursorreturn3.getInt(0);
			int H1 = cursorreturn4.getInt(0);
			int TwoB1 = cursorreturn5.getInt(0);
			int ThreeB1 = cursorreturn6.getInt(0);
			int HR1 = cursorreturn7.getInt(0);
			int RBI1 = cursorreturn8.getInt(0);
			int SO1 = cursorreturn9.getInt(0);
			int SAC1 = cursorreturn10.getInt(0);
			int BB1 = cursorreturn11.getInt(0);
			int HBP1 = cursorreturn12.getInt(0);
			int CS1 = cursorreturn13.getInt(0);
			int SB1 = cursorreturn14.getInt(0);
			int Run1 = cursorreturn15.getInt(0);
			
			// E.g. AB 20, BB 4, HBP 1, SAC 0 give 25 plate appearances.
			plateappearances = (AB + BB + HBP + SAC);
		
			// Singles are hits minus extra-base hits, e.g. H 10, 2B 3, 3B 1, HR 2 give 4 singles.
			HAdjust = (H - (TwoB + ThreeB + HR));
			// Total bases over at-bats, e.g. (4 + 6 + 3 + 8) / 20 = 1.050. Float division by zero
			// yields Infinity or NaN rather than throwing, so computing this before the zero
			// checks below does not crash.
			float SlugPerc = ((HAdjust + (2*TwoB) + (3*ThreeB) + (4*HR))/AB);
			String SlugPercFormat = String.format("%.3f", SlugPerc);
			
			// E.g. 10 / 20 formats as "0.500" to three decimals, using the default locale's
			// decimal mark.
			float BatAvg = (H/AB);
			String BatAvgFormat = String.format("%.3f", BatAvg);
			
			// E.g. (10 + 4 + 1) / 25 = 0.600.
			float OnBasePerc = ((H + BB + HBP)/plateappearances);
			String OnBasePercFormat = String.format("%.3f", OnBasePerc);
			
			// E.g. 1.050 + 0.600 = 1.650.
			float OPS = SlugPerc + OnBasePerc;
			String OPSFormat = String.format("%.3f", OPS);
			
			TextView ABToDisplay = (TextView) findViewById (R.id.ABCalc);
			ABToDisplay.setText(Integer.toString(AB1));
			
			TextView HToDisplay = (TextView) findViewById (R.id.HCalc);
			HToDisplay.setText(Integer.toString(H1));
			
			TextView TwoBToDisplay = (TextView) findViewById (R.id.TwoBCalc);
			TwoBToDisplay.setText(Integer.toString(TwoB1));
			
			TextView ThreeBToDisplay = (TextView) findViewById (R.id.ThreeBCalc);
			ThreeBToDisplay.setText(Integer.toString(ThreeB1));
			
			TextView HRDisplay = (TextView) findViewById (R.id.HRCalc);
			HRDisplay.setText(Integer.toString(HR1));
			
			TextView RBIDisplay = (TextView) findViewById (R.id.RBICalc);
			RBIDisplay.setText(Integer.toString(RBI1));
			
			TextView BBDisplay = (TextView) findViewById (R.id.BBCalc);
			BBDisplay.setText(Integer.toString(BB1));
			
			TextView SACDisplay = (TextView) findViewById (R.id.SACCalc);
			SACDisplay.setText(Integer.toString(SAC1));
			
			TextView HBPDisplay = (TextView) findViewById (R.id.HBPCalc);
			HBPDisplay.setText(Integer.toString(HBP1));
			
			TextView SODisplay = (TextView) findViewById (R.id.SOCalc);
			SODisplay.setText(Integer.toString(SO1));
			
			TextView SBDisplay = (TextView) findViewById (R.id.SBCalc);
			SBDisplay.setText(Integer.toString(SB1));
			
			TextView CSDisplay = (TextView) findViewById (R.id.CSCalc);
			CSDisplay.setText(Integer.toString(CS1));
			
			TextView RunDisplay = (TextView) findViewById (R.id.RunCalc);
			RunDisplay.setText(Integer.toString(Run1));
			
			// The stats cursors are closed once read.
			cursorreturn2.close();
			cursorreturn3.close();
			cursorreturn4.close();
			cursorreturn5.close();
			cursorreturn6.close();
			cursorreturn7.close();
			cursorreturn8.close();
			cursorreturn9.close();
			cursorreturn10.close();
			cursorreturn11.close();
			cursorreturn12.close();
			cursorreturn13.close();
			cursorreturn14.close();
			cursorreturn15.close();
			
			//Adjust for dividing by zero
			if (AB == 0) {
				TextView BAToDisplay = (TextView) findViewById (R.id.BAEntered);
				BAToDisplay.setText("NA");
				
				TextView SLGToDisplay = (TextView) findViewById (R.id.SLGEntered);
				SLGToDisplay.setText("NA");
			}
			
			else {
				TextView BAToDisplay = (TextView) findViewById (R.id.BAEntered);
				BAToDisplay.setText(BatAvgFormat);
				
				TextView SLGToDisplay = (TextView) findViewById (R.id.SLGEntered);
				SLGToDisplay.setText(SlugPercFormat);
			}
			
			if (plateappearances == 0) {
				TextView OBPToDisplay = (TextView) findViewById (R.id.OBPEntered);
				OBPToDisplay.setText("NA");
			}
			
			else {
				TextView OBPToDisplay = (TextView) findViewById (R.id.OBPEntered);
				OBPToDisplay.setText(OnBasePercFormat);
			}
			
			//Adjust for dividing by zero
			if (plateappearances == 0 || AB == 0) {
				TextView OPSToDisplay = (TextView) findViewById (R.id.OPSEntered);
				OPSToDisplay.setText("NA");
			}
			
			else {
				TextView OPSToDisplay = (TextView) findViewById (R.id.OPSEntered);
				OPSToDisplay.setText(OPSFormat);
			}
		}
		
		// The camera opens on every visit, after all fields are filled; the photo comes back in
		// onActivityResult.
		Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(i,CAMERA_RESULT);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {              
        super.onActivityResult(requestCode, resultCode, intent);
     
        // On cancel no image is set, but the main-menu button below is still wired.
        if(resultCode == RESULT_OK){             
            // The "data" extra of an image-capture result carries a small thumbnail bitmap.
            Bitmap bmp = (Bitmap)intent.getExtras().get("data");         
     
            imv = (ImageView)findViewById(R.id.ReturnedImageView);
            // Scaled with the 240 and 320 sizes passed to the helper on the shared DatabaseSearch.
            adjustedbitmap = playerbase.getResizedBitmap(bmp,240,320);
            imv.setImageBitmap(adjustedbitmap);
        }
        
        // The listener is attached only here, so the button responds only after the camera
        // activity returns.
        Button buttonMainMenu = (Button) findViewById (R.id.FinalMainMenu);
	    buttonMainMenu.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Starts a fresh main-menu activity; this screen is not finished.
					Intent intent = new Intent(FinalDisplay.this, SoftballCardActivity.class);
            		startActivity(intent);
				}    
	    });    
    } 
    /**
     * Request code sent with the camera intent; onActivityResult does not compare requestCode
     * against it.
     */
    static final int CAMERA_RESULT = 0;
}
