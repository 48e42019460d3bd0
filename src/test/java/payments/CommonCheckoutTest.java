package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.resource.Resource;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandViewModel;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;

/**
 * The common checkout opens the order its params name at the gateway and shows it; an order the
 * gateway refuses closes the checkout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CommonCheckoutTest {
    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        run = new PaymentRun("251911000002");
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        run.stop();
    }

    @Test
    public void theCheckoutShowsTheOrderTheGatewayOpens() {
        CommonCheckStandActivity screen = open("100200");
        CheckoutResp order = shown(screen).data;
        assertEquals("75", order.getActualAmount());
        assertEquals("Bole Mini Market", order.getOppositeName());
        assertEquals(order, screen.viewModel.checkoutState.getValue().data);
    }

    @Test
    public void anOrderTheGatewayRefusesClosesTheCheckout() {
        CommonCheckStandActivity screen = open("999999");
        assertTrue(shown(screen).isError());
        assertTrue(screen.isFinishing());
    }

    private CommonCheckStandActivity open(String shortCode) {
        HashMap<String, Object> params = new HashMap<>(run.body("tradeType", "NativeApp",
                "receiverShortCode", shortCode, "operatorId", "01", "amount", "75"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonCheckStandActivity.class)
                .putExtra("params", params);
        return Robolectric.buildActivity(CommonCheckStandActivity.class, intent).setup().get();
    }

    private static Resource<CheckoutResp> shown(CommonCheckStandActivity screen) {
        CommonCheckStandViewModel model = (CommonCheckStandViewModel) screen.viewModel;
        long deadline = System.currentTimeMillis() + 10_000;
        while (model.checkoutResultLiveData.getValue().isLoading() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        return model.checkoutResultLiveData.getValue();
    }
}
