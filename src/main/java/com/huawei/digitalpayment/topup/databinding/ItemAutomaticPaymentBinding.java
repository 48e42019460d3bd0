/*
 * Abstract ViewDataBinding base that declares no views and passes bindingComponent, root and
 * localFieldCount straight to its parent.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 从资源文件item_automatic_payment.xml生成的Java类
 */
public abstract class ItemAutomaticPaymentBinding extends ViewDataBinding {
    public ItemAutomaticPaymentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
