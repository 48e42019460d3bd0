package com.huawei.digitalpayment.schedule.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/** The customer's scheduled (automatic) payments, as the schedule list page shows them. */
public class AutomaticPaymentListResp extends BaseResp {
    private List<AutomaticPaymentResp> reminderScheduleInfoDetails;

    public List<AutomaticPaymentResp> getReminderScheduleInfoDetails() {
        return reminderScheduleInfoDetails;
    }
}
