/*
 * Abstract ViewDataBinding base that adds no fields. Its constructor passes the binding component,
 * root view and local field count unchanged to ViewDataBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatActivityRequestMoneyDetailsBinding extends ViewDataBinding {


    public ChatActivityRequestMoneyDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
