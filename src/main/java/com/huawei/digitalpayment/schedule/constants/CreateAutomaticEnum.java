package com.huawei.digitalpayment.schedule.constants;

/** What a new automatic (scheduled) payment does, with the event its form's submit reports. */
public enum CreateAutomaticEnum {
    SEND_MONEY("Create_automatic_send_money_submit"),
    BUY_AIRTIME("Create_automatic_buy_airtime_submit"),
    BUY_PACKAGE("Create_automatic_buy_package_submit"),
    PAY_BILL("Create_automatic_pay_bill_submit");

    private final String submitReportTag;

    CreateAutomaticEnum(String submitReportTag) {
        this.submitReportTag = submitReportTag;
    }

    public String getSubmitReportTag() {
        return submitReportTag;
    }
}
