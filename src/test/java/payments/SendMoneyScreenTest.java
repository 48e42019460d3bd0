/*
 * Runs the send-money confirm screen under Robolectric with only ARouter and the program's Router
 * around it. The test routes to the amount path with a bundle and builds the screen from the
 * intent that navigation started. It then clicks confirm and reads the next intent the screen
 * starts. The test registers a route group that maps the checkout path to CheckoutScreen, so that
 * second intent names a class the test can compare.
 */
package payments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.router.Router;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.module_transfer.ui.transfer.P2pTransferConfirmActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import start.ShadowClassUtils;
import start.StartChain;

/**
 * Send money: /transferModule/transferAmount opens the confirm screen for the receiver and amount
 * it is given, and send hands the checkout an order of that amount to that number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SendMoneyScreenTest {
    /** Stands for the checkout screen, whose module still waits. */
    public static final class CheckoutScreen extends Activity {
    }

    /**
     * ARouter keeps its instance in statics across the tests of one process; destroying it lets
     * the next test's init bind its own application.
     */
    @After
    public void stopArouter() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void theRouteOpensTheScreenAndSendChecksOutTheOrder() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the app's package info a version name before ARouter.init runs.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.openDebug();
        // Destroy before init, so routes and state left by an earlier test in this process are not
        // reused.
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // The checkout path is registered by hand; the confirm click navigates to it, and the
        // intent it starts then names CheckoutScreen.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/checkoutModule/commonCheckOut",
                RouteMeta.build(RouteType.ACTIVITY, CheckoutScreen.class, "/checkoutmodule/commoncheckout",
                        "checkoutModule", null, -1, Integer.MIN_VALUE)));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("msisdn", "251911000002");
        bundle.putString("publicName", "Sara Tesfaye");
        bundle.putString("amount", "120.50");

        // Robolectric does not create the routed activity: awaitStart returns the started intent,
        // and the next step builds the screen from it.
        Router.navigate(home, "/transferModule/transferAmount", bundle, null);
        Intent opened = StartChain.awaitStart(home);
        P2pTransferConfirmActivity screen =
                Robolectric.buildActivity(P2pTransferConfirmActivity.class, opened).setup().get();
        assertEquals("Sara Tesfaye", screen.binding.tvName.getText().toString());

        screen.binding.btnConfirm.performClick();
        Intent checkout = StartChain.awaitStart(screen);
        assertEquals(CheckoutScreen.class.getName(), checkout.getComponent().getClassName());
        // The order travels as a serialized HashMap under params: the bundle's msisdn comes back
        // as receiverMsisdn, and the screen adds tradeType itself.
        HashMap<?, ?> order = (HashMap<?, ?>) checkout.getSerializableExtra("params");
        assertEquals("251911000002", order.get("receiverMsisdn"));
        assertEquals("120.50", order.get("amount"));
        assertEquals("P2PTransfer", order.get("tradeType"));
    }
}
