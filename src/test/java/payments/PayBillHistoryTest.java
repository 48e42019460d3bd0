/*
 * Tests the local pay-bill history store and the screen that lists it. A save followed by an
 * upsert for the same phone number, the second without a name, leaves the row found by that number
 * with the first name and recent set to 1. PayBillActivity then lists the stored billers. The
 * tasks' doInBackground methods are called directly on a worker thread because Room refuses
 * main-thread queries, and each test joins that thread before asserting.
 */
package payments;

import static org.junit.Assert.assertEquals;

import app.paybill.db.PayBillDatabaseProvider;
import app.paybill.db.PayBillSaveTask;
import app.paybill.db.PayBillUpsertTask;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;
import com.huawei.digitalpayment.topup.databinding.ItemPayBillHistoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The numbers bills were paid for: a later payment that names no biller keeps the stored name and
 * marks the number recent, and the pay bill screen lists the stored billers. Room refuses the main
 * thread, so the tasks run on their own thread.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBillHistoryTest {
    @Test
    public void aLaterPaymentKeepsTheStoredNameAndIsRecent() throws Exception {
        PayBillHistory first = history("0911000111", "Addis Water");
        PayBillHistory again = history("0911000111", null);
        // A one-element array lets the lambda hand the found row back to the test thread, since a
        // captured local cannot be reassigned inside it.
        PayBillHistory[] stored = new PayBillHistory[1];
        Thread worker = new Thread(() -> {
            try {
                new PayBillSaveTask(first).doInBackground();
                new PayBillUpsertTask(again).doInBackground();
                // The row is read back on the same worker thread, after both tasks have finished,
                // so it reflects the upsert.
                stored[0] = PayBillDatabaseProvider.database.payBillHistoryDao().findByPhoneNumber("0911000111");
            } catch (Throwable e) {
                // This is thrown on the worker thread, so the test thread sees the failure only as
                // stored[0] left null, which fails at getName.
                throw new AssertionError(e);
            }
        });
        worker.start();
        // join waits at most 10 seconds; if the worker is still running, the test carries on and
        // the assertions fail.
        worker.join(10_000);

        assertEquals("Addis Water", stored[0].getName());
        assertEquals(1, stored[0].getRecent());
    }

    @Test
    public void thePayBillScreenListsTheRecentBillers() throws Exception {
        Thread worker = new Thread(() -> {
            try {
                new PayBillSaveTask(history("0911000222", "Ethio Electric")).doInBackground();
                new PayBillUpsertTask(history("0911000222", null)).doInBackground();
            } catch (Throwable e) {
                throw new AssertionError(e);
            }
        });
        worker.start();
        worker.join(10_000);

        // setup() takes the screen through create, start and resume; the history loads
        // asynchronously, so the loop idles the main looper until the adapter has rows or 20
        // seconds pass.
        PayBillActivity screen = Robolectric.buildActivity(PayBillActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 20_000;
        while (screen.adapter.getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        RecyclerView list = screen.binding.recyclerview;
        // A RecyclerView makes no view holders until it is measured and laid out, so a 1080x1920
        // layout is needed before position 0 has a row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The row's data binding gives typed access to the name and number views bound from the
        // stored entry.
        ItemPayBillHistoryBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Ethio Electric", row.tvName.getText().toString());
        assertEquals("0911000222", row.tvPhoneNumber.getText().toString());
    }

    private static PayBillHistory history(String phoneNumber, String name) {
        PayBillHistory history = new PayBillHistory();
        history.setPhoneNumber(phoneNumber);
        history.setName(name);
        return history;
    }
}
