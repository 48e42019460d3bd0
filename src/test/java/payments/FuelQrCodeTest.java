package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.paybill.db.FuelQrCodeDatabaseHolder;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;
import app.viewmodel3.RequestRepository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;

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

import qrcode.QrCodeInitTask;
import start.ShadowClassUtils;

/**
 * The fuel payment QR code: the screen asks the gateway for codes, shows the first and enables it
 * for the payment; the others stay on the device, and the next payment shows one of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FuelQrCodeTest {
    private static final String SARA = "251911000002";

    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        run = new PaymentRun(SARA);
        Application app = RuntimeEnvironment.getApplication();
        // The app package gets version name "1.0.0" before the router starts.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        BusinessTokenHolder.instance.token = run.token;
        // The login hook and the screens run with SARA saved as the recent login phone number.
        PreferenceStore.getInstance("").putString2("recent_login_phone_number", SARA, true);
        new QrCodeInitTask().onUserLogin(app, run.token);
        // the login's load of the codes kept on the device
        await(() -> RequestRepository.Holder.instance.cache.containsKey(SARA));
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        BusinessTokenHolder.instance.token = null;
        run.stop();
    }

    @Test
    public void aShownCodeIsEnabledAndTheNextPaymentShowsAStoredOne() throws Exception {
        FuelPaymentQrCodeActivity first = open();
        // The screen has its enable check's answer once checkQrCodeResult holds a value.
        await(() -> first.viewModel.checkQrCodeResult.getValue() != null);
        String used = first.binding.codeText.getText().toString();
        assertTrue(used.startsWith("FUEL"));
        // Four codes remain stored on the device once the shown one is taken.
        await(() -> stored() == 4);

        FuelPaymentQrCodeActivity next = open();
        await(() -> next.binding.codeText.getText().length() > 0);
        // The second payment shows a different code, one of those stored.
        assertNotEquals(used, next.binding.codeText.getText().toString());
        // Between them, the two screens' view models hold 4 + 5 = 9 code entities.
        assertEquals(4 + 5, first.viewModel.qrCodeEntities.size() + next.viewModel.qrCodeEntities.size());
    }

    private FuelPaymentQrCodeActivity open() {
        // Each open uses the same amount, plate number and fuel type, passed as the qrCodeBean
        // extra.
        FuelPaymentQrCodeBean bean = new FuelPaymentQrCodeBean();
        bean.setAmount("300");
        bean.setPlateNumber("AA-2-B12345");
        bean.setFuelType("Benzine");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuelPaymentQrCodeActivity.class)
                .putExtra("qrCodeBean", bean);
        return Robolectric.buildActivity(FuelPaymentQrCodeActivity.class, intent).setup().get();
    }

    /** The codes the device keeps for the customer. */
    private static int stored() {
        try {
            // The query runs on the database holder's I/O executor, and get() blocks until it
            // returns. A failure there is rethrown as an AssertionError so it fails the test.
            return FuelQrCodeDatabaseHolder.ioExecutor.submit(
                    () -> RequestRepository.Holder.instance.api.queryByPhoneNumber(SARA).size()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier condition) {
        // Uses the same 20 second loop of idling and yielding as elsewhere. Unlike the loops with
        // a final idle, this one asserts straight after the deadline or success.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue(condition.getAsBoolean());
    }
}
