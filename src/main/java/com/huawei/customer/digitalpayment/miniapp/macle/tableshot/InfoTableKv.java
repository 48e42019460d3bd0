/*
 * A serializable name and value pair of strings. Unlike DetailTableKv, both fields start as null
 * and stay null until their setters are called.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.tableshot;

import java.io.Serializable;

public final class InfoTableKv implements Serializable {
    private String fieldName;
    private String fieldValue;

    public final String getFieldName() {
        return this.fieldName;
    }

    public final String getFieldValue() {
        return this.fieldValue;
    }

    public final void setFieldName(String str) {
        this.fieldName = str;
    }

    public final void setFieldValue(String str) {
        this.fieldValue = str;
    }
}
