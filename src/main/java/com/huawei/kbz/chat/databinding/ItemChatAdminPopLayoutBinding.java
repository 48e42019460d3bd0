/*
 * Abstract data-binding base with no view fields of its own; the constructor hands the binding
 * component, root and local field count straight to ViewDataBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatAdminPopLayoutBinding extends ViewDataBinding {

    public ItemChatAdminPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
