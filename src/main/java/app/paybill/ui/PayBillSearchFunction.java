/*
 * Chooses which LiveData feeds the pay-bill history list, using only the view model's state; the
 * invoke argument is ignored. When queries are disabled, the result is a LiveData holding null.
 * When the keyword is empty, the result is every history row. Otherwise the result is a keyword
 * search.
 */
package app.paybill.ui;

import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.db.PayBillDatabase;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;

import app.paybill.db.PayBillDatabaseProvider;

public final class PayBillSearchFunction implements Function1 {
    public final PayBillViewModel viewModel;

    public PayBillSearchFunction(PayBillViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        PayBillViewModel viewModel = this.viewModel;
        LiveData query;
        if (viewModel.queryDisabled.getValue()) {
            query = new MutableLiveData(null);
        } else {
            LiveData<String> listQueries = viewModel.keyword;
            // TextUtils.isEmpty is true for both null and "", so a missing keyword also loads the
            // full history.
            if (TextUtils.isEmpty(listQueries.getValue())) {
                query = PayBillDatabaseProvider.database.payBillHistoryDao().loadAll();
            } else {
                String value = listQueries.getValue();
                PayBillDatabase payBillDatabase = PayBillDatabaseProvider.database;
                // The keyword is wrapped in % wildcards for a substring pattern; for example,
                // "water" becomes "%water%".
                String format = ("%" + value + "%");
                query = PayBillDatabaseProvider.database.payBillHistoryDao().searchByKeyword(format);
            }
        }
        return query;
    }
}
