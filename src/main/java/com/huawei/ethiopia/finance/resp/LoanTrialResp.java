package com.huawei.ethiopia.finance.resp;

import com.huawei.common.display.DisplayItem;

import java.util.List;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The loan trial's answer: a prompt to show, and whether a national id is bound. */
public class LoanTrialResp extends BaseResp {
    private String prompting;
    private boolean hasBindNationalId;
    private List<DisplayItem> displayItems;
    private List<AppRepaymentSchedule> repaymentSchedules;

    public String getPrompting() {
        return prompting;
    }

    public boolean isHasBindNationalId() {
        return hasBindNationalId;
    }

    /** The trial's figures: amount received, fees, total to repay, due date. */
    public List<DisplayItem> getDisplayItems() {
        return displayItems;
    }

    public List<AppRepaymentSchedule> getRepaymentSchedules() {
        return repaymentSchedules;
    }
}
