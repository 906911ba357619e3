/*
 * Collects a new player's name and optional details from the form and turns them into one player
 * row and one stats row through DatabaseSearch. All the work happens in the save button's click
 * listener. It rejects blank names and checks for a duplicate, ignoring case, through checkPlayer,
 * before it parses the optional fields and builds a SoftballRecord. After a duplicate, or after
 * any save attempt whether it worked or not, it starts SoftballCardActivity; only the blank-name
 * case leaves this screen open.
 */
package portrait.softball.com.sportsautomaticard;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Screen for entering a new player; saves one player row and one stats row, then returns to the
 * main activity. An empty name keeps the screen open for correction.
 */
public class AddPlayer extends SoftballCardActivity {

/**
 * Overwritten on each save click before they are read; a blank team or position becomes "none".
 */
private String PlayerTeam, PlayerPos;

/**
 * Parsed from the form on each save click; a blank height or weight becomes 0, and a blank number
 * becomes 999.
 */
private int PlayerWeight, PlayerHeightFeet, PlayerHeightInch, PlayerNo;

/**
 * Created once in onCreate; each DatabaseSearch method opens the database itself, so no open call
 * is needed here.
 */
private DatabaseSearch playerbase;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.addnewsoftball);

			Toast.makeText(this,
					"Add a player name.  Height, weight, team name, position and number are optional!",Toast.LENGTH_LONG).show();
				
			playerbase = new DatabaseSearch(this);
			
			Button saveRecordButton = (Button) this.findViewById(R.id.ButtonSavePlayer);
	        saveRecordButton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) { 

	            	EditText LastPlayerNameEntered = (EditText) findViewById(R.id.addPlayerLastName);
		  			EditText FirstPlayerNameEntered = (EditText) findViewById(R.id.addPlayerFirstName);
		  			
		  			EditText PlayerWeightEntered = (EditText) findViewById(R.id.addPlayerWeight);
		  			EditText PlayerHeightFeetEntered = (EditText) findViewById(R.id.addPlayerHeightFeet);
		  			EditText PlayerHeightInchEntered = (EditText) findViewById(R.id.addPlayerHeightInch);
		  			EditText PlayerNoEntered = (EditText) findViewById(R.id.playerno);
		  			EditText PlayerPosEntered = (EditText) findViewById(R.id.playerPosition);
		  			EditText playerTeamEntered = (EditText) findViewById(R.id.playerTeamName);
		  			
		  			// Both name boxes are required, and trim makes input that is only spaces count
		  			// as empty.
		  			if (LastPlayerNameEntered.getText().toString().trim().length()== 0 ||
		  					FirstPlayerNameEntered.getText().toString().trim().length()== 0)
		  			{ 		
	        			
		  				Toast.makeText(AddPlayer.this, "Error!  One or More Empty Name Slots!", Toast.LENGTH_LONG).show();
		  				return;
		  			}

		  			else{
		  				
		  				
		  				
		  				// The stored name is last then first: "Smith" and "Ann" give the display
		  				// name "Smith Ann" and the lookup key "smith ann".
		  				String PlayerLastName = LastPlayerNameEntered.getText().toString().trim();
		  				String PlayerFirstName = FirstPlayerNameEntered.getText().toString().trim();
		  				String PlayerName = PlayerLastName + " " + PlayerFirstName;
		  				String LowerPlayer = PlayerLastName.toLowerCase() + " " + PlayerFirstName.toLowerCase();
		  				
		  				// Matching on the lowercased key makes the duplicate test ignore case, so
		  				// "SMITH ANN" finds an existing "Smith Ann"; only the row count is needed,
		  				// so the cursor is closed at once.
		  				Cursor cv = playerbase.checkPlayer(LowerPlayer);
						int cvsize = cv.getCount();
						cv.close();
						
						// A duplicate writes nothing and returns to the main activity instead of
						// letting the user edit the name.
						if (cvsize != 0){
		  				
			  				Toast.makeText(AddPlayer.this, "Player already exists in database!", Toast.LENGTH_LONG).show();
			  				Intent menuIntent = new Intent(AddPlayer.this,
			  						SoftballCardActivity.class);
			  					startActivity(menuIntent);
			  					return;
		  				}
		  				else{
		  					
		  				
		  			//Height
		  			if (PlayerHeightFeetEntered.getText().toString().trim().length()!= 0)
					{// used to check if edit text is empty
		  				// Integer.parseInt throws NumberFormatException if the trimmed text is not
		  				// a whole number; the same holds for the inch, weight and number boxes
		  				// below.
		  				PlayerHeightFeet = Integer.parseInt(PlayerHeightFeetEntered.getText().toString().trim());
		  			}
		  			else{
		  				
		  				PlayerHeightFeet = 0;
		  			}
		  			
		  			//Height
		  			if (PlayerHeightInchEntered.getText().toString().trim().length()!= 0)
					{// used to check if edit text is empty
		  				PlayerHeightInch = Integer.parseInt(PlayerHeightInchEntered.getText().toString().trim());
		  			}
		  			else{
		  				
		  				PlayerHeightInch = 0;
		  			}
		  			
		  			//Weight
		  			if (PlayerWeightEntered.getText().toString().trim().length()!= 0)
					{// used to check if edit text is empty
		  				PlayerWeight = Integer.parseInt(PlayerWeightEntered.getText().toString().trim());
		  			}
		  			else{
		  				
		  				PlayerWeight = 0;
		  			}
		  			
		  			//Team Name
		  			if (playerTeamEntered.getText().toString().trim().length()!= 0)
					{// used to check if edit text is empty
		  				PlayerTeam = playerTeamEntered.getText().toString().trim();
		  			}
		  			else{
		  				
		  				PlayerTeam = "none";
		  			}
		  			
		  			//Player No
		  			if (PlayerNoEntered.getText().toString().trim().length()!= 0)
					{// used to check if edit text is empty
		  				PlayerNo = Integer.parseInt(PlayerNoEntered.getText().toString().trim());
		  			}
		  			else{
		  				
		  				PlayerNo = 999;
		  			}
		  			//Player Position
		  			if (PlayerPosEntered.getText().toString().trim().length()!= 0)
					{// used to check if edit text is empty
		  				PlayerPos = PlayerPosEntered.getText().toString().trim();
		  			}
		  			else{
		  				
		  				PlayerPos = "none";
		  			}

		  				// This screen never sets the record's stats fields, so addStats later
		  				// stores the name with whatever values SoftballRecord holds by default.
		  				SoftballRecord aSoftballRecord = new SoftballRecord();
		  				
		  				aSoftballRecord.setName(PlayerName);
		  				aSoftballRecord.setLower(LowerPlayer);
		  				aSoftballRecord.setTeamName(PlayerTeam);
		  				aSoftballRecord.setPlayerNo(PlayerNo);
		  				aSoftballRecord.setPosition(PlayerPos);
		  				aSoftballRecord.setHeightFt(PlayerHeightFeet);
		  				aSoftballRecord.setHeightInch(PlayerHeightInch);
		  				aSoftballRecord.setWeight(PlayerWeight);
		  				
		  				
		  		
		  				// With &&, addStats runs only when the player insert did not return -1; if
		  				// the player insert works and the stats insert fails, the player row stays
		  				// and the failure toast shows.
		  				if((playerbase.addRecord(aSoftballRecord) != -1) &&
								(playerbase.addStats(aSoftballRecord) != -1)){ 
							
		  					Toast.makeText(AddPlayer.this, "Record added successfully!", Toast.LENGTH_LONG).show();
						}
						else{
	        			
							Toast.makeText(AddPlayer.this, "Record failed to be added!", Toast.LENGTH_LONG).show();
						}
	        	}
	        }

			// Runs after a save attempt; the empty-name and duplicate branches return before it.
			Intent menuIntent = new Intent(AddPlayer.this,
   					SoftballCardActivity.class);
   					startActivity(menuIntent);
       }
       });    
		    }
		}
