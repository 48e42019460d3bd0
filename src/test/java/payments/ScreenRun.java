package payments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.navigation2.BasePresenter;
import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import start.StartChain;
import start.StartRunner;
import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * A customer whose login the device keeps, at the home of the program started from its launcher,
 * with the gateway stand-in; a screen opens by the route of the home's function, as its tile does.
 */
abstract class ScreenRun {
    GatewayServer gateway;

    private final BasePresenter head = Router.interceptorChain;

    StartChain chain;

    StartChain.Screen home;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        PreferenceStore.map.clear();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        StartChain.forgetKeys();
        // A new process: ARouter keeps the application of the first in statics, and its null-context
        // navigations would start their screens there.
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
        com.alibaba.android.arouter.launcher.ARouter.init(org.robolectric.RuntimeEnvironment.getApplication());
        StartChain.startProcess();
        StartRunner.keepSession(gateway, "251911000001");
        chain = new StartChain();
        home = chain.run(StartChain.launcherIntent());
    }

    @After
    public void tearDown() {
        BusinessTokenHolder.instance.token = null;
        Router.interceptorChain = head;
        gateway.stop();
    }

    /** The PIN page the screen opened takes the customer's PIN and hands it back. */
    void enterPin(Activity screen) throws Exception {
        OpenBiometricLoginIdentifyPinActivity pin = await(OpenBiometricLoginIdentifyPinActivity.class);
        pin.onPinInputFinished("135790".getBytes(StandardCharsets.UTF_8));
        awaitTrue(pin::isFinishing);
        shadowOf(screen).receiveResult(pin.getIntent(), shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
    }

    /** The screen of this type, once the program has started it (routes may go off the main thread). */
    <T extends Activity> T await(Class<T> type) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!type.isInstance(chain.follow(last()).activity) && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        assertTrue(last().texts + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), type.isInstance(last().activity));
        return type.cast(last().activity);
    }

    StartChain.Screen last() {
        return chain.screens.get(chain.screens.size() - 1);
    }

    /** The route's screen, once the program has started it (up to 20 s, as {@link #await}). */
    Activity open(String route) throws Exception {
        Router.navigate(home.activity, route, null, null);
        long deadline = System.currentTimeMillis() + 20_000;
        while (chain.follow(home) == home && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        return last().activity;
    }

    /** Confirms the order the checkout shows and pays it with the customer's PIN on its pad. */
    void payAtCheckout() throws Exception {
        CommonCheckStandActivity checkout = await(CommonCheckStandActivity.class);
        checkout.findViewById(checkout.getResources().getIdentifier("confirm_button", "id", checkout.getPackageName())).performClick();
        ShadowLooper.idleMainLooper();
        for (char digit : "135790".toCharArray()) {
            StartChain.tap(chain.follow(last()), String.valueOf(digit));
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps the view under root (a popup's keys, say) that shows text. */
    static void tapIn(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View target = root;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapIn(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    static void awaitTrue(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
