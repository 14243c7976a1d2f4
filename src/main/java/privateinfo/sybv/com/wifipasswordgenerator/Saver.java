/*
 * Saves and reads strings in MainActivity.mSettings, which MainActivity.onCreate must open before
 * either method runs.
 */
package privateinfo.sybv.com.wifipasswordgenerator;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;

public class Saver {
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void save(String in,String key) {
		SharedPreferences.Editor editor = MainActivity.mSettings.edit();
		editor.putString(key, in);
		editor.apply();
	}

	public String get(String key) {

		// Returns "empty_value" when nothing has been saved under key.
		return MainActivity.mSettings.getString(key, "empty_value");
	}
}
