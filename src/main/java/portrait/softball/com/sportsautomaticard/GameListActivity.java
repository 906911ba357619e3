/*
 * Lists the stored game dates for the player named in the "playername" extra and opens
 * ViewGameActivity for the one tapped. onCreate copies the non-null date values from getDates into
 * datearray, which backs the list adapter. onListItemClick indexes that same array by position, so
 * the list and the array must stay in step.
 */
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

public class GameListActivity extends ListActivity {
	
	private String playerlogtoretrieve;
	/**
	 * Used only while building the date list in onCreate.
	 */
	public Cursor cursorreturn25;
	
	public String[] datearray;
	public String datetolist;
	public ArrayList<String> datelist;
	public DatabaseSearch playerbase;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.softballdatalist);
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		playerlogtoretrieve = extras.getString("playername");
		
		Toast.makeText(GameListActivity.this,
					"Choose a date to view stats!",
					Toast.LENGTH_LONG).show();
		
		playerbase = new DatabaseSearch(this);
		datelist = new ArrayList<String>();
		
		// Iteration starts at whatever row getDates leaves the cursor on; there is no moveToFirst
		// here.
		cursorreturn25 = playerbase.getDates(playerlogtoretrieve);
  
		while(!cursorreturn25.isAfterLast()) {
        	// Null dates are skipped, so each list position maps to a non-null date only.
        	if (cursorreturn25.isNull(0)) {
        		cursorreturn25.moveToNext();
        	}
        	else {
        		datelist.add(cursorreturn25.getString(0));
        		cursorreturn25.moveToNext();
        	}
    	}
		
		cursorreturn25.close();
        // Converted to an array because the adapter and the click handler both index it by
        // position.
        datearray = new String[datelist.size()];
        datelist.toArray(datearray);
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
								R.layout.returnlistrow,
								R.id.label,
								datearray);
		setListAdapter(adapter);
	}
	
	@Override
	protected void onListItemClick(ListView list, View v, int position, long id) {	    
		Intent menuIntent = new Intent(this, ViewGameActivity.class);
		
		// The position is the index into datearray, e.g. the third row tapped gives datearray[2].
		datetolist = datearray[position];		
		
		Bundle extras = new Bundle();
		// The chosen date and the player name are passed on under these two keys.
		extras.putString("datetosearch", datetolist);
		extras.putString("nametosearch", playerlogtoretrieve);
		menuIntent.putExtras(extras);
		
		startActivity(menuIntent);
	}

}
