/*
 * Drives a loan repayment end to end. Sara first subscribes and borrows 200 through direct finance
 * requests. Abebe is then logged in as payer, and a FinanceRepaymentViewModel looks up Sara's
 * contract. That contract is passed in a Bundle to the confirmation screen, whose confirm button
 * opens the PIN screen. The test's await loop steps the main looper between each stage. The
 * router, business token and PIN key are static state that the test replaces, and tearDown puts
 * them back or clears them.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.device.SecurityHelper;
import app.router.Router;
import app.settings.BusinessTokenHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_checkout.launchpin.LaunchPinPayActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;
import start.StartChain;
import stubs.gateway.GatewayState;

/**
 * Repaying someone's loan: the contract found for the receiver opens the confirmation, confirm asks
 * for the PIN, and the PIN repays the amount from the payer's balance and opens the success page;
 * a wrong PIN pays nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FinanceRepaymentTest {
    private static final String ABEBE = "251911000001";

    private static final String SARA = "251911000002";

    /**
     * Captured when the instance is built, before the test replaces the static key, so tearDown
     * can restore the key other tests expect.
     */
    private final PinKeyBean pinKey = SecurityHelper.pinKeyBean;

    private PaymentRun run;

    @After
    public void tearDown() {
        // ARouter, the token holder and SecurityHelper's key are static and outlive the test, so
        // each is reset before the run is stopped.
        ARouter.getInstance().destroy();
        BusinessTokenHolder.instance.token = null;
        SecurityHelper.pinKeyBean = pinKey;
        run.stop();
    }

    @Test
    public void confirmAndPinRepayTheReceiversLoan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the app package's version name to "1.0.0" before the router and the screens start.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        run = new PaymentRun(SARA);
        // Sara, the receiver, subscribes and takes 200 from product MELA-7, so a contract exists
        // for the repayment to find; both requests carry her PIN from post().
        run.send(post("v1/ethiopia/loan/subscribe"));
        run.send(post("v1/ethiopia/loan/apply", "productId", "MELA-7", "amount", "200"));
        ARouter.openDebug();
        // Destroying first drops any router left from an earlier init in the same process before
        // init runs again.
        ARouter.getInstance().destroy();
        ARouter.init(app);
        StartChain.routeFromThisApplication();
        SecurityHelper.pinKeyBean = new PinKeyBean(GatewayState.PIN_KEY_VERSION, run.gateway.state.pinPublicKey());
        // Abebe is the logged-in payer; his balance starts at 5000.00, as the later assertions
        // show.
        BusinessTokenHolder.instance.token = run.gateway.state.openSession(run.gateway.state.customer(ABEBE));

        FinanceRepaymentViewModel viewModel = new FinanceRepaymentViewModel();
        // The last argument, 100, is the amount the PIN screen later shows; the query is for
        // Sara's contract.
        viewModel.queryContract("2", "01", SARA, "100");
        await(() -> viewModel.resultLiveData.getValue().isSuccess());
        Bundle bundle = new Bundle();
        bundle.putSerializable("contractResp", viewModel.resultLiveData.getValue().data);
        bundle.putString("rePaymentType", "2");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(home, "/finance/repaymentConfirmation", bundle, null);
        FinanceRepaymentConfirmationActivity confirmation = Robolectric.buildActivity(
                FinanceRepaymentConfirmationActivity.class, StartChain.awaitStart(home)).setup().get();
        // The receive figure is the 200 borrowed plus a 5% fee: 200 + 10 = 210.00.
        assertEquals("210.00", confirmation.binding.receiveNumText.getText().toString());

        confirmation.binding.confirmButton.performClick();
        LaunchPinPayActivity pin = Robolectric.buildActivity(LaunchPinPayActivity.class,
                StartChain.awaitStart(confirmation)).setup().get();
        assertEquals("100", pin.binding.tvAmount.getText().toString());
        // a wrong PIN pays nothing and clears the field for another try
        pin.binding.pinEditText.setText("999999");
        await(() -> pin.binding.pinEditText.length() == 0);
        // After the wrong PIN, Abebe's balance is still the starting 5000.00.
        assertEquals("5000.00", run.balance(ABEBE));
        pin.binding.pinEditText.setText("135790");
        await(pin::isFinishing);
        // After the right PIN, 100 has left Abebe's balance: 5000.00 − 100 = 4900.00.
        assertEquals("4900.00", run.balance(ABEBE));
        // Both the PIN screen and the confirmation finish once the repayment succeeds.
        assertTrue(confirmation.isFinishing());
        // the success page's route goes through ARouter's interceptors off the main thread
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent success = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonSuccessActivity.class.getName(), success.getComponent().getClassName());

        // An empty amount re-reads the contract only; what Sara still owes is 210.00 − 100 =
        // 110.00.
        viewModel.queryContract("2", "01", SARA, "");
        await(() -> viewModel.resultLiveData.getValue().isSuccess());
        assertEquals("110.00", viewModel.resultLiveData.getValue().data.getContractDetail().getUnpaidAmountDisplay());
    }

    /** A finance request with the customer's PIN, as the loan screens send it. */
    private BaseRepository<Object, Object> post(String path, String... keysAndValues) throws Exception {
        // The repository's path comes from the caller, and its service is pointed at the run's
        // gateway.
        BaseRepository<Object, Object> repository = new BaseRepository<Object, Object>() {
            @Override
            public String getApiPath() {
                return path;
            }

            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        // The PIN 246810 is encrypted with run.encryptedPin and always sent as initiatorPin. The
        // remaining arguments are read as key, value pairs, so an odd count would index past the
        // array's end.
        repository.addParams("initiatorPin", run.encryptedPin("246810"));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            repository.addParams(keysAndValues[i], keysAndValues[i + 1]);
        }
        return repository;
    }

    /** Runs the main looper until the screens have their answer from the gateway stand-in. */
    private static void await(BooleanSupplier done) {
        // The deadline is 20 seconds of wall time. Each pass runs the pending main-looper work,
        // then yields so background request threads can deliver.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // One last idle flushes callbacks posted by the final answer. If the condition still
        // fails, the assertion reports the missing gateway answer.
        ShadowLooper.idleMainLooper();
        assertTrue("no answer from the gateway stand-in", done.getAsBoolean());
    }
}
