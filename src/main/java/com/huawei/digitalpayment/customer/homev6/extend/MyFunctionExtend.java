/*
 * Defines an extension as a text value paired with one of four ExtendType kinds.
 */
package com.huawei.digitalpayment.customer.homev6.extend;

public interface MyFunctionExtend {
    String getText();

    ExtendType getType();

    public enum ExtendType {
        NONE,
        TEXT,
        IMAGE,
        RED_POINT
    }
}
