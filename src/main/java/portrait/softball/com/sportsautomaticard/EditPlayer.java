package portrait.softball.com.sportsautomaticard;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Screen that edits one player's profile and adds one game's stats for that player. The player is
 * named by the "playername" extra, and a game date is required before anything is saved.
 */
public class EditPlayer extends SoftballCardActivity{

	private String PlayerTeam,playerpos;
	private int PlayerNo,PlayerHeightFeet,PlayerHeightInch,PlayerWeight;
	private int AB,H,TwoB,ThreeB,HR,BB,HBP,SAC,SB,CS,SO,Run,RBI,gamecount;
	private int newplayerno,newheightfeet,newheightinch,newweight;
	private int newgamemonth,newgameday,newgameyear;
	private int oldplayerno,oldheightfeet,oldheightinch,oldweight;
	private int oldgamemonth,oldgameday,oldgameyear;
	private String oldteamname,oldplayerpos,newteamname,newplayerpos;
	
	
	private String nametoupdate,playeridtoretrieve;
	private DatabaseSearch playerbase;
	Cursor cursorreturn2,cursorreturn3,cursorreturn35,cursorgamecount;
	
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
		  
		  super.onCreate(savedInstanceState);
		  
		        				        			  
		  setContentView(R.layout.softballsearch);
		        
		  Intent intent = getIntent();
		  
		  // getExtras() is assumed to be present with a "playername" entry. That value is the key
		  // for every later query and update.
		  playeridtoretrieve = intent.getExtras().getString("playername");  //have name to retrieve
		  
		  playerbase=new DatabaseSearch(this);
		   
		  // The getString and getInt calls below read this cursor at once. They rely on getPlayer
		  // returning a cursor already positioned on the matching row, with team in column 3,
		  // position in 4, number in 5, height in feet and inches in 6 and 7, and weight in 8.
		  cursorreturn2 = playerbase.getPlayer(playeridtoretrieve);  //find record to be updated
		  
		  oldteamname = cursorreturn2.getString(3);  //retrieve old value of player team
		  oldplayerpos=cursorreturn2.getString(4); //retrieve old value of player position
		  oldplayerno=cursorreturn2.getInt(5); //retrieve old value of player number
		  oldheightfeet=cursorreturn2.getInt(6);  //retrieve old value of player height feet
		  oldheightinch=cursorreturn2.getInt(7); //retrieve old value of player height inches
		  oldweight=cursorreturn2.getInt(8);  //retrieve old value of player weight
		  cursorreturn2.close();

		  Button buttonToStatAbbreviations = (Button) findViewById(R.id.ButtonFullText);
	    
		  
		  buttonToStatAbbreviations.setOnClickListener(new View.OnClickListener() {
		      
			public void onClick(View v) {
				Intent intent = new Intent(EditPlayer.this,FullStatsActivity.class);
		              
		        startActivity(intent);
		        
		        }		 
		        });
				
		   Button saveRecordButton = (Button) findViewById(R.id.ButtonEditPlayer);
		        
		  
		   saveRecordButton.setOnClickListener(new View.OnClickListener() {
		            
		    public void onClick(View v) {
		    
		    EditText PlayerWeightEntered = (EditText) findViewById(R.id.addPlayerWeight2);	
		    EditText PlayerHeightFeetEntered = (EditText) findViewById(R.id.addPlayerHeightFeet2);
		    EditText PlayerHeightInchEntered = (EditText) findViewById(R.id.addPlayerHeightInch2);
		    EditText PlayerNoEntered = (EditText) findViewById(R.id.playerno2);
		    EditText playerTeamEntered = (EditText) findViewById(R.id.playerTeamName2);
		    EditText ABEntered = (EditText) findViewById(R.id.abedit);	
		    EditText HEntered = (EditText) findViewById(R.id.hedit);
		    EditText TwoBEntered = (EditText) findViewById(R.id.twobedit);
		    EditText ThreeBEntered = (EditText) findViewById(R.id.threebedit);
		    EditText HREntered = (EditText) findViewById(R.id.hredit);
		    EditText RBIEntered = (EditText) findViewById(R.id.rbiedit);	
		    EditText BBEntered = (EditText) findViewById(R.id.bbedit);
		    EditText HBPEntered = (EditText) findViewById(R.id.hbpedit);
		    EditText SACEntered = (EditText) findViewById(R.id.sacedit);
		    EditText CSEntered = (EditText) findViewById(R.id.csedit);
		    EditText SBEntered = (EditText) findViewById(R.id.sbedit);
		    EditText SOEntered = (EditText) findViewById(R.id.soedit);
		    EditText RunEntered = (EditText) findViewById(R.id.runedit);
		    EditText Month2Entered = (EditText) findViewById(R.id.gameMonth2);
		    EditText Day2Entered = (EditText) findViewById(R.id.gameDay2);
		    EditText Year2Entered = (EditText) findViewById(R.id.gameYear2);
		    EditText Pos2Entered = (EditText) findViewById(R.id.playerPos2);
		    
			    
	//** if date field is empty, alert to enter date **//
			    
	//**   date is required as part of the entry for stats, unlike other fields **//
			    
	if ((Month2Entered.getText().toString().trim().length() != 0) && (Day2Entered.getText().toString().trim().length() != 0) && (Year2Entered.getText().toString().trim().length() != 0))
			    {
				     
				 //**  Test each field in record to see if it has been left empty or has a value. **//
				 //**  Convert each non-empty field to int or string.  Assign to internal user value.**//
				 
				 if(PlayerHeightFeetEntered.getText().toString().trim().length() != 0)
				     PlayerHeightFeet = Integer.parseInt(PlayerHeightFeetEntered.getText().toString().trim());  //set player height feet if not empty
				
				 if(PlayerHeightFeetEntered.getText().toString().trim().length() == 0)
				     PlayerHeightFeet = 0;  //if empty, assign value of 0                                                                                  
				 
				 if(PlayerHeightInchEntered.getText().toString().trim().length() != 0)
				     PlayerHeightInch = Integer.parseInt(PlayerHeightInchEntered.getText().toString().trim());  //set player height inch if not empty
				 
				 if(PlayerHeightInchEntered.getText().toString().trim().length() == 0)
				     PlayerHeightInch = 0;  //if empty, assign value of 0                                                                                    
				
				 if(PlayerWeightEntered.getText().toString().trim().length() != 0)
				     PlayerWeight = Integer.parseInt(PlayerWeightEntered.getText().toString().trim());  //set player weight if not empty
				
				 if(PlayerWeightEntered.getText().toString().trim().length() == 0)
				     PlayerWeight = 0;  //if empty, assign value of 0   
				
				 if(playerTeamEntered.getText().toString().trim().length() != 0)
				     PlayerTeam = playerTeamEntered.getText().toString().trim();  //set player team if not empty
				
				 if(playerTeamEntered.getText().toString().trim().length() == 0)
				     PlayerTeam = "none";  //if empty, assign value of none   
				 
				 if(Pos2Entered.getText().toString().trim().length() != 0)
				     newplayerpos = Pos2Entered.getText().toString().trim();  //set player position if not empty
				
				 if(Pos2Entered.getText().toString().trim().length() == 0)
					 newplayerpos = "none";  //if empty, assign value of none   
				 
				 if(PlayerNoEntered.getText().toString().trim().length() != 0)
				     PlayerNo = Integer.parseInt(PlayerNoEntered.getText().toString().trim());  //set player number if not empty
				
				 if(PlayerNoEntered.getText().toString().trim().length() == 0)
				     PlayerNo = 999;  //if empty, assign value of 999   
				 
				 if(ABEntered.getText().toString().trim().length() != 0)
				     AB = Integer.parseInt(ABEntered.getText().toString().trim());  //set AB for game if not empty
				
				 if(ABEntered.getText().toString().trim().length() == 0)
				     AB= 0;  //if empty, assign value of 0 
				 
				 if(HEntered.getText().toString().trim().length() != 0)
				     H = Integer.parseInt(HEntered.getText().toString().trim());  //set H for game if not empty
				
				 if(HEntered.getText().toString().trim().length() == 0)
				     H = 0;  //if empty, assign value of 0   
				 
				 if(TwoBEntered.getText().toString().trim().length() != 0)
				     TwoB = Integer.parseInt(TwoBEntered.getText().toString().trim());  //set 2B for game if not empty
				
				 if(TwoBEntered.getText().toString().trim().length() == 0)
				     TwoB = 0;  //if empty, assign value of 0   
				 
				 if(ThreeBEntered.getText().toString().trim().length() != 0)
				     ThreeB = Integer.parseInt(ThreeBEntered.getText().toString().trim());  //set 3B for game if not empty
				
				 if(ThreeBEntered.getText().toString().trim().length() == 0)
				     ThreeB = 0;  //if empty, assign value of 0 
				 
				 if(HREntered.getText().toString().trim().length() != 0)
				     HR= Integer.parseInt(HREntered.getText().toString().trim());  //set HR for game if not empty
				
				 if(HREntered.getText().toString().trim().length() == 0)
				     HR = 0;  //if empty, assign value of 0   
				 
				 if(HBPEntered.getText().toString().trim().length() != 0)
				     HBP= Integer.parseInt(HBPEntered.getText().toString().trim());  //set HBP for game if not empty
				
				 if(HBPEntered.getText().toString().trim().length() == 0)
				     HBP = 0;  //if empty, assign value of 0   
				 
				 
				 if(RBIEntered.getText().toString().trim().length() != 0)
				     RBI = Integer.parseInt(RBIEntered.getText().toString().trim());  //set RBI for game if not empty
				
				 if(RBIEntered.getText().toString().trim().length() == 0)
				     RBI= 0;  //if empty, assign value of 0   
				 
				 if(RunEntered.getText().toString().trim().length() != 0)
				     Run = Integer.parseInt(RunEntered.getText().toString().trim());  //set Run for game if not empty
				
				 if(RunEntered.getText().toString().trim().length() == 0)
				     Run = 0;  //if empty, assign value of 0   
				 
				 if(BBEntered.getText().toString().trim().length() != 0)
				     BB = Integer.parseInt(BBEntered.getText().toString().trim());  //set BB for game if not empty
				
				 if(BBEntered.getText().toString().trim().length() == 0)
				     BB = 0;  //if empty, assign value of 0   
				 
				 if(SACEntered.getText().toString().trim().length() != 0)
				     SAC = Integer.parseInt(SACEntered.getText().toString().trim());  //set SAC for game if not empty
				
				 if(SACEntered.getText().toString().trim().length() == 0)
				     SAC = 0;  //if empty, assign value of 0   
				 
				 
				 if(SOEntered.getText().toString().trim().length() != 0)
				     SO = Integer.parseInt(SOEntered.getText().toString().trim());  //set SO for game if not empty
				
				 if(SOEntered.getText().toString().trim().length() == 0)
				     SO = 0;  //if empty, assign value of 0   
				 
				 
				 if(CSEntered.getText().toString().trim().length() != 0)
				     CS = Integer.parseInt(CSEntered.getText().toString().trim());  //set CS for game if not empty
				
				 if(CSEntered.getText().toString().trim().length() == 0)
				     CS = 0;  //if empty, assign value of 0   
				 
				 if(SBEntered.getText().toString().trim().length() != 0)
				     SB = Integer.parseInt(SBEntered.getText().toString().trim());  //set SB for game if not empty
				
				 if(SBEntered.getText().toString().trim().length() == 0)
				     SB = 0;  //if empty, assign value of 0  
				 
				 if(Month2Entered.getText().toString().trim().length() != 0)
				     newgamemonth = Integer.parseInt(Month2Entered.getText().toString().trim());  //set game date month if not empty
				
				 // These zero branches cannot run, because the enclosing check already requires
				 // all three date fields to be non-empty.
				 if(Month2Entered.getText().toString().trim().length() == 0)
				     newgamemonth = 0;
				
				 if(Day2Entered.getText().toString().trim().length() != 0)
				     newgameday = Integer.parseInt(Day2Entered.getText().toString().trim());  //set game date day if not empty
				 
				 if(Day2Entered.getText().toString().trim().length() == 0)
				     newgameday = 0;
				
				 if(Year2Entered.getText().toString().trim().length() != 0)
				     newgameyear = Integer.parseInt(Year2Entered.getText().toString().trim());  //set game date year if not empty
				
				 if(Year2Entered.getText().toString().trim().length() == 0)
				     newgameyear = 0;
				    
				    
				 String newgamemonthtext = Month2Entered.getText().toString().trim();
				 String newgamedaytext = Day2Entered.getText().toString().trim();
				 String newgameyeartext = Year2Entered.getText().toString().trim();
				 // The label always ends in "Game 1", so this entry path builds that label for
				 // every stats record it saves. For example, 5, 14 and 2011 give "5-14-2011   Game
				 // 1".
				 String combineddate = newgamemonthtext+"-"+newgamedaytext+"-"+newgameyeartext+"   Game 1";
				 
				 /** The date field is required to enter player stats. It is the identifier of a game instance.    **/                               
				 
				 
				/** Replace old values with new if fields in current entry are new, and revert to old **/  
				 /**  data if fields are empty **/
				 
				 
				 
				 if((PlayerHeightFeet == 0) && (oldheightfeet == 0))
					 newheightfeet = 0;
				
				if(PlayerHeightFeet > 0)
						newheightfeet = PlayerHeightFeet;

				 if((PlayerHeightFeet == 0) && (oldheightfeet != 0))
						newheightfeet = oldheightfeet;
				 
				if((PlayerHeightInch == 0) && (oldheightinch == 0))
					 newheightinch = 0;
				
				if(PlayerHeightInch > 0)
						newheightinch = PlayerHeightInch;

				 if((PlayerHeightInch == 0) && (oldheightinch != 0))
						newheightinch = oldheightinch;
				 
				 if((PlayerWeight == 0) && (oldweight == 0))
					 newweight = 0;
				
				 if(PlayerWeight > 0)
						newweight = PlayerWeight;


				  // The single & still gives the correct boolean result here, because both sides
				  // are plain comparisons with no side effects.
				  if((PlayerWeight == 0) & (oldweight != 0))
						newweight = oldweight;
				  
				
				  // 999 is the "no number entered" value set when the number field is empty. An
				  // entered 999 therefore cannot be told apart from an empty field and keeps the
				  // old number.
				  if((PlayerNo == 999) && (oldplayerno == 999))
					  newplayerno = 999;
					  
					 if(PlayerNo != 999)
							newplayerno = PlayerNo;
					
					  if((PlayerNo == 999) & (oldplayerno != 999))
					    newplayerno = oldplayerno;
					  
					 
					  // The "none" checks compare references, not contents. They hold only because
					  // PlayerTeam is set from the literal "none" when its field is empty.
					  // oldteamname comes from the cursor, so it is not the literal, and an empty
					  // team field keeps the stored name either way. Switching to equals() keeps
					  // that result.
					  if((PlayerTeam == "none") && (oldteamname == "none"))
						  newteamname = "none";
						  
						 if(PlayerTeam != "none")
								newteamname = PlayerTeam;
						
						  if((PlayerTeam == "none") & (oldteamname != "none"))
						    newteamname = oldteamname;
						 
						  // Same reference comparison as the team checks. newplayerpos is the
						  // literal "none" only when the position field was empty.
						  if((newplayerpos == "none") && (oldplayerpos == "none"))
							  playerpos = "none";
							  
							 if(newplayerpos != "none")
								 playerpos = newplayerpos;
							
							  if((newplayerpos == "none") & (oldplayerpos != "none"))
								  playerpos = oldplayerpos;
				 
				 
				// The profile is written before the stats date is checked, so it is saved even
				// when the user is sent on to MultiGameActivity.
				playerbase.updaterecord(playeridtoretrieve, newheightfeet, newheightinch, newweight, newplayerno, newteamname,playerpos);
			    
		// check if record to be updated already has stats, and whether any are for this date.  //
		// Since it is an update, stats are likely already present.    //		    
		  
		   int inserttest = 1;
		   
		   // Stats rows for this player. Columns 15 to 17 hold the game's month, day and year.
		   cursorreturn3 = playerbase.getStats(playeridtoretrieve);
		   
		   
		   int entrycount = cursorreturn3.getCount(); //count number of previous stage records with that name
		   
		   // The first-stats case needs both a null column 18 and exactly one row. A player with
		   // no stats still returns a single row whose stats columns are null, so the record is
		   // built with game number 1. Reading column 18 assumes the cursor already sits on a row.
		   if((cursorreturn3.isNull(18))&&(entrycount == 1))  //no player stats entered for this player previously
    			{
			   
    				    gamecount = 1;       
    				    //populate record fields
    				
    				    SoftballRecord newplayer = new SoftballRecord();
    				    newplayer.setName(playeridtoretrieve);
    				    newplayer.setAB(AB);
    				    newplayer.setH(H);
    				    newplayer.setTwoB(TwoB);
    				    newplayer.setThreeB(ThreeB);
    				    newplayer.setHR(HR);
    				    newplayer.setBB(BB);
    				    newplayer.setHBP(HBP);
    				    newplayer.setSAC(SAC);
    				    newplayer.setRBI(RBI);
    				    newplayer.setCS(CS);
    				    newplayer.setSB(SB);
    				    newplayer.setRun(Run);
    				    newplayer.setSO(SO);
    				    newplayer.setGameYear(newgameyear);
    				    newplayer.setGameMonth(newgamemonth);
    				    newplayer.setGameDay(newgameday);
    				    newplayer.setCombinedDate(combineddate);
    				    newplayer.setGameNumber(gamecount);
    				    playerbase.addStats(newplayer);  //add stats for this game
    				    Toast.makeText(EditPlayer.this, "Record updated successfully!",Toast.LENGTH_LONG).show();
    				    
    				    cursorreturn3.close();
    				    
    					       
    		//return to SoftballCardActivity
    					       
    					       Intent menuIntent = new Intent(EditPlayer.this, SoftballCardActivity.class);
    					       	       
    					       startActivity(menuIntent);	

    			}
    		  
		    else
    		    {
    		
		   				// Seeds the date from the current cursor row before the loop. The loop
		   				// compares first, and only then advances and reloads these three fields.
		   				oldgamemonth = cursorreturn3.getInt(15);
		   				oldgameday = cursorreturn3.getInt(16);
		   				oldgameyear = cursorreturn3.getInt(17);

    			while(!cursorreturn3.isAfterLast())
    				{

     			
    					// A matching month, day and year means this date already has stats. Saving
    					// is handed to MultiGameActivity, which receives every entered value plus
    					// the count of games already stored on that date, so it can add another
    					// game for the same day.
    					if((newgamemonth == oldgamemonth) && (newgameday == oldgameday) && (newgameyear == oldgameyear)) 
    						{
     				
    							inserttest = 0;	
    							// Moving to last and then one past it makes isAfterLast() true,
    							// which ends the while loop. The close() that follows runs before
    							// the loop test, so that test runs on a closed cursor.
    							cursorreturn3.moveToLast();
   							    cursorreturn3.moveToNext();   //exit loop
    							cursorreturn3.close();
   							    Toast.makeText(EditPlayer.this, "Stats already entered for this date!",Toast.LENGTH_LONG).show();
 
    							Intent menuIntent2 = new Intent(EditPlayer.this, MultiGameActivity.class);
    							     
   							    // gamecount is the number of rows already stored for this player
   							    // on this date. For example, with one earlier game the value
   							    // passed is 1.
   							    cursorgamecount = playerbase.getMultiGame(playeridtoretrieve,newgamemonth,newgameday,newgameyear); 
   							    gamecount = cursorgamecount.getCount();  //count number of previous stage records in recent game search //
   							    cursorgamecount.close();
    				    
   							    Bundle b = new Bundle();
    							b.putString("namepassed", playeridtoretrieve);
   							    b.putInt("ABpassed", AB);
   							    b.putInt("Hpassed", H);
    							b.putInt("TwoBpassed", TwoB);
    							b.putInt("ThreeBpassed", ThreeB);
   							    b.putInt("HRpassed", HR);
   							    b.putInt("RBIpassed", RBI);	
   							    b.putInt("BBpassed",BB);
   							    b.putInt("SACpassed",SAC);
   							    b.putInt("HBPpassed", HBP);
    							b.putInt("CSpassed", CS);
    							b.putInt("SBpassed", SB);
    							b.putInt("SOpassed",SO);
    							b.putInt("Runpassed",Run);
    							b.putInt("monthpassed",newgamemonth);
    							b.putInt("daypassed",newgameday);
   							    b.putInt("yearpassed",newgameyear);
    							b.putInt("gamecountpassed",gamecount);
    					 		menuIntent2.putExtras(b);
    					 		          	       
    					 		startActivity(menuIntent2);

   							    
    						}
    					 
    					
    					else
    						{

    							// Advances and reloads the date only while more rows remain. On
    							// the last row the cursor just steps past the end so the loop
    							// stops.
    							if(!cursorreturn3.isLast())
    								{
    					
   									cursorreturn3.moveToNext();
   									oldgamemonth = cursorreturn3.getInt(15);
   									oldgameday = cursorreturn3.getInt(16);
   									oldgameyear = cursorreturn3.getInt(17);
    					  		
    								}
    						
    							else
    								{
    							
    									cursorreturn3.moveToNext();
      								}
      					       
    						}

    				}
    			     
    			// inserttest stays 1 only when no stored row matched the date, so the stats are
    			// saved here as a new game. Unlike the first-stats case, no game number is set on
    			// the record.
    			if(inserttest == 1)
    				{
				   
    					
    					// This cursor is opened and closed without being read.
    					cursorreturn35 = playerbase.getPlayer(playeridtoretrieve);
    
    					SoftballRecord newplayer = new SoftballRecord();
    					newplayer.setName(playeridtoretrieve);
    					newplayer.setAB(AB);
    					newplayer.setH(H);
    					newplayer.setTwoB(TwoB);
    					newplayer.setThreeB(ThreeB);
    					newplayer.setHR(HR);
    					newplayer.setBB(BB);
    					newplayer.setHBP(HBP);
    					newplayer.setSAC(SAC);
    					newplayer.setRBI(RBI);
    					newplayer.setCS(CS);
    					newplayer.setSB(SB);
    					newplayer.setRun(Run);
    					newplayer.setSO(SO);
    					newplayer.setGameYear(newgameyear);
    					newplayer.setGameMonth(newgamemonth);
    					newplayer.setGameDay(newgameday);
    					newplayer.setCombinedDate(combineddate);
    	   
    					cursorreturn35.close();
    					playerbase.addStats(newplayer);
    					Toast.makeText(EditPlayer.this, "Record updated successfully!",Toast.LENGTH_LONG).show();
    					cursorreturn3.close();
    					Intent menuIntent = new Intent(EditPlayer.this, SoftballCardActivity.class);
				   
    					startActivity(menuIntent);
				
    				}
    		
    	    	 }
				 
			    }  //end of if for date entry
			    
			    else //if date field is empty, alert  
			    {
			     Toast.makeText(EditPlayer.this, "Error!  Must Enter A Date For Game!",Toast.LENGTH_LONG).show();  
			    }
			    
		    } //end onClick
		   
		    
		   }); //end setOnClickListener
	    
		        
}//end of onCreate method
	
	
} //end of EditPlayer class
