/*
 * Lists player names from DatabaseSearch.getList after a toast tells the user to pick a player and
 * then a date. It hands the tapped name to GameListActivity in the "playername" extra. The names
 * are copied into playerarray5 once in onCreate, so players added while this screen stays open do
 * not appear until it is created again.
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

public class SoftballList3 extends ListActivity {

    public DatabaseSearch playerbase;
    public Cursor cursorreturn;
    public ArrayList<String> allplayerlist3;
    public String[] playerarray5;
    public String playername5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.softballdatalist);

        Toast.makeText(this, "Choose a player and then choose a date to view stats!", Toast.LENGTH_LONG).show();

        playerbase = new DatabaseSearch(this);

        allplayerlist3 = new ArrayList<String>();

        cursorreturn = playerbase.getList();

        while (!cursorreturn.isAfterLast())
        {
            allplayerlist3.add(cursorreturn.getString(0));
            cursorreturn.moveToNext();
        }

        // Closed once every row is copied; the adapter uses only the array and never the cursor.
        cursorreturn.close();

        playerarray5 = new String[allplayerlist3.size()];

        allplayerlist3.toArray(playerarray5);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.returnlistrow, R.id.label, playerarray5);

        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView list, View v, int position, long id) {

        Intent menuIntent = new Intent(this, GameListActivity.class);

        // A tap on row n reads playerarray5[n], the same array the adapter displays.
        playername5 = playerarray5[position];
        menuIntent.putExtra("playername", playername5);
        startActivity(menuIntent);
    }
}
