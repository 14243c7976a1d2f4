/*
 * Runs one key generation from end to end: it scans a network called Home, opens HackActivity from
 * the intent the tap starts, and walks sixteen timed steps by reading the console text. Then it
 * follows Next into Titles. The PASSWORD pattern and password() pull the bracketed key out of the
 * console at each point.
 */
package privateinfo.sybv.com.wifipasswordgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class HackActivityTest {

    /**
     * Matches eight characters other than a closing bracket, inside square brackets; group 1 is
     * the key, whether masked or not.
     */
    private static final Pattern PASSWORD = Pattern.compile("\\[([^\\]]{8})\\]");

    private static String password(String console) {
        Matcher m = PASSWORD.matcher(console);
        // Fails with the whole console text as its message when no bracketed key is present.
        assertTrue(console, m.find());
        return m.group(1);
    }

    @Test
    public void keyGenerationEndsOnTitles() {
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.scan(main, "Home");
        MainActivityTest.tap(main, 0);
        HackActivity hack = Robolectric.buildActivity(HackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView console = hack.findViewById(R.id.mainText);

        assertTrue(console.getText().toString().startsWith("Generate key for network \"Home\".\n"));
        for (int step = 1; step <= 16; step++) {
            String text = console.getText().toString();
            assertTrue(text, text.contains("Step num = " + step + "\n"));
            String password = password(text);
            // Every two steps reveal one more character, and the asterisks shrink from the end:
            // step 5 shows 2 characters then six asterisks, and step 16 shows all eight.
            assertEquals(step / 2, password.replace("*", "").length());
            assertTrue(password.endsWith("********".substring(step / 2)));

            // While steps run, neither Next nor Back may finish the activity or start another;
            // only the 1.3 second idle moves on a step.
            MainActivityTest.press(hack, hack.getString(R.string.next));
            hack.onBackPressed();
            assertFalse(hack.isFinishing());
            assertNull(shadowOf(hack).getNextStartedActivity());
            shadowOf(hack.getMainLooper()).idleFor(Duration.ofMillis(1300));
        }

        String done = console.getText().toString();
        assertTrue(done, done.startsWith("KEY GENERATED!"));
        assertTrue(password(done).matches("[" + hack.alphabet + "]{8}"));
        assertEquals(0xff69ffbe, ((ColorDrawable) hack.findViewById(R.id.button2).getBackground()).getColor());

        MainActivityTest.press(hack, hack.getString(R.string.next));
        assertTrue(hack.isFinishing());
        Titles titles = Robolectric.buildActivity(Titles.class, shadowOf(hack).getNextStartedActivity()).setup().get();
        TextView closing = (TextView) ((ViewGroup) titles.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(titles.getString(R.string.titles), closing.getText().toString());
        titles.onBackPressed();
        assertTrue(titles.isFinishing());
    }
}
