/*
 * Holds one history row's round head, name and phone number views for the code that fills the row.
 * Each is set once in the constructor.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

/**
 * Base binding of item_pay_bill_history: one recent biller, its round head, name and phone number.
 */
public abstract class ItemPayBillHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView ivHead;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhoneNumber;

    public ItemPayBillHistoryBinding(DataBindingComponent bindingComponent, View root, RoundTextView ivHead,
        TextView tvName, TextView tvPhoneNumber) {
        // The zero means the row observes nothing. The component goes in without a cast, so the
        // overload typed for DataBindingComponent is chosen.
        super(bindingComponent, root, 0);
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }
}
