package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.ArrayList;

/**
 * The reply of v1/ethiopia/queryTransactionDailyStatGraph: the month's totals spent and received,
 * and each day's debit and credit amount (amounts as the gateway writes them).
 */
public class TransactionDailyStatGraphResp extends BaseResp {
    private String totalDebitAmount;

    private String totalCreditAmount;

    private ArrayList<DailyStatGraph> transactionDailyList;

    public String getTotalDebitAmount() {
        return totalDebitAmount;
    }

    public String getTotalCreditAmount() {
        return totalCreditAmount;
    }

    public ArrayList<DailyStatGraph> getTransactionDailyList() {
        return transactionDailyList;
    }

    /** One day of the graph: its date (yyyy-MM-dd) and amounts. */
    public static class DailyStatGraph {
        private String daily;

        private String debitAmount;

        private String creditAmount;

        public String getDaily() {
            return daily;
        }

        public String getDebitAmount() {
            return debitAmount;
        }

        public String getCreditAmount() {
            return creditAmount;
        }
    }
}
