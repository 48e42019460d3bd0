package com.huawei.digitalpayment.schedule.constants;

/** What a new automatic (scheduled) payment does. */
public enum CreateAutomaticEnum {
    SEND_MONEY,
    BUY_AIRTIME,
    BUY_PACKAGE,
    PAY_BILL
}
