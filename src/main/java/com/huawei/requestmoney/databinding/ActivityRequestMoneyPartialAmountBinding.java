/*
 * Stores the partial-amount screen's views: a row for the whole amount and a row for a part, each
 * with an icon and a tip, the total's value, the amount input, a list, an avatar and the confirm
 * button. Two of the views can be reached under two names each. The constructor points both names
 * at the same object, so either alias may be used and both always refer to one widget.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

/**
 * Binding for the partial-amount screen: the whole amount or a part of it, and the confirm button.
 */
public abstract class ActivityRequestMoneyPartialAmountBinding extends ViewDataBinding {
    /** The confirm button; its callers name it confirmButton and btnConfirm. */
    @NonNull
    public final LoadingButton confirmButton;

    /**
     * Alias of confirmButton, set from the same constructor argument, so enabling it or showing
     * loading through one name shows through the other.
     */
    @NonNull
    public final LoadingButton btnConfirm;

    /** The partial amount; its callers name it amountInput and etAmount. */
    @NonNull
    public final InputItemEditText amountInput;

    /**
     * Alias of amountInput, set from the same argument, so text read or set through either name is
     * the same.
     */
    @NonNull
    public final InputItemEditText etAmount;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final ImageView ivTotalAmount;

    @NonNull
    public final ImageView ivPartialAmount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RoundConstraintLayout fullAmountView;

    @NonNull
    public final RoundConstraintLayout partialAmountView;

    @NonNull
    public final TextView tvTotalAmountTips;

    @NonNull
    public final TextView tvPartialAmountTips;

    @NonNull
    public final TextView tvTotalAmountValue;

    /**
     * Takes eleven views after the component and root. The two aliases have no parameters of their
     * own, so each aliased view is passed once.
     */
    public ActivityRequestMoneyPartialAmountBinding(DataBindingComponent _bindingComponent, View _root,
            LoadingButton confirmButton, InputItemEditText amountInput, RoundImageView ivAvatar,
            ImageView ivTotalAmount, ImageView ivPartialAmount, RecyclerView recyclerView,
            RoundConstraintLayout fullAmountView, RoundConstraintLayout partialAmountView,
            TextView tvTotalAmountTips, TextView tvPartialAmountTips, TextView tvTotalAmountValue) {
        // 0 local fields to observe.
        super((Object) _bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        // Receives the same reference as confirmButton; with one parameter for both, the two
        // fields can never hold different buttons.
        this.btnConfirm = confirmButton;
        this.amountInput = amountInput;
        // Same reference as amountInput, for the same reason.
        this.etAmount = amountInput;
        this.ivAvatar = ivAvatar;
        this.ivTotalAmount = ivTotalAmount;
        this.ivPartialAmount = ivPartialAmount;
        this.recyclerView = recyclerView;
        this.fullAmountView = fullAmountView;
        this.partialAmountView = partialAmountView;
        this.tvTotalAmountTips = tvTotalAmountTips;
        this.tvPartialAmountTips = tvPartialAmountTips;
        this.tvTotalAmountValue = tvTotalAmountValue;
    }
}
