/*
 * Stores the detail screen's views: three action buttons, the counterpart's round avatar, name and
 * title, the amount with a separate currency view, and a header-and-footer list for the remaining
 * fields. The constructor keeps each reference as given. Binding behaviour comes from a subclass.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundImageView;

/**
 * Binding for a request's detail: the counterpart, the amount, the other fields and the accept,
 * reject and cancel buttons.
 */
public abstract class ActivityRequestMoneyDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAccept;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnReject;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final HFRecyclerView rvOtherInfo;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical order of the field names. Callers must pass views in exactly
     * this order, because swapping two Buttons or two TextViews would still compile and wire the
     * wrong view.
     */
    public ActivityRequestMoneyDetailBinding(DataBindingComponent _bindingComponent, View _root, Button btnAccept,
            Button btnCancel, Button btnReject, RoundImageView ivHead, HFRecyclerView rvOtherInfo, TextView tvAmount,
            TextView tvCurrency, TextView tvName, TextView tvTitle) {
        // 0 local fields for the base binding to observe.
        super((Object) _bindingComponent, _root, 0);
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnReject = btnReject;
        this.ivHead = ivHead;
        this.rvOtherInfo = rvOtherInfo;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }
}
