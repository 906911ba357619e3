package portrait.softball.com.sportsautomaticard;

import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends the menu activity, so its onCreate also builds the main menu, wires its buttons and
 * loads an ad before this splash layout replaces it.
 */
public class SoftballSplash extends SoftballCardActivity {
    private TimerTask delayTask;
    private Timer myTimer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.softballsplash);

        myTimer = new Timer();
        delayTask = new TimerTask() {
            @Override
            public void run() {
                // Cancelling the timer inside its own task is allowed and stops its thread from
                // staying alive once the single run is over.
                myTimer.cancel();
                // Runs on the timer thread, not the UI thread; only startActivity and finish are
                // called from here.
                Intent i = new Intent(SoftballSplash.this, WebViewActivity.class);
                startActivity(i);
                finish();
            }
        };

        // Fires once, 2.5 seconds after onCreate.
        myTimer.schedule(delayTask, 2500L);

    }

    @Override
    public void onDestroy() {
        // A splash left or turned before the delay opens nothing; a turned one schedules anew.
        myTimer.cancel();
        super.onDestroy();
    }

}
