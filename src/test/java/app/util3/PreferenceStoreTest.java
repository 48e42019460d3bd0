/*
 * Exercises PreferenceStore under Robolectric. It covers how null and blank names resolve to one
 * instance, JSON storage of objects, the home config round trip, and reading and removing one key
 * through its several getter and remover variants.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    @Before
    public void setUp() {
        // Clears the static map before each test, and initialises the utilcode library with the
        // application context.
        PreferenceStore.map.clear();
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void blankNamesShareTheDefaultFileThatObjectsAreStoredIn() {
        // A null name and a blank "  " name both resolve to the same instance.
        assertSame(PreferenceStore.getInstance(null), PreferenceStore.getInstance("  "));
        PreferenceStore.putObject(Arrays.asList("a", "b"), "list");
        // putObject stores the list as JSON text in the store named consumerApp.
        assertEquals("[\"a\",\"b\"]", PreferenceStore.getInstance("consumerApp").getString2("list"));
        // Reading back with the raw ArrayList class rebuilds an equal list.
        assertEquals(Arrays.asList("a", "b"), PreferenceStore.getObject(ArrayList.class, "list"));
    }

    @Test
    public void homeConfigRoundTripsAndNullRemovesIt() {
        PreferenceStore.putHomeConfig("cfg", new ArrayList<>(Arrays.asList(1, 2)));
        assertEquals(Arrays.asList(1, 2), PreferenceStore.readHomeConfig("cfg"));
        // Putting null removes the entry, so the read then gives null.
        PreferenceStore.putHomeConfig("cfg", null);
        assertNull(PreferenceStore.readHomeConfig("cfg"));
    }

    @Test
    public void valuesWrittenUnderOneNameAreReadAndRemovedUnderTheOthers() {
        PreferenceStore store = PreferenceStore.getInstance("");
        store.putString2("sessionTimeoutSecond", "300", true);
        assertEquals("300", store.getConfigValue("sessionTimeoutSecond"));
        store.put("TERMS_VERSION", "7", false);
        assertEquals("7", store.getString("TERMS_VERSION"));
        assertEquals("7", store.getSharedPreferencesDecode("TERMS_VERSION"));
        store.remove2("TERMS_VERSION");
        // A removed key reads back as the empty string, not null.
        assertEquals("", store.getString("TERMS_VERSION"));
    }
}
