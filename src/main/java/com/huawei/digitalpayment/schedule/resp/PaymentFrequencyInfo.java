package com.huawei.digitalpayment.schedule.resp;

import java.io.Serializable;

/** One choice of a scheduled payment's pickers: its key and the text it shows. */
public class PaymentFrequencyInfo implements Serializable {
    private final String key;

    private final String value;

    public PaymentFrequencyInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
