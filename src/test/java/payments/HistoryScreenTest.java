package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BusinessTokenHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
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
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;

/**
 * The transaction history screen lists the customer's payments under one header for each day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HistoryScreenTest {
    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        run = new PaymentRun("251911000001");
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
    public void todaysPaymentsAreListedUnderOneHeader() throws Exception {
        pay("30");
        pay("12.50");
        BusinessTokenHolder.instance.token = run.token;

        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 10_000;
        while (screen.adapter.getData().size() < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertEquals(2, screen.adapter.getData().size());
        assertEquals(LocalDate.now().toString(), screen.recordDates.get(0));

        RecyclerView list = screen.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(offsetAbove(list, 0) > 0);
        assertEquals(0, offsetAbove(list, 1));
    }

    private static int offsetAbove(RecyclerView list, int position) {
        Rect offsets = new Rect();
        list.getItemDecorationAt(0).getItemOffsets(offsets, list.findViewHolderForAdapterPosition(position).itemView,
                list, new RecyclerView.State());
        return offsets.top;
    }

    private void pay(String amount) throws Exception {
        CheckoutResp order = run.await(run.api.h5Checkout(run.body("receiverMsisdn", "251911000002", "amount", amount)));
        run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1")));
    }
}
