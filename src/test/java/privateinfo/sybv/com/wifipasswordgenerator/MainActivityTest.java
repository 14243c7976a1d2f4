/*
 * Robolectric tests of the start screen, plus helpers that HackActivityTest reuses. launch()
 * starts MainActivity from the launcher intent and takes the PreMenu intent off the queue. After
 * that, getNextStartedActivity() sees only what a tap or button starts, and null means nothing was
 * started. scan() feeds fake results to the shadow WifiManager and presses Scan, rows() reads the
 * list back, and tap() clicks a row.
 */
package privateinfo.sybv.com.wifipasswordgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does and takes PreMenu's intent off the queue. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest makes MainActivity the launcher entry.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertEquals(PreMenu.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        return main;
    }

    static void scan(MainActivity main, String... names) {
        List<ScanResult> results = new ArrayList<>();
        for (String name : names) {
            ScanResult result = new ScanResult();
            // Each name becomes an SSID from its UTF-8 bytes; no names gives an empty result list,
            // which the app shows as the turn-on-WiFi hint.
            result.setWifiSsid(WifiSsid.fromBytes(name.getBytes(StandardCharsets.UTF_8)));
            results.add(result);
        }
        WifiManager wifi = (WifiManager) main.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(results);
        press(main, main.getString(R.string.scan));
    }

    static void press(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view whose text contains the word, ignoring case, and clicks the first;
        // the assert fails if it has no click listener, and no match throws an index error.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).performClick());
    }

    static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < main.listView.getCount(); i++) {
            // Assumes the adapter holds plain strings, numbered from 1 as in the expected lists
            // below.
            rows.add((String) main.listView.getItemAtPosition(i));
        }
        return rows;
    }

    static void tap(MainActivity main, int position) {
        ListView list = main.listView;
        // The row view comes from the adapter, so it does not rely on the list having laid out
        // children; the position is also passed as the row id.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
    }

    @Test
    public void startShowsHintFontAdAndSplash() {
        MainActivity main = launch();
        assertEquals(List.of("1) Press Scan to get list of WiFi Networks."), rows(main));
        Typeface font = ((TextView) main.findViewById(R.id.textView)).getTypeface();
        assertNotEquals(Typeface.DEFAULT, font);
        assertTrue(MainActivity.mInterstitialAd1.isLoaded());
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void splashIgnoresBackAndFinishesAfterOneSecond() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent splash = shadowOf(main).getNextStartedActivity();
        PreMenu pre = Robolectric.buildActivity(PreMenu.class, splash).setup().get();
        pre.onBackPressed();
        // 900 ms leaves the splash open and the next 100 ms finishes it, so its timer is about one
        // second; the Back press before it had no effect.
        shadowOf(pre.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(pre.isFinishing());
        // setting the activity up moves the clock on a little after its timer starts
        shadowOf(pre.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(pre.isFinishing());
    }

    @Test
    public void scanListsNetworksOrHint() {
        MainActivity main = launch();
        scan(main, "Home", "Cafe Wifi");
        assertEquals(List.of("1) \"Home\"", "2) \"Cafe Wifi\""), rows(main));
        // The test ad's show() clears the loaded flag and calls onAdClosed at once, so this holds
        // only if the app's close handler loads a new ad.
        assertTrue("a new ad is requested once the shown one closes", MainActivity.mInterstitialAd1.isLoaded());
        scan(main);
        assertEquals(List.of("1) Turn on WiFi and scan again!"), rows(main));
    }

    @Test
    public void tappingNetworkSavesBareNameAndOpensHackActivity() {
        MainActivity main = launch();
        tap(main, 0);
        assertNull("the start hint opens nothing", shadowOf(main).getNextStartedActivity());
        scan(main);
        tap(main, 0);
        assertNull("the empty-scan hint opens nothing", shadowOf(main).getNextStartedActivity());

        scan(main, "N1", "N2", "N3", "N4", "N5", "N6", "N7", "N8", "N9", "N10", "Study");
        // Row 1 reads 2) "N2"; the saved value keeps the quotes but drops the number. Tapping row
        // 10, numbered 11, checks that a two-digit number is dropped too.
        tap(main, 1);
        assertEquals("\"N2\"", new Saver().get("name"));
        assertEquals(HackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, 10);
        // The same name is also read straight from the mysettings preferences.
        assertEquals("\"Study\"", main.getSharedPreferences("mysettings", Context.MODE_PRIVATE).getString("name", null));
    }
}
