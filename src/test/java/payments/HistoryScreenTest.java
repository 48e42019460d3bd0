/*
 * Tests the history screen against payments Abebe makes to Sara through PaymentRun's API. pay()
 * checks out an order and then pays it with the PIN. The token is set only afterwards, so the
 * RecordActivity loads the finished records. The tests read the adapter's data and the record
 * dates. They lay out the list to measure the day header's item offsets, and open a payment's
 * detail directly with its orderId. setUp and tearDown start and destroy the router and clear the
 * static token, so tests stay independent.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.SecurityHelper;
import app.settings.BusinessTokenHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.module_history.HistoryDetailActivity;
import com.huawei.module_history.R;
import com.huawei.module_history.RecordActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;
import stubs.gateway.GatewayState;

/**
 * The transaction history screen lists the customer's payments under one header for each day; a
 * payment's detail opens from its row and shows its rows once the PIN is given; the date filter's end date
 * opens its picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HistoryScreenTest {
    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        run = new PaymentRun("251911000001");
        Application app = RuntimeEnvironment.getApplication();
        // The app package gets version name "1.0.0" before the router starts.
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
    public void todaysPaymentsAreListedUnderOneHeader() throws Exception {
        // Two payments of 30 and 12.50 are made on the same day, so both fall under one date
        // header.
        pay("30");
        pay("12.50");
        BusinessTokenHolder.instance.token = run.token;

        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 20_000;
        // The list loads from the gateway asynchronously, so the loop idles until both rows arrive
        // or 20 seconds pass.
        while (screen.adapter.getData().size() < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertEquals(2, screen.adapter.getData().size());
        // recordDates holds today's date in LocalDate's ISO form, for example 2-digit month and
        // day.
        assertEquals(LocalDate.now().toString(), screen.recordDates.get(0));

        RecyclerView list = screen.binding.recyclerView;
        // Measuring with 0, 0 is unspecified size, and the fixed 1080 by 1920 layout binds the
        // rows so their view holders can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only the day's first row gets top space from the decoration for its header; the second
        // row gets none.
        assertTrue(offsetAbove(list, 0) > 0);
        assertEquals(0, offsetAbove(list, 1));
    }

    @Test
    public void theDateFiltersEndDateOpensItsPicker() {
        BusinessTokenHolder.instance.token = run.token;
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        screen.binding.dateButton.performClick();
        // The date button shows a popup window, and the end date field in its content opens the
        // picker dialog.
        Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.end_time_string).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void aPaymentsDetailShowsOnceThePinIsRight() throws Exception {
        pay("30");
        BusinessTokenHolder.instance.token = run.token;
        // The static PIN key is replaced with the gateway's for the test, and the finally block
        // restores it even if an assertion fails.
        PinKeyBean keptKey = SecurityHelper.pinKeyBean;
        SecurityHelper.pinKeyBean = new PinKeyBean(GatewayState.PIN_KEY_VERSION, run.gateway.state.pinPublicKey());
        try {
            RecordActivity list = Robolectric.buildActivity(RecordActivity.class).setup().get();
            awaitTrue(() -> list.adapter.getData().size() == 1);
            assertEquals("Abebe Kebede", list.adapter.getItem(0).getExecuteOperatorName());
            // the row's route (/historyModule/historyDetails) with its orderId
            Intent opened = new Intent(RuntimeEnvironment.getApplication(), HistoryDetailActivity.class)
                    .putExtra("orderId", list.adapter.getItem(0).getOrderId());
            HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, opened).setup().get();

            detail.pinButton.performClick();
            ShadowLooper.idleMainLooper();
            EnterPinFragment pad = (EnterPinFragment) detail.getSupportFragmentManager().findFragmentByTag("enterPin");
            // The PIN pad's listener is called directly with the customer's PIN 135790, skipping
            // typing.
            pad.pinInputListener.onPinInput("135790");
            // Once the PIN is accepted, the detail adds rows below its first two children; the
            // third shows the 30 paid as a debit.
            awaitTrue(() -> detail.root.getChildCount() > 2);
            assertEquals("Amount: -30 ETB", ((TextView) detail.root.getChildAt(2)).getText().toString());
        } finally {
            SecurityHelper.pinKeyBean = keptKey;
        }
    }

    private static void awaitTrue(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // When the wait fails, the message is the latest toast's text, which shows an error the
        // screen reported, or "null".
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    private static int offsetAbove(RecyclerView list, int position) {
        Rect offsets = new Rect();
        // The first item decoration's offsets for the row's view are computed with a fresh
        // RecyclerView.State; only the top offset is returned.
        list.getItemDecorationAt(0).getItemOffsets(offsets, list.findViewHolderForAdapterPosition(position).itemView,
                list, new RecyclerView.State());
        return offsets.top;
    }

    private void pay(String amount) throws Exception {
        // Abebe checks out an order of the given amount to Sara. Its prepayId is then paid with
        // his encrypted PIN 135790 and PIN version "1", waiting on each call through run.await.
        CheckoutResp order = run.await(run.api.h5Checkout(run.body("receiverMsisdn", "251911000002", "amount", amount)));
        run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1")));
    }
}
