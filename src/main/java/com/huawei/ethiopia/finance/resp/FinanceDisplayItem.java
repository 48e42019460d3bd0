package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** One label and value row of a finance result page. */
public class FinanceDisplayItem implements Serializable {
    private String label;
    private String value;

    public FinanceDisplayItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
