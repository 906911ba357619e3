/*
 * Shows the same player name list as the other list screens; on a tap it shows a prompt and opens
 * FinalDisplay with the chosen name in the "playername" extra. The cursor's rows are copied into
 * playerarray2, and the cursor is closed before the adapter is built, so the list no longer
 * depends on the database once shown.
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

public class SoftballList2 extends ListActivity {

    public DatabaseSearch playerbase;
    public ArrayList<String> allplayerlist2;
    public Cursor cursorreturn3;
    public String[] playerarray2;
    public String playername3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.softballdatalist);

        playerbase = new DatabaseSearch(this);

        allplayerlist2 = new ArrayList<String>();

        cursorreturn3 = playerbase.getList();

        while (!cursorreturn3.isAfterLast())
        {
            allplayerlist2.add(cursorreturn3.getString(0));
            cursorreturn3.moveToNext();
        }

        cursorreturn3.close();

        playerarray2 = new String[allplayerlist2.size()];

        allplayerlist2.toArray(playerarray2);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.returnlistrow, R.id.label, playerarray2);

        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView list, View v, int position, long id) {

        Intent menuIntent = new Intent(this, FinalDisplay.class);

        // Indexing playerarray2 by position works because the adapter shows that array unchanged.
        // The toast is shown here rather than on creation, so it appears only once a player is
        // picked.
        playername3 = playerarray2[position];
        Toast.makeText(this, "Take a photo and create an Automaticard!", Toast.LENGTH_LONG).show();
        menuIntent.putExtra("playername", playername3);
        startActivity(menuIntent);
    }
}
