/*
 * Exposes the rounded container of a transaction-type child item as one final field set by the
 * constructor; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class TransactionTypeChildBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout roundLayout;

    public TransactionTypeChildBinding(DataBindingComponent dataBindingComponent, View view, RoundLinearLayout roundLinearLayout) {
        super((Object) dataBindingComponent, view, 0);
        this.roundLayout = roundLinearLayout;
    }
}
