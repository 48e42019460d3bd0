/*
 * Abstract data-binding base for a layout, exposing a RoundImageView, a TextView and a
 * RoundTextView as final fields; ItemAddAdminUserInfoBindingImpl supplies the binding methods.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ItemAddAdminUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final RoundTextView tvRole;

    public ItemAddAdminUserInfoBinding(DataBindingComponent bindingComponent, View root, RoundImageView ivAvatar, TextView tvName, RoundTextView tvRole) {
        // A local field count of 0 tells ViewDataBinding there are no observable fields to watch,
        // so no change listeners are registered.
        super((Object) bindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }
}
