/*
 * Help screen that reuses the menu activity. super.onCreate first builds the menu layout, its ad
 * and its buttons, and then this class swaps in the help layout. After that, the return button is
 * the only wired control on the visible screen, and the inherited onDestroy releases the ad.
 */
package portrait.softball.com.sportsautomaticard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SoftballHelp extends SoftballCardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.softballhelp);

        Button buttonReturnMain = (Button) findViewById(R.id.ButtonReturnMain);

        buttonReturnMain.setOnClickListener(new View.OnClickListener()  {

            @Override
            public void onClick(View v)
            {
                // Returns to the menu already on the stack, clearing the screens above it.
                Intent i = new Intent(SoftballHelp.this, SoftballCardActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });
    }
}
