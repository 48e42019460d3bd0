/*
 * Runs the login interceptor against a local gateway server that starts from seeded state, with
 * the app's network pointed at it. setUp registers a recording plugin and stores login mode "2"
 * and the auto-login flag, so the interceptor takes its auto-login path. tearDown removes the
 * plugin, the token and its stored copy, and stops the server. Each test sets the current business
 * token, opens the main route, and then polls, idling the main looper, until the plugin records
 * the outcome.
 */
package com.huawei.digitalpayment.customer.login_module.intecepter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.network3.NetworkHelper;
import app.plugins.Plugin;
import app.plugins.PluginRegistry;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import config.AppConfig2;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;

/**
 * The login gate in its auto-login mode: opening the main screen with a stored session renews it
 * at the gateway and hands the new login to the plugins; a session the gateway no longer knows
 * cancels the opening and has the plugins start over.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {
    /** Records what the plugins are told. */
    static final class Recorder implements Plugin {
        /**
         * Holds the data given to onUserLogin, which is read as the JSON of a LoginResp. It stays
         * null until a login is reported.
         */
        String login;
        boolean prepared;

        @Override
        public int getPriority() {
            // A priority of 0 and a compareTo of 0 rank the recorder equal to every plugin.
            return 0;
        }

        @Override
        public int compareTo(Plugin other) {
            return 0;
        }

        @Override
        public void prepare() {
            // Set when the plugins are told to start over, which is the signal the failing test
            // waits for.
            prepared = true;
        }

        @Override
        public void onUserLogin(Context context, String data) {
            login = data;
        }

        @Override
        public void onLogout() {
        }
    }

    /**
     * JUnit makes a new test instance for each test, so each test gets its own recorder.
     */
    private final Recorder plugins = new Recorder();

    private GatewayServer gateway;

    /**
     * Stays null until the interceptor calls back, then is true on continue and false on
     * interrupt. Because it is boxed, assertFalse fails with an unboxing error if no callback ever
     * came.
     */
    private Boolean continued;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        AppConfig2.networkHelper = new NetworkHelper();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        // The registry's list is shared across tests, which is why tearDown must remove this
        // recorder again.
        PluginRegistry.instance.plugins.add(plugins);
        // Login mode "2" together with the auto-login flag selects the path under test.
        BasicConfig.getInstance().saveReferenceData(Collections.singletonMap("loginMode", "2"));
        PreferenceStore.getInstance("").putBoolean("IS_AUTO_LOGIN_TO_MAIN", true);
    }

    @After
    public void tearDown() {
        PluginRegistry.instance.plugins.remove(plugins);
        // The login handler keeps a renewed token: the next test starts without a session.
        BusinessTokenHolder.instance.token = null;
        PreferenceStore.getInstance("").remove2("businessToken");
        gateway.stop();
    }

    @Test
    public void aStoredSessionIsRenewedAndHandedToThePlugins() throws Exception {
        // Opens a session at the gateway for a seeded customer and makes its token the app's
        // current one.
        String stored = gateway.state.openSession(gateway.state.customer("251911000001"));
        BusinessTokenHolder.instance.token = stored;

        openMain();
        await(() -> plugins.login != null);

        LoginResp login = GsonUtils.fromJson(plugins.login, LoginResp.class);
        assertEquals("251911000001", login.getMsisdn());
        // The new token maps to the same number and the old one is gone, so renewal replaced the
        // session rather than adding one.
        assertEquals("251911000001", gateway.state.sessions.get(login.getToken()));
        assertFalse(gateway.state.sessions.containsKey(stored));
    }

    @Test
    public void anUnknownSessionCancelsTheOpening() {
        BusinessTokenHolder.instance.token = "ended-session";

        openMain();
        // The reply is handled off the main thread: the opening is cancelled, then each plugin
        // prepared.
        await(() -> plugins.prepared);

        assertFalse(continued);
        assertEquals(null, plugins.login);
    }

    private void openMain() {
        // The main route with autoLogin set is the opening that the interceptor gates.
        Postcard postcard = new Postcard("/mainV5Module/main", "mainV5Module");
        postcard.withBoolean("autoLogin", true);
        new LoginInterceptor().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                continued = true;
            }

            @Override
            public void onInterrupt(Throwable exception) {
                // Runs on whatever thread the interceptor calls back on, so a failure here may not
                // reach JUnit directly.
                assertNotNull(exception);
                continued = false;
            }
        });
    }

    /**
     * Polls for up to 20 seconds, idling the main looper each round so posted callbacks run, and
     * yields so network threads can make progress. The last assert fails with a message if the
     * condition still does not hold.
     */
    private static void await(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("the gate did not finish", done.getAsBoolean());
    }
}
