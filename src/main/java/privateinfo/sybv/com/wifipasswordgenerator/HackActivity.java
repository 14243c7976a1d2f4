/*
 * Plays a fake key-generation screen for the network name that Saver holds under "name". go draws
 * one frame from gen, and next calls go again with the following frame when a CountDownTimer ends,
 * for frames 0 to 15. Odd frames turn the first '*' in prev into a random alphabet character. The
 * 8 odd frames among the 16 fill all eight positions, and key ends as the full string. Back
 * presses do nothing.
 */
package privateinfo.sybv.com.wifipasswordgenerator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;
import java.util.Timer;

/**
 * Runs a 16-step console animation on a 1.3 s timer, then shows the key. okGo only moves on once
 * keyGenerated is set at the end.
 */
public class HackActivity extends Activity {

	TextView console;
	String key="";
	Random r=new Random();
	Saver saver= new Saver();
	int keyGenerated=0;
	/**
	 * Eight '*' placeholders; each odd frame reveals one, left to right.
	 */
	String prev="********";
	String alphabet="1234567890qwertyuiopasdfghjklzxcvbnmAQWERTYUIOPASDFGHJKLZXCVBNM";
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.hackactivity);
		 
			console=findViewById(R.id.mainText);
			
	
		
		Typeface face = Typeface.createFromAsset(getAssets(),
				"rafale.ttf");
		console.setTypeface(face);
		
		
go(0);
	}
	Timer t=new Timer();
	/**
	 * Seven random characters from alphabet, shown only as a changing log line.
	 */
	public String genLog(){
		String res="";
	
for(int i=0;i<7;i++){
	res+=alphabet.charAt(r.nextInt(alphabet.length()));
}	
	return res;
	}
	
	public String gen(int k){
		 
		String set="";
		
		String[] arrows={
				"------",
				">-----",
				"->----",
				"-->---",
				"--->--",
				"--->--",
				"---->-",
				"----->",
				"-----<",
				"----<-",
				"---<--",
				"--<---",
				"--<---",
				"-<----",
				"<-----",
				"------",
				"><><><",
		};
		set+="Generate key for network "+saver.get("name")+".\n";
		set+="\n";
		// k comes from go, which keeps it in 0 to 15.
		set+="[Device]"+arrows[k]+"[WIFI]\n";
		set+="\n";
		set+="Step num = "+(k+1)+"\n";
		set+="Step Log key: "+genLog()+"\n";
	set+="\n";
	set+="Password:\n";
	set+="[";
 // Example: k=1 with prev "********" gives one random character plus seven '*', such as
 // "x*******"; k=3 then gives "xy******".
 if((k%2)!=0){
	
  String revealed="";
  for(int i=0;i<prev.length();i++){
	  	// Characters revealed on earlier frames are copied unchanged.
	  	if(prev.charAt(i)!='*'){
	  		revealed+=prev.charAt(i);
	  	}
	  	else{
	  		revealed+=alphabet.charAt(r.nextInt(alphabet.length()));
	  		// Refill the remaining positions with '*' so revealed keeps prev's length.
	  		for(int j=i+1;j<prev.length();j++){
	  			revealed+="*";
	  		}
	  		prev=revealed;
	  		key=revealed;
	  		// Stops at the first '*', so each odd frame reveals only one position.
	  		break;
	  	}
  }
  set+=prev;
	 }
	 else{
		 
			  set+=prev;
	 }
	
	 set+="]\n";
	
		return set;
	}
	
	void next(final int b,int ti){
		// ti is in tenths of a second; go passes 13, so 1300 ms pass between frames, and onTick
		// does nothing.
		new CountDownTimer(ti*100, 1000) {

		     public void onTick(long millisUntilFinished) {
		     }

		     public void onFinish() {
		    	 	go(b);
		     }
		  }.start();
	}
	public void go(int now){
		
		if(now<16)
		{
			console.setText(gen(now));
	    			next(now+1,13);
		}
		else{
			String setT="";
			setT+="KEY GENERATED!\n\n";
			setT+="Your key:\n";
			setT+="["+key+"]\n\n";
	setT+="|\n|\n|\n|\npress\n|\n|\n\\/";
	console.setText(setT);
	Button but=findViewById(R.id.button2);
	but.setBackgroundColor(Color.parseColor("#69ffbe"));
	// From here on, okGo will open Titles; presses before this are ignored.
	keyGenerated=1;
		}
	}
	
	
	public void okGo(View v){
		if(keyGenerated!=0){
			Intent i=new Intent(this,Titles.class);
			startActivity(i);
			finish();
		}
	}
	public void onBackPressed(){
		
	}
}
