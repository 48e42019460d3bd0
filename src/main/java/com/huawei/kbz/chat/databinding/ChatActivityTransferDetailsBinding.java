/*
 * Declares the abstract base data binding for the transfer details screen: an avatar, the
 * display-item list and four text views, each final and set once by the constructor.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundImageView;

/**
 * Base binding of chat_activity_transfer_details. The views come in the order of their names:
 * ivAvatar, the display-item list (id recyclerView), tvAmount, tvName, tvTransferState, tvUnit.
 */
public abstract class ChatActivityTransferDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final RecyclerView rvDisplayItems;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTransferState;
    @NonNull
    public final TextView tvUnit;

    /**
     * Views are taken by position. The four trailing TextViews share a type, so their order must
     * match the fields, or the amount, name, state and unit views get swapped.
     */
    public ChatActivityTransferDetailsBinding(DataBindingComponent _bindingComponent, View _root,
        RoundImageView ivAvatar, RecyclerView rvDisplayItems, TextView tvAmount, TextView tvName,
        TextView tvTransferState, TextView tvUnit) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.rvDisplayItems = rvDisplayItems;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvTransferState = tvTransferState;
        this.tvUnit = tvUnit;
    }
}
