/*
 * Abstract data binding for an unread dialog that declares no views and passes the component, root
 * and local field count straight to ViewDataBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UnreadDialogBinding extends ViewDataBinding  {
    public UnreadDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
