/*
 * Checks SharedPrefs' typed getters and key removal on the Robolectric application's preferences.
 * The default passed to getPreference picks the getter: a string, int or long default reads that
 * type, and a mismatched type yields null. Any other default reads the stored JSON back into an
 * object, as the map stored under profile shows.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {
    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theDefaultsTypePicksTheGetterAndOtherValuesComeBackAsJson() {
        SharedPrefs.putPreference("Abebe", "CHAT_USER_NAME");
        SharedPrefs.putPreference(3, "count");
        SharedPrefs.putPreference(Collections.singletonMap("k", "v"), "profile");
        assertEquals("Abebe", SharedPrefs.getPreference("", "CHAT_USER_NAME"));
        assertEquals(3, SharedPrefs.getPreference(0, "count"));
        assertEquals(7L, SharedPrefs.getPreference(7L, "missing"));
        // The name was stored as a string, so asking with an int default returns null rather than
        // a value or the default.
        assertNull(SharedPrefs.getPreference(0, "CHAT_USER_NAME"));
        assertEquals(Collections.singletonMap("k", "v"), SharedPrefs.getPreference(Arrays.asList(), "profile"));
        // Putting null leaves the earlier value in place.
        SharedPrefs.putPreference(null, "CHAT_USER_NAME");
        assertEquals("Abebe", SharedPrefs.getPreference("", "CHAT_USER_NAME"));
    }

    @Test
    public void removingByPartOfAKeyClearsEveryUsersEntryAndKeepsTheRest() {
        SharedPrefs.putPreference("a", "CHAT_AVATAR");
        SharedPrefs.putPreference("b", "CHAT_AVATAR_251911");
        SharedPrefs.putPreference("c", "CHAT_REGION");
        // Removal matches any key that contains the text, so the per-user suffixed key goes too,
        // while CHAT_REGION stays.
        SharedPrefs.removeKeysContaining("CHAT_AVATAR");
        assertEquals("", SharedPrefs.getPreference("", "CHAT_AVATAR"));
        assertEquals("", SharedPrefs.getPreference("", "CHAT_AVATAR_251911"));
        assertEquals("c", SharedPrefs.getPreference("", "CHAT_REGION"));
    }
}
