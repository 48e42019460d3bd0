package start;

import static org.junit.Assert.assertEquals;

import app.navigation2.BasePresenter;
import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.module_basic_ui.splash.GuideActivity;
import com.huawei.module_basic_ui.splash.LauncherActivity;
import com.huawei.module_basic_ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The program's start from the manifest's launcher, as the start command runs it: a fresh install
 * goes launcher, splash, guide, and from the guide's start button to the login page; a device with
 * a saved session goes from the splash straight to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class StartChainTest {
    private GatewayServer gateway;

    private final BasePresenter interceptors = Router.interceptorChain;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        // A new process: no store of an earlier test's application stays cached.
        PreferenceStore.map.clear();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        StartChain.startProcess();
    }

    @After
    public void tearDown() {
        // The home that a test leaves running keeps its route interceptor at the head of the chain.
        Router.interceptorChain = interceptors;
        BusinessTokenHolder.instance.token = null;
        gateway.stop();
    }

    @Test
    public void aFreshStartGoesThroughTheGuideToTheLoginPage() throws Exception {
        StartChain chain = new StartChain();
        StartChain.Screen screen = chain.run(StartChain.launcherIntent());
        assertEquals(Arrays.asList(LauncherActivity.class, SplashActivity.class, GuideActivity.class), shown(chain));

        StartChain.tap(screen, "Get started");
        screen = chain.follow(screen);

        assertEquals(LoginFirstActivity.class, screen.activity.getClass());
    }

    @Test
    public void aSavedSessionGoesFromTheSplashToTheHomeScreen() throws Exception {
        PreferenceStore.getInstance("").putBoolean("is_first_login", false);
        PreferenceStore.getInstance("").putBoolean("IS_AUTO_LOGIN_TO_MAIN", true);
        BusinessTokenHolder.instance.token = gateway.state.openSession(gateway.state.customer("251911000001"));

        StartChain chain = new StartChain();
        chain.run(StartChain.launcherIntent());

        assertEquals(Arrays.asList(LauncherActivity.class, SplashActivity.class, HomeActivity.class), shown(chain));
    }

    private static List<Class<?>> shown(StartChain chain) {
        List<Class<?>> classes = new ArrayList<>();
        for (StartChain.Screen screen : chain.screens) {
            classes.add(screen.activity.getClass());
        }
        return classes;
    }
}
