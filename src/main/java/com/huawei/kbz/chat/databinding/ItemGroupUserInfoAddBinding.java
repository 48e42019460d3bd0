/*
 * Abstract data-binding base exposing one RoundImageView as a final field; the constructor passes
 * 0 as local field count, so ViewDataBinding watches no observable fields.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;

public abstract class ItemGroupUserInfoAddBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivAvatar;

    public ItemGroupUserInfoAddBinding(DataBindingComponent bindingComponent, View root, RoundImageView ivAvatar) {
        super((Object) bindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
    }
}
