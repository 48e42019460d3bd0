/*
 * Holds the views of the bill-share confirm layout. inflate finds each one by id once, then passes
 * them to the binding's constructor, so callers use the fields instead of repeated lookups. The
 * binding tracks no observable data; it only holds references to the views.
 */
package com.huawei.module_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.module_checkout.R;

/**
 * Base binding of activity_bill_share_confirm: who the bill is shared with (avatar, name), the
 * amount and currency, the amounts to pick from and the confirm button.
 */
public abstract class ActivityBillShareConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvName;

    public ActivityBillShareConfirmBinding(DataBindingComponent bindingComponent, View root, LoadingButton btnConfirm,
            RoundImageView ivAvatar, RecyclerView recyclerView, TextView tvAmount, TextView tvCurrency, TextView tvName) {
        // Passing 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.ivAvatar = ivAvatar;
        this.recyclerView = recyclerView;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityBillShareConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, so the root's layout_ attributes have no parent
        // to apply to until the caller attaches it, for example by calling
        // setContentView(getRoot()).
        View root = inflater.inflate(R.layout.activity_bill_share_confirm, null, false);
        // Each id must exist in the layout. findViewById returns null for an id that is missing,
        // and the fields are declared @NonNull.
        return new ActivityBillShareConfirmBindingImpl(null, root, root.findViewById(R.id.btn_confirm),
                root.findViewById(R.id.ivAvatar), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.tvAmount), root.findViewById(R.id.tvCurrency), root.findViewById(R.id.tvName));
    }
}
