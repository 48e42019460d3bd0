/*
 * Abstract data-binding base with no view fields; its constructor forwards component, root and
 * local field count to ViewDataBinding unchanged.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectGroupContactBinding extends ViewDataBinding {

    public ItemSelectGroupContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
