package app.paybill.db;

import com.blankj.utilcode.util.J_2;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

public final class PayBillSaveTask extends J_2.c_2 {
    public final PayBillHistory history;

    public PayBillSaveTask(PayBillHistory payBillHistory) {
        this.history = payBillHistory;
    }

    @Override
    public final Object a() throws Throwable {
        // Stamps the save time before inserting, so the lists ordered by time DESC see it as the
        // newest.
        this.history.setTime(System.currentTimeMillis());
        PayBillDatabaseProvider.database.payBillHistoryDao().insert(this.history);
        return null;
    }
}
