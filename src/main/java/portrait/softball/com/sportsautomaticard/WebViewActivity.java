/*
 * Shows a web page with JavaScript enabled, then a timer opens the main screen and finishes this
 * one after a fixed delay.
 */
package portrait.softball.com.sportsautomaticard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Timer;
import java.util.TimerTask;

public class WebViewActivity extends Activity{
	private WebView webView;
	private Timer myTimer;
	private TimerTask delayTask;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appwalllayout);
        
        webView = (WebView) findViewById(R.id.webView1);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("http://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID");
        
        //returns to the main screen after a short delay
        myTimer = new Timer();
        delayTask = new TimerTask(){
			@Override
			public void run() {
				// The task runs only once, so cancelling here lets the timer's background thread
				// end instead of idling.
				myTimer.cancel();
				Intent intent2 = new Intent(WebViewActivity.this, SoftballCardActivity.class);
				startActivity(intent2);
				finish();
			}
      };
      
      // The delay is in milliseconds, so 6000 means six seconds; with no period given, the task
      // fires a single time.
      myTimer.schedule(delayTask, 6000);
    }

	@Override
	protected void onDestroy() {
		// A screen left or turned before the delay opens nothing; a turned one schedules anew.
		myTimer.cancel();
		super.onDestroy();
	}
}
