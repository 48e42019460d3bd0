package com.huawei.ethiopia.finance.repayment.resp;

import com.huawei.common.display.DisplayItem;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * A loan contract to repay, as the repayment pages show it: its title, what is still unpaid and
 * its state, and the rows of its details; its id and the amount to repay go on to the payment.
 */
public class ContractResp extends BaseResp {
    private String contractId;

    private String amount;

    private String title;

    private ContractDetailBean contractDetail;

    private List<DisplayItem> displayItems;

    public String getContractId() {
        return contractId;
    }

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public ContractDetailBean getContractDetail() {
        return contractDetail;
    }

    public List<DisplayItem> getDisplayItems() {
        return displayItems;
    }

    /** The contract's unpaid amount and state ("Overdue" when a payment is late). */
    public static class ContractDetailBean implements Serializable {
        private String title;

        private String unpaidAmountDisplay;

        private String currency;

        private String status;

        private String statusDisplay;

        public String getTitle() {
            return title;
        }

        public String getUnpaidAmountDisplay() {
            return unpaidAmountDisplay;
        }

        public String getCurrency() {
            return currency;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusDisplay() {
            return statusDisplay;
        }
    }
}
