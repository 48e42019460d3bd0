package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.ArrayList;

/**
 * The reply of v1/ethiopia/queryTransactionMonthStatGraph: each month's debit and credit amount
 * (amounts as the gateway writes them).
 */
public class TransactionMonthStatGraphResp extends BaseResp {
    private ArrayList<MonthStaGraphBean> transactionMonthList;

    public ArrayList<MonthStaGraphBean> getTransactionMonthList() {
        return transactionMonthList;
    }

    /** One month of the graph: its label and amounts. */
    public static class MonthStaGraphBean {
        private String month;

        private String debitAmount;

        private String creditAmount;

        public String getMonth() {
            return month;
        }

        public String getDebitAmount() {
            return debitAmount;
        }

        public String getCreditAmount() {
            return creditAmount;
        }
    }
}
