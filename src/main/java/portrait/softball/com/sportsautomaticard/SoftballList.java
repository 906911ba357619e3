/*
 * Lists the player names returned by DatabaseSearch.getList and, on a tap, opens EditPlayer with
 * that name in the "playername" extra. The names are copied out of the cursor into playerarray,
 * which both feeds the adapter and is indexed by the tapped position.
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

public class SoftballList extends ListActivity {

    public ArrayList<String> allplayerlist;
    public Cursor cursorreturn;
    public DatabaseSearch playerbase;
    public String[] playerarray;
    public String playername2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.softballdatalist);

        Toast.makeText(this, "Keep track of stats by each individual game!", Toast.LENGTH_LONG).show();

        playerbase = new DatabaseSearch(this);

        allplayerlist = new ArrayList<String>();

        cursorreturn = playerbase.getList();

        // Reads column 0 from wherever the cursor stands, with no moveToFirst. An empty result
        // counts as after-last, so the loop never runs and the list stays empty.
        while (!cursorreturn.isAfterLast())
        {
            allplayerlist.add(cursorreturn.getString(0));
            cursorreturn.moveToNext();
        }

        cursorreturn.close();

        playerarray = new String[allplayerlist.size()];

        allplayerlist.toArray(playerarray);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.returnlistrow, R.id.label, playerarray);

        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView list, View v, int position, long id) {
        Intent menuIntent = new Intent(this, EditPlayer.class);

        // The position matches the array index because the adapter was built from playerarray in
        // the same order.
        playername2 = playerarray[position];
        menuIntent.putExtra("playername", playername2);
        startActivity(menuIntent);
    }
}
