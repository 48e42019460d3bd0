/*
 * Background task that stamps a pay-bill history entry with the current time and inserts it,
 * replacing any conflicting row. It does not touch the recent flag.
 */
package app.paybill.db;

import com.blankj.utilcode.util.ThreadUtils;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

public final class PayBillSaveTask extends ThreadUtils.SimpleTask {
    public final PayBillHistory history;

    public PayBillSaveTask(PayBillHistory payBillHistory) {
        this.history = payBillHistory;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // The timestamp is the column the DAO's list queries sort on, newest first.
        this.history.setTime(System.currentTimeMillis());
        PayBillDatabaseProvider.database.payBillHistoryDao().insert(this.history);
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
