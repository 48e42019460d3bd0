package payments;

import static org.junit.Assert.assertEquals;

import app.paybill.db.PayBillDatabaseProvider;
import app.paybill.db.PayBillSaveTask;
import app.paybill.db.PayBillUpsertTask;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The numbers bills were paid for: a later payment that names no biller keeps the stored name and
 * marks the number recent. Room refuses the main thread, so the tasks run on their own thread.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBillHistoryTest {
    @Test
    public void aLaterPaymentKeepsTheStoredNameAndIsRecent() throws Exception {
        PayBillHistory first = history("0911000111", "Addis Water");
        PayBillHistory again = history("0911000111", null);
        PayBillHistory[] stored = new PayBillHistory[1];
        Thread worker = new Thread(() -> {
            try {
                new PayBillSaveTask(first).doInBackground();
                new PayBillUpsertTask(again).doInBackground();
                stored[0] = PayBillDatabaseProvider.database.payBillHistoryDao().findByPhoneNumber("0911000111");
            } catch (Throwable e) {
                throw new AssertionError(e);
            }
        });
        worker.start();
        worker.join(10_000);

        assertEquals("Addis Water", stored[0].getName());
        assertEquals(1, stored[0].getRecent());
    }

    private static PayBillHistory history(String phoneNumber, String name) {
        PayBillHistory history = new PayBillHistory();
        history.setPhoneNumber(phoneNumber);
        history.setName(name);
        return history;
    }
}
