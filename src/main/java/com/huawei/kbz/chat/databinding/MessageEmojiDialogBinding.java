/*
 * Abstract data binding for an emoji dialog that exposes a single RecyclerView as emojiList.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageEmojiDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView emojiList;

    public MessageEmojiDialogBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView emoji) {
        // A local field count of 0 means ViewDataBinding tracks no observable fields for this
        // binding.
        super((Object) bindingComponent, root, 0);
        this.emojiList=emoji;
    }

}
