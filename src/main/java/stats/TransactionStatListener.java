/*
 * Login callback that also receives the loaded list of monthly transaction stat graph entries.
 */
package stats;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.TransactionMonthStatGraphResp;

import java.util.ArrayList;

public interface TransactionStatListener extends LoginCallback {
    void onMonthStatsLoaded(ArrayList<TransactionMonthStatGraphResp.MonthStaGraphBean> monthList);
}
