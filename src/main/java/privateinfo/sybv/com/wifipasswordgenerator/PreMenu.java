/*
 * Shows the premenu layout full screen on top of MainActivity and closes itself when a
 * CountDownTimer of ti times 100 ms ends. onCreate passes 10, so it stays for one second, and back
 * presses are ignored meanwhile.
 */
package privateinfo.sybv.com.wifipasswordgenerator;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;

import java.util.Timer;

public class PreMenu extends Activity {

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.premenu);
		
		next(1,10);
		
	}
	Timer t=new Timer();
	void next(final int b,final int ti){
		// With ti=10 this lasts 1000 ms; onTick does nothing, so only onFinish matters.
		new CountDownTimer(ti*100, 1000) {

		     public void onTick(long millisUntilFinished) {
		     }

		     public void onFinish() {
		    	 	go();
		     }
		  }.start();
	}
	public void go(){
		
finish();
		
	}
	public void onBackPressed(){
		
	}
}
