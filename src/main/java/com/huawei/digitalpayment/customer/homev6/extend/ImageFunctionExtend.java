/*
 * Marks an extension of the IMAGE kind that supplies no text, because getText returns null.
 */
package com.huawei.digitalpayment.customer.homev6.extend;

public final class ImageFunctionExtend implements MyFunctionExtend {
    @Override
    public final String getText() {
        return null;
    }

    @Override
    public final MyFunctionExtend.ExtendType getType() {
        return MyFunctionExtend.ExtendType.IMAGE;
    }
}
