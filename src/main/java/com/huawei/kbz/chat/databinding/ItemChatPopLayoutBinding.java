/*
 * Abstract data-binding base with no views of its own, passing binding component, root and local
 * field count unchanged to ViewDataBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatPopLayoutBinding extends ViewDataBinding {

    public ItemChatPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
