/*
 * Full-screen activity that only shows the titles layout; HackActivity starts it when Next is
 * pressed after the key is done, and Back finishes it.
 */
package privateinfo.sybv.com.wifipasswordgenerator;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Closing screen after the key is shown. Back keeps its default and returns to the network list.
 */
public class Titles extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.titles);
	}
}
