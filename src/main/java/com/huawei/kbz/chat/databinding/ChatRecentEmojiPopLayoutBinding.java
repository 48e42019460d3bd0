/*
 * Abstract data binding with no view fields. Its constructor forwards the component, root view and
 * local field count to ViewDataBinding unchanged.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatRecentEmojiPopLayoutBinding extends ViewDataBinding {

    public ChatRecentEmojiPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
