/*
 * Shows the full-stats layout; its only behavior is a button that starts the main-menu activity
 * again.
 */
package portrait.softball.com.sportsautomaticard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class FullStatsActivity extends SoftballCardActivity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullstats);
        
        Button buttonReturnMain2 = (Button) findViewById (R.id.BackMain);
   	    buttonReturnMain2.setOnClickListener(new View.OnClickListener() {
   				public void onClick(View v) {
   					
   					// A new main-menu instance is pushed, and this activity stays in the back
   					// stack beneath it.
   					Intent intent = new Intent(FullStatsActivity.this, SoftballCardActivity.class);
   					startActivity(intent);
   				}    
   	    });
    }
}
