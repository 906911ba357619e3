package portrait.softball.com.sportsautomaticard;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Lists all players and permanently deletes the one tapped, together with all of its stats rows.
 */
public class DeletePlayer extends ListActivity {
DatabaseSearch playerbase;

 Cursor cursorreturn5;
 
ArrayList<String> allplayerlist3;

String[] playerarray3;

String playername5, playertodelete;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.softballdatalist);

	Toast.makeText(this, "Deletion is permanent!",
		     Toast.LENGTH_SHORT).show();	

	playerbase = new DatabaseSearch(this);
	
	allplayerlist3 = new ArrayList<String>();
	cursorreturn5 = playerbase.getList();
	
	// getList already moved to the first row, so the loop reads from row one and does nothing on
	// an empty table.
	while(cursorreturn5.isAfterLast() == false){
		allplayerlist3.add(cursorreturn5.getString(0));
		cursorreturn5.moveToNext();
	}
	cursorreturn5.close();	
	playerarray3 = new String[allplayerlist3.size()];
	allplayerlist3.toArray(playerarray3);
	
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.returnlistrow, R.id.label, playerarray3);
	
    setListAdapter(adapter);		
		
}

@Override
protected void onListItemClick(ListView list, View v, int position, long id) {
    
		 // Position indexes playerarray3, which has the same order as the adapter built from it.
		 playername5 = playerarray3[position];
		 
		// Single & evaluates both deletes, so stats are removed even when the player delete fails;
		// success rests on the player row alone, as a player may have no stats rows left.
		if((playerbase.deleteRecord(playername5) != 0)&(playerbase.deleteAllStats(playername5) >= 0)) {
			Toast.makeText(this, "Record successfully deleted!",
				     Toast.LENGTH_LONG).show();	
			Intent menuIntent = new Intent(this,
				SoftballCardActivity.class);
				startActivity(menuIntent);
				return;
			}
			else {
					Toast.makeText(this, "Error!  Record not deleted!",
				     Toast.LENGTH_LONG).show();
				}
				// Reached only after the error toast; the success branch has already started it.
				Intent menuIntent = new Intent(this,
								 SoftballCardActivity.class);
								 startActivity(menuIntent);
	
  }
}
