/*
 * Stores a token in BusinessTokenHolder and a value in the finance preference file, then runs
 * TokenRefreshTask once. It idles the main looper for a second before checking that the token and
 * the finance data are cleared. setUp registers a FinanceSessionCleaner in PluginRegistry and
 * starts ARouter. tearDown removes the cleaner and destroys ARouter, because the registry's plugin
 * list and the router are shared static state.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.finance.session.FinanceSessionCleaner;
import app.plugins.PluginRegistry;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.ShadowClassUtils;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * A session the gateway no longer honours ends on the device: once the expiry handling has run,
 * the token is gone from memory, storage and the request fields, and each plugin has dropped its
 * session data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TokenExpiryTest {
    /**
     * A plugin whose stored data the test can watch being cleared.
     */
    private final FinanceSessionCleaner finance = new FinanceSessionCleaner();

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        // Added per test and removed in tearDown, so the shared registry does not keep it for
        // later tests.
        PluginRegistry.instance.plugins.add(finance);
        // The expiry handling opens the login screen through the router.
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        PluginRegistry.instance.plugins.remove(finance);
        ARouter.getInstance().destroy();
    }

    @Test
    public void anExpiredTokenEndsTheSession() {
        BusinessTokenHolder.instance.setToken("session-token-1");
        // Marks the session ready directly, so the check below shows the expiry handling cleared
        // the flag.
        BusinessTokenHolder.instance.tokenReady = true;
        // A non-empty value; SPUtils returns "" for a missing key, so "" afterwards means the
        // plugin removed it.
        SPUtils.getInstance("finance_sp_name_no_cache").put("savings", "1");

        // Runs on the test thread; idleFor then delivers the work it posted to the main looper
        // within one second.
        new TokenRefreshTask().run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Checks the token is cleared in storage, in memory, in the ready flag, in the common
        // request fields and in the plugin's data.
        assertTrue(PreferenceStore.getInstance("").getString2("businessToken").isEmpty());
        assertTrue(BusinessTokenHolder.instance.getToken() == null || BusinessTokenHolder.instance.getToken().isEmpty());
        assertFalse(BusinessTokenHolder.instance.isTokenReady());
        assertNull(CommonParams.commonParams.get("token"));
        assertEquals("", SPUtils.getInstance("finance_sp_name_no_cache").getString("savings"));
    }
}
