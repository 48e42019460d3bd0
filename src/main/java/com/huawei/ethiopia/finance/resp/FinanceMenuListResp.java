package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import java.io.Serializable;

/** The finance menu and its UI configuration (colours, titles of the balance, saving and loan). */
public class FinanceMenuListResp extends BaseResp {
    private FinanceServiceUIConfig financeServiceUIConfig;

    public FinanceServiceUIConfig getFinanceServiceUIConfig() {
        return financeServiceUIConfig;
    }

    /** The colour and titles the finance screens show. */
    public static class FinanceServiceUIConfig implements Serializable {
        private String color;
        private String balanceTitle;
        private Saving saving;
        private Loan loan;

        public String getColor() {
            return color;
        }

        public String getBalanceTitle() {
            return balanceTitle;
        }

        public Saving getSaving() {
            return saving;
        }

        public Loan getLoan() {
            return loan;
        }
    }

    /** The saving's label and the title of its activation dialog. */
    public static class Saving implements Serializable {
        private String savingLable;
        private String savingActivateTitle;

        public String getSavingLable() {
            return savingLable;
        }

        public String getSavingActivateTitle() {
            return savingActivateTitle;
        }
    }

    /** The title of the loan's activation dialog. */
    public static class Loan implements Serializable {
        private String loanActivateTitle;

        public String getLoanActivateTitle() {
            return loanActivateTitle;
        }
    }

}
