/*
 * Abstract data-binding base exposing five views as final fields: three RoundTextViews, a
 * RoundImageView and a TextView. Its constructor passes 0 as local field count, so ViewDataBinding
 * tracks no observable fields, and then stores the views; ItemGroupUserInfoBindingImpl supplies
 * the binding methods.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ItemGroupUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView idBaned;
    @NonNull
    public final RoundTextView idOwner;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final RoundTextView onLineStatus;
    @NonNull
    public final TextView tvName;

    /**
     * The RoundTextView parameters idBaned, idOwner and onLineStatus share a type, so passing them
     * in the wrong order compiles but binds the wrong view.
     */
    public ItemGroupUserInfoBinding(DataBindingComponent bindingComponent, View root, RoundTextView idBaned, RoundTextView idOwner, RoundImageView ivAvatar, RoundTextView onLineStatus, TextView tvName) {
        super((Object) bindingComponent, root, 0);
        this.idBaned = idBaned;
        this.idOwner = idOwner;
        this.ivAvatar = ivAvatar;
        this.onLineStatus = onLineStatus;
        this.tvName = tvName;
    }
}
