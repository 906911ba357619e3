package portrait.softball.com.sportsautomaticard;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

//Class to view selected statistics of a game, secondary activity 
public class ViewGameActivity extends SoftballCardActivity {
	private int AB,H,TwoB,ThreeB,HR,RBI,Run,BB,SO,SAC,HBP,SB,CS,gameMonth,gameDay,gameYear;
	private float ABF,HF,TwoBF,ThreeBF,HRF,RBIF,BBF,SOF,SACF,HBPF,SBF,CSF;
	private int points;
	private float HAdjusted, SlugPerc2, plateappearances, BA2, OBP2, OPS2;
	private DatabaseSearch playerbase;
	Cursor cursor100;
	private String datetoview;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewgamestats);
        
//Receives date and player name chosen from the previous on click listener
        Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		datetoview = extras.getString("datetosearch");
		String playertoview = extras.getString("nametosearch");

		TextView nametodisplay = (TextView)findViewById(R.id.playnameEntered);
		nametodisplay.setText(playertoview); //displays player name to view on the layout
		
//Sends player name and record date to start a database search and have the data ready for display
		playerbase = new DatabaseSearch(this);
	    cursor100 = playerbase.viewStats(playertoview,datetoview); //searches for the player name and date, with the data being acquired from the cursor
		//retrieves all saved values from the cursor
		AB=cursor100.getInt(2);
		H=cursor100.getInt(3);
		TwoB=cursor100.getInt(4);
		ThreeB=cursor100.getInt(5);
		HR=cursor100.getInt(6);
		RBI=cursor100.getInt(7);
		Run=cursor100.getInt(8);
		BB=cursor100.getInt(9);
		SO=cursor100.getInt(10);
		SB=cursor100.getInt(11);
		CS=cursor100.getInt(12);
		SAC=cursor100.getInt(13);
		HBP=cursor100.getInt(14);
		gameMonth=cursor100.getInt(15);
		gameDay=cursor100.getInt(16);
		gameYear=cursor100.getInt(17);
		
		//reads the values again as floats and calculates the adjusted value for singles
		ABF=cursor100.getFloat(2);
		HF=cursor100.getFloat(3);
		TwoBF=cursor100.getFloat(4);
		ThreeBF=cursor100.getFloat(5);
		HRF=cursor100.getFloat(6);
		RBIF=cursor100.getFloat(7);
		BBF=cursor100.getFloat(9);
		SOF=cursor100.getFloat(10);
		SBF=cursor100.getFloat(11);
		CSF=cursor100.getFloat(12);
		SACF=cursor100.getFloat(13);
		HBPF=cursor100.getFloat(14);
		cursor100.close();
	
		// Float copies are read so the rate divisions below are not integer divisions, where 3/10
		// would give 0 instead of 0.300.
		plateappearances=ABF+BBF+HBPF+SACF;//plate appearances is necessary to calculate on-base percentage
		// Singles are hits minus extra-base hits; for example, 5 hits with 1 double, 0 triples and
		// 1 home run leave 3 singles.
		HAdjusted=HF-(TwoBF+ThreeBF+HRF);
			
			//Calculates slugging percentage, batting average, on-base percentage, and OPS
			SlugPerc2=(((HAdjusted+(TwoBF*2)+(ThreeBF*3)+(HRF*4)))/ABF);
			// With zero at bats, these float divisions give NaN or Infinity instead of throwing,
			// so the checks below replace them with "NA".
			BA2=(HF/ABF);
			// For example, 5 hits, 2 walks, 1 hit by pitch and 13 plate appearances give 8 / 13 =
			// 0.615.
			OBP2=((HF+BBF+HBPF)/plateappearances);
			OPS2=OBP2+SlugPerc2;
			
			//formats the string to display only three places behind the decimal point
			String SlugPercFormat2 = String.format("%.3f", SlugPerc2);
			String BatAvgFormat2 = String.format("%.3f", BA2);
			String OnBasePercFormat2 = String.format("%.3f", OBP2);
			String OPSFormat2 = String.format("%.3f", OPS2);
			
			//If there are no at bats
			if(ABF==0){
				TextView BAToDisplay = (TextView)findViewById(R.id.BAGameEntered);
				BAToDisplay.setText("NA"); //if no at bats, displays no batting average
				
				TextView SLGToDisplay = (TextView)findViewById(R.id.SLGGameEntered);
				SLGToDisplay.setText("NA"); //if no at bats, displays no slugging percentage
		} else {
			TextView BAGameToDisplay = (TextView)findViewById(R.id.BAGameEntered);
			BAGameToDisplay.setText(BatAvgFormat2);
				
			TextView SLGToDisplay = (TextView)findViewById(R.id.SLGGameEntered);
			SLGToDisplay.setText(SlugPercFormat2); //to set the slugging percentage on the TextView on the screen 
		}
		
		//if there are no plate appearances
		if(plateappearances==0){
			TextView OBPToDisplay = (TextView)findViewById(R.id.OBPGameEntered);
			OBPToDisplay.setText("NA"); //if no plate appearances, displays no on-base percentage
		} else {
			TextView OBPGameToDisplay = (TextView)findViewById(R.id.OBPGameEntered);
			OBPGameToDisplay.setText(OnBasePercFormat2);
		}
		
		//if there are no plate appearances or no at bats in the game
		if(plateappearances==0||ABF==0){
			TextView OPSToDisplay = (TextView)findViewById(R.id.OPSGameEntered);
			OPSToDisplay.setText("NA");
		} else {
			TextView OPSGameToDisplay = (TextView)findViewById(R.id.OPSGameEntered);
			OPSGameToDisplay.setText(OPSFormat2);
		}
		
		//puts the stats retrieved from the cursor on the screen of the layout
		TextView ABToDisplay = (TextView)findViewById(R.id.ABRetrieve);
		ABToDisplay.setText(Integer.toString(AB)); //sets textview to display retrieved stat from cursor
		
		TextView HToDisplay = (TextView)findViewById(R.id.HRetrieve);
		HToDisplay.setText(Integer.toString(H));
		
		TextView TwoBToDisplay = (TextView)findViewById(R.id.TwoBRetrieve);
		TwoBToDisplay.setText(Integer.toString(TwoB));
		
		TextView ThreeBToDisplay = (TextView)findViewById(R.id.ThreeBRetrieve);
		ThreeBToDisplay.setText(Integer.toString(ThreeB));
		
		TextView HRToDisplay = (TextView)findViewById(R.id.HRRetrieve);
		HRToDisplay.setText(Integer.toString(HR));
		
		TextView RBIToDisplay = (TextView)findViewById(R.id.RBIRetrieve);
		RBIToDisplay.setText(Integer.toString(RBI));
		
		TextView RunToDisplay = (TextView)findViewById(R.id.RunRetrieve);
		RunToDisplay.setText(Integer.toString(Run));
		
		TextView BBToDisplay = (TextView)findViewById(R.id.BBRetrieve);
		BBToDisplay.setText(Integer.toString(BB));
		
		TextView SOToDisplay = (TextView)findViewById(R.id.SORetrieve);
		SOToDisplay.setText(Integer.toString(SO));
		
		TextView SACToDisplay = (TextView)findViewById(R.id.SACRetrieve);
		SACToDisplay.setText(Integer.toString(SAC));
		
		TextView HBPToDisplay = (TextView)findViewById(R.id.HBPRetrieve);
		HBPToDisplay.setText(Integer.toString(HBP));
		
		TextView SBToDisplay = (TextView)findViewById(R.id.SBRetrieve);
		SBToDisplay.setText(Integer.toString(SB));
		
		TextView CSToDisplay = (TextView)findViewById(R.id.CSRetrieve);
		CSToDisplay.setText(Integer.toString(CS));
		
		//displays the month, day and year of the current game
		TextView MonthToDisplay = (TextView)findViewById(R.id.MonthGameRetrieve);
		MonthToDisplay.setText(Integer.toString(gameMonth));
		
		TextView DayToDisplay = (TextView)findViewById(R.id.DayGameRetrieve);
		DayToDisplay.setText(Integer.toString(gameDay));
		
		TextView YearToDisplay = (TextView)findViewById(R.id.YearGameRetrieve);
		YearToDisplay.setText(Integer.toString(gameYear));
		
		//deletes the stats of the shown date and returns to the main screen
		Button buttonDeleteStats = (Button)findViewById(R.id.DeleteStatsButton);
		// This listener removes the stats stored for this date and then returns to the main
		// screen.
		buttonDeleteStats.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int deletionSuccess;
				// The shown player's name and the date are passed; a nonzero count means the row
				// was removed.
				deletionSuccess=playerbase.deleteStats(playertoview,datetoview);
				
				// A zero result shows a failure message, and the screen still returns to the main
				// activity afterwards.
				if(deletionSuccess!=0){
					Toast.makeText(ViewGameActivity.this,"Stats deleted successfully!",Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(ViewGameActivity.this,"Stats failed to be deleted!",Toast.LENGTH_LONG).show();
				}
				
				// A new main activity is started; this screen is not finished and stays on the
				// back stack.
				Intent intent = new Intent(ViewGameActivity.this, SoftballCardActivity.class);
				startActivity(intent);
			}
		});
		
		//returns to the main screen
		Button buttonReturnMain = (Button)findViewById(R.id.StatsToMainButton);
		buttonReturnMain.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ViewGameActivity.this, SoftballCardActivity.class);
				startActivity(intent);
			}
		});
	}

}
