/*
 * Lists nearby WiFi networks and passes the chosen name to HackActivity. onCreate sets up an
 * interstitial ad that reloads after each close and opens PreMenu on top. It also opens the
 * SharedPreferences that Saver uses through the static mSettings, starts a scan and shows a
 * placeholder row. ok shows the ad if it has loaded, rebuilds the list from the latest scan
 * results and redraws it. Tapping a network row saves its name under "name" and opens
 * HackActivity.
 */
package privateinfo.sybv.com.wifipasswordgenerator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    WifiManager mWifiManager;
    ListView listView;
    String[] items;
    ArrayList<String> preitems=new ArrayList<String>();
    public static InterstitialAd mInterstitialAd1;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);


        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads the next ad so a later ok press has one ready.
                requestNewInterstitial();

            }
        });

        requestNewInterstitial();
        Intent i=new Intent(this,PreMenu.class);
        startActivity(i);
        TextView t=findViewById(R.id.textView);
        Typeface face = Typeface.createFromAsset(getAssets(), "rafale.ttf");
        t.setTypeface(face);
        // Must run before any Saver call, because Saver reads this static field.
        mSettings=getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // WiFi scan
        mWifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // Only asks for a scan; ok reads the results later through getScanResults.
        mWifiManager.startScan();
        listView=findViewById(R.id.listView);
        preitems.add("Press Scan to get list of WiFi Networks.");
        showItems();
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mInterstitialAd1.loadAd(adRequest);
    }
   public void showItems(){
    	 // Numbers rows from 1, so "HomeNet" at index 0 shows as "1) HomeNet".
    	 items= new String[preitems.size()];
for(int i=0;i<preitems.size();i++){
	items[i]=(i+1)+") "+preitems.get(i);
	
		
	}
 
 final ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, R.layout.myadapter, items);
       
	listView.setAdapter(adapter);
	 
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemClicked,
					int position, long id) {
				String row=((TextView)itemClicked).getText().toString();
				// Placeholder rows are the only item in the list, so they always carry the "1) "
				// prefix and are ignored here.
				if(!row.equals("1) Press Scan to get list of WiFi Networks.")&&!row.equals("1) Turn on WiFi and scan again!")){
				
				// strip the "N) " prefix to get the network name
				String name="";
				// For "2) HomeNet", indexOf gives 1, the loop starts at 3, and name is "HomeNet".
				for(int i=row.indexOf(") ")+2;i<row.length();i++){
					name+=row.charAt(i);
				}
				
				Saver saver=new Saver();
				saver.save(name, "name");
				Intent i=new Intent(MainActivity.this,HackActivity.class);
				startActivity(i);
				
				}
}

		});
}
	int jClick=0;
	public void ok(View view){
		if (mInterstitialAd1.isLoaded()) {
			mInterstitialAd1.show();
		}

	// Starts a new list so results from earlier scans do not build up.
	preitems=new ArrayList<String>();
	
		
		List<ScanResult> results=mWifiManager.getScanResults();
		
		for(int i=0;i<results.size();i++){
			// Characters after the first space are kept, later spaces included, up to the first
			// comma. For "SSID: HomeNet, BSSID: ..." this gives "HomeNet". With no comma, the rest
			// of the string is taken.
			String result=results.get(i).toString();
			int afterSpace=0;
			String name="";
			// take the text between the first space and the first comma
			for(int j=0;j<result.length();j++){
				if(result.charAt(j)==',')break;
				if(afterSpace==1){
					name+=result.charAt(j);
				}
				if(result.charAt(j)==' '){
					afterSpace=1;
				}
			}
			preitems.add(name);
		}
		// No results leave a placeholder that the click handler skips.
		if(preitems.size()==0)preitems.add("Turn on WiFi and scan again!");
		
showItems();
	}

	public void onBackPressed(){
		
	}
	public static final String APP_PREFERENCES = "mysettings";
	public static final String APP_PREFERENCES_COUNTER = "counter";

	public static SharedPreferences mSettings;

}
