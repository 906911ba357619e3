/*
 * Main menu screen: on creation it shows the menu layout, starts a banner ad through an ad
 * controller, and wires six buttons. Each button only starts another screen with a plain intent
 * and passes no data. The ad controller created in onCreate is released in onDestroy. Subclasses
 * that call super.onCreate get this whole setup, ad included, before they set their own layout.
 */
package portrait.softball.com.sportsautomaticard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pad.android.iappad.AdController;

// Record Entry Menu
public class SoftballCardActivity extends Activity {

    /**
     * Created in onCreate and released in onDestroy; it is kept as a field so that the same
     * instance can be destroyed later.
     */
    private AdController myController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Add AdWall Banner
        myController = new AdController(this, "YOUR_AD_SECTION_ID");
        myController.loadAd();

        // Each button id must exist in the main layout; if findViewById returns null, the
        // following setOnClickListener throws NullPointerException.
        Button buttonAddRecord = (Button) findViewById(R.id.ButtonAddPlayer);

        buttonAddRecord.setOnClickListener(new View.OnClickListener()  { // Add Player

            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(SoftballCardActivity.this, AddPlayer.class);
                startActivity(i);
            }
        });

        Button buttonViewLog = (Button) findViewById(R.id.ButtonLogView);

        buttonViewLog.setOnClickListener(new View.OnClickListener()  {

            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(SoftballCardActivity.this, SoftballList3.class);
                startActivity(i);
            }
        });

        // Editing goes through SoftballList, which picks a player and opens EditPlayer with that
        // name.
        Button buttonEditRecord = (Button) findViewById(R.id.ButtonEditStats);

        buttonEditRecord.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(SoftballCardActivity.this, SoftballList.class);
                startActivity(i);
            }
        });

        Button buttonDeleteRecord = (Button) findViewById(R.id.ButtonDeletePlayer);

        buttonDeleteRecord.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(SoftballCardActivity.this, DeletePlayer.class);
                startActivity(i);
            }
        });

        Button buttonHelpMenu = (Button) findViewById(R.id.ButtonHelp);

        buttonHelpMenu.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(SoftballCardActivity.this, SoftballHelp.class);
                startActivity(i);
            }
        });

        // This button opens no camera itself; it opens the player list of SoftballList2, which
        // then opens FinalDisplay with the chosen name.
        Button buttonTakePhoto = (Button) findViewById(R.id.ButtonTakePhoto);

        buttonTakePhoto.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(SoftballCardActivity.this, SoftballList2.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; the field is set in onCreate, so it is non-null by the
        // time this runs.
        myController.destroyAd();
        super.onDestroy();
    }
}
