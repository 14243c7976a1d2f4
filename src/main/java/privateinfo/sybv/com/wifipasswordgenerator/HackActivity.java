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
	Random random=new Random();
	Saver saver= new Saver();
	int keyGenerated=0;
	/**
	 * Eight masked slots. Each odd step fills the first '*' with a random alphabet character, so
	 * the 8 odd steps among 0..15 fill all eight.
	 */
	String password="********";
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
	public String genLog(){
		String res="";
	
// Seven random characters per step, drawn independently of the key.
for(int i=0;i<7;i++){
	res+=alphabet.charAt(random.nextInt(alphabet.length()));
}	
	return res;
	}
	
	public String gen(int step){
		 
		String text="";
		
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
		text+="Generate key for network "+saver.get("name")+".\n";
		text+="\n";
		text+="[Device]"+arrows[step]+"[WIFI]\n";
		text+="\n";
		text+="Step num = "+(step+1)+"\n";
		text+="Step Log key: "+genLog()+"\n";
	text+="\n";
	text+="Password:\n";
	text+="[";
 // Only odd steps reveal a character. Even steps reprint password unchanged.
 if((step%2)!=0){
	
  String revealed="";
  for(int i=0;i<password.length();i++){
	  	if(password.charAt(i)!='*'){
	  		revealed+=password.charAt(i);
	  	}
	  	else{
	  		revealed+=alphabet.charAt(random.nextInt(alphabet.length()));
	  		// Refill the remaining positions with '*' so revealed keeps password's length.
	  		for(int j=i+1;j<password.length();j++){
	  			revealed+="*";
	  		}
	  		password=revealed;
	  		key=revealed;
	  		break;
	  	}
  }
  text+=password;
	 }
	 else{
		 
			  text+=password;
	 }
	
	 text+="]\n";
	
		return text;
	}
	
	void next(final int step,int tenths){
		// Total time is tenths*100 ms, so 13 gives 1300 ms. The 1000 ms interval means onTick fires at
		// most once, and it does nothing.
		new CountDownTimer(tenths*100, 1000) {

		     public void onTick(long millisUntilFinished) {
		     }

		     public void onFinish() {
		    	 	go(step);
		     }
		  }.start();
	}
	public void go(int step){
		
		if(step<16)
		{
			console.setText(gen(step));
	    			next(step+1,13);
		}
		else{
			String text="";
			text+="KEY GENERATED!\n\n";
			text+="Your key:\n";
			text+="["+key+"]\n\n";
	text+="|\n|\n|\n|\npress\n|\n|\n\\/";
	console.setText(text);
	Button button=findViewById(R.id.button2);
	button.setBackgroundColor(Color.parseColor("#69ffbe"));
	// Marks completion. okGo ignores presses until this runs.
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
	/**
	 * Empty override, so back does nothing during or after the animation.
	 */
	public void onBackPressed(){
		
	}
}
