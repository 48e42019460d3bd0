package payments;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.settings.BusinessTokenHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.topup.R;

import java.util.function.BooleanSupplier;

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
import start.StartChain;

/**
 * Fuel payment's vehicles: the screen lists the customer's vehicles, a row opens the amount page
 * for that vehicle, and delete removes a vehicle at the gateway and from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FuelVehicleTest {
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
        BusinessTokenHolder.instance.token = null;
        run.stop();
    }

    @Test
    public void aRowOpensItsAmountAndDeleteRemovesTheVehicle() {
        run.await(run.api.insertCarInformation(run.body("plateNumber", "AA-2-B12345", "fuelType", "Benzine")));
        run.await(run.api.insertCarInformation(run.body("plateNumber", "OR-3-C54321", "fuelType", "Diesel")));
        BusinessTokenHolder.instance.token = run.token;

        FuelPaymentVehicleManageActivity screen =
                Robolectric.buildActivity(FuelPaymentVehicleManageActivity.class).setup().get();
        await(() -> screen.adapter.getData().size() == 2);
        VehicleBean first = screen.adapter.getData().get(0);
        row(screen, 0).performClick();
        Intent amount = StartChain.awaitStart(screen);
        assertEquals(FuelPaymentAmountActivity.class.getName(), amount.getComponent().getClassName());
        assertEquals(first.getPlateNumber(), ((VehicleBean) amount.getSerializableExtra("vehicleBean")).getPlateNumber());

        row(screen, 1).findViewById(R.id.iv_delete).performClick();
        await(() -> screen.adapter.getData().size() == 1);
        assertEquals(first.getPlateNumber(), screen.adapter.getData().get(0).getPlateNumber());
        assertEquals(1, run.await(run.api.queryCarInformationById()).getCarManagerModel().size());
    }

    private static View row(FuelPaymentVehicleManageActivity screen, int position) {
        screen.binding.vehicleList.measure(0, 0);
        screen.binding.vehicleList.layout(0, 0, 1080, 1920);
        return screen.binding.vehicleList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
