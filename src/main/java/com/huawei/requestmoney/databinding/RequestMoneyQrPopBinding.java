/*
 * Abstract base for the QR pop-up binding that adds no fields and forwards the component, the root
 * view and rootId straight to ViewDataBinding.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * abstract RequestMoneyQrPopBinding
 */
public abstract class RequestMoneyQrPopBinding extends ViewDataBinding {
    public RequestMoneyQrPopBinding(Object bindingComponent, View view, int rootId) {
        super(bindingComponent, view, rootId);
    }
}
