/*
 * Supplies TEXT-kind content whose text is a fixed version string literal, the same on every call.
 */
package com.huawei.digitalpayment.customer.homev6.extend;

public final class VersionFunctionExtend implements MyFunctionExtend {
    @Override
    public final String getText() {
        return "1.0.0";
    }

    @Override
    public final MyFunctionExtend.ExtendType getType() {
        return MyFunctionExtend.ExtendType.TEXT;
    }
}
