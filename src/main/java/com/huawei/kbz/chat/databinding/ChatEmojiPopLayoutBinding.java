/*
 * Abstract data binding that exposes the ReactEmotionLayout of the emoji pop-up as one final
 * field. The constructor stores it and registers zero observable local fields with
 * ViewDataBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.chat.emoji_react.ReactEmotionLayout;

public abstract class ChatEmojiPopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ReactEmotionLayout emotionLayout;

    public ChatEmojiPopLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        ReactEmotionLayout emotionLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.emotionLayout = emotionLayout;
    }
}
