/*
 * Background task that saves a pay-bill history entry as recent. It first fills in a missing
 * avatar or name from the stored entry with the same phone number, then sets the time and recent=1
 * and inserts with replace.
 */
package app.paybill.db;

import com.blankj.utilcode.util.ThreadUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

public final class PayBillUpsertTask extends ThreadUtils.SimpleTask {
    public final PayBillHistory history;

    public PayBillUpsertTask(PayBillHistory payBillHistory) {
        this.history = payBillHistory;
    }

    // Keeps the stored avatar and name when the new entry lacks them
    @Override
    public final Object doInBackground() throws Throwable {
        PayBillHistoryDao dao = PayBillDatabaseProvider.database.payBillHistoryDao();
        // The lookup runs inside doInBackground, off the main thread, where Room permits blocking
        // queries.
        PayBillHistory findByPhoneNumber = dao.findByPhoneNumber(this.history.getPhoneNumber());
        if (findByPhoneNumber != null) {
            // TextUtils.isEmpty treats null and "" alike; for example, new name "" with stored
            // name "Abebe" keeps "Abebe", while a non-empty new name always wins.
            if (TextUtils.isEmpty(this.history.getAvatar()) && !TextUtils.isEmpty(findByPhoneNumber.getAvatar())) {
                this.history.setAvatar(findByPhoneNumber.getAvatar());
            }
            if (TextUtils.isEmpty(this.history.getName()) && !TextUtils.isEmpty(findByPhoneNumber.getName())) {
                this.history.setName(findByPhoneNumber.getName());
            }
        }
        this.history.setTime(System.currentTimeMillis());
        // recent=1 makes the entry visible to loadAll and searchByKeyword.
        this.history.setRecent(1);
        PayBillDatabaseProvider.database.payBillHistoryDao().insert(this.history);
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
