package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.util3.PreferenceStore;

import com.blankj.utilcode.util.Utils;

import network.CommonParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The session token the login hands out: kept encrypted on the device, read back after the app
 * restarts, and sent with every request.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessTokenHolderTest {
    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The manifest names no version; the common params send it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
    }

    @Test
    public void theTokenIsStoredEncryptedReadBackAfterARestartAndSentWithRequests() {
        BusinessTokenHolder.instance.setToken("session-token-1");

        String stored = PreferenceStore.getInstance("").getString2("businessToken");
        assertFalse(stored.isEmpty());
        assertNotEquals("session-token-1", stored);
        assertEquals("session-token-1", CommonParams.commonParams.get("token"));

        BusinessTokenHolder.instance.token = null;
        assertEquals("session-token-1", BusinessTokenHolder.instance.getToken());
    }
}
