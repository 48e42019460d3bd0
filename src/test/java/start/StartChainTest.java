package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.navigation2.BasePresenter;
import app.router.Router;
import app.security.UserCache;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginListenerHolder;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;
import com.huawei.module_basic_ui.splash.GuideActivity;
import com.huawei.module_basic_ui.splash.LauncherActivity;
import com.huawei.module_basic_ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The program's start from the manifest's launcher, as the start command runs it: a fresh install
 * goes launcher, splash, guide, and from the guide's start button to the login page, where a
 * seeded customer's number and PIN open the home; a device with a saved session goes from the
 * splash straight to the home screen, whose logout returns to the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowClassUtils.class, chat.ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class StartChainTest {
    private GatewayServer gateway;

    private final BasePresenter interceptors = Router.interceptorChain;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        // A new process: no store of an earlier test's application stays cached, no keys are held.
        PreferenceStore.map.clear();
        StartChain.forgetKeys();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        StartChain.startProcess();
    }

    @After
    public void tearDown() {
        // A navigation still held for the login is let go, as leaving the login screen does (it
        // would keep one of the router's interceptor threads).
        LoginListenerHolder.SingletonInstance.INSTANCE.clearListener();
        // The home that a test leaves running keeps its route interceptor at the head of the chain.
        Router.interceptorChain = interceptors;
        BusinessTokenHolder.instance.token = null;
        StartChain.forgetKeys();
        gateway.stop();
    }

    @Test
    public void aFreshStartLogsInBySeededNumberAndPinToTheHome() throws Exception {
        StartChain chain = new StartChain();
        StartChain.Screen screen = chain.run(StartChain.launcherIntent());
        assertEquals(Arrays.asList(LauncherActivity.class, SplashActivity.class, GuideActivity.class), shown(chain));

        StartChain.tap(screen, "Get started");
        screen = chain.follow(screen);
        ((LoginFirstActivity) screen.activity).binding.phoneNumberInput.getEditText().setText("911000001");
        StartChain.tap(screen, "Next");
        screen = chain.follow(screen);
        PinOfLoginActivity pin = (PinOfLoginActivity) screen.activity;

        // The PIN goes out encrypted with the key the splash's config verify handed out.
        for (char key : "999999".toCharArray()) {
            StartChain.tap(screen, String.valueOf(key));
        }
        long deadline = System.currentTimeMillis() + 20000;
        while (pin.binding.errorText.getText().length() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("The PIN is incorrect.", pin.binding.errorText.getText().toString());

        for (char key : "135790".toCharArray()) {
            StartChain.tap(screen, String.valueOf(key));
        }
        screen = chain.follow(screen);
        assertEquals(HomeActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.contains("Selam Abebe Kebede"));
    }

    @Test
    public void aSavedSessionGoesFromTheSplashToTheHomeAndItsLogoutToTheLoginPage() throws Exception {
        StartRunner.keepSession(gateway, "251911000001");

        StartChain chain = new StartChain();
        StartChain.Screen screen = chain.run(StartChain.launcherIntent());
        assertEquals(Arrays.asList(LauncherActivity.class, SplashActivity.class, HomeActivity.class), shown(chain));
        assertTrue(screen.texts.toString(), screen.texts.contains("Selam Abebe Kebede"));

        StartChain.tap(screen, "My");
        screen = chain.follow(screen);
        StartChain.tap(screen, "Log out");
        screen = chain.follow(screen);
        assertEquals(LoginFirstActivity.class, screen.activity.getClass());
        // The logged-out customer's profile does not come back before the next login.
        assertNull(UserCache.getCustomer().getNickName());
    }

    private static List<Class<?>> shown(StartChain chain) {
        List<Class<?>> classes = new ArrayList<>();
        for (StartChain.Screen screen : chain.screens) {
            classes.add(screen.activity.getClass());
        }
        return classes;
    }
}
