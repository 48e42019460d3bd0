/*
 * Gives typed access to a confirm RoundTextView, a RecyclerView and a LinearLayout of a type
 * filter layout; inflate returns the binding that DataBindingUtil creates for
 * R.layout.transaction_filter_type.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public abstract class TransactionFilterTypeBinding extends ViewDataBinding {

    /**
     * Assigned 0 once in the static initializer below.
     */
    public static final int defaultFlag;
    @NonNull
    public final RoundTextView confirmButton;
    @NonNull
    public final RecyclerView lifeRecycler;
    @NonNull
    public final LinearLayout filterLayout;

    static {
        defaultFlag = 0;
    }

    public TransactionFilterTypeBinding(DataBindingComponent dataBindingComponent, View root, RoundTextView confirmButton, RecyclerView lifeRecycler, LinearLayout filterLayout) {
        // No local fields are registered, so the base binding observes nothing.
        super((Object) dataBindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.lifeRecycler = lifeRecycler;
        this.filterLayout = filterLayout;
    }

    @NonNull
    public static TransactionFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places the root; the generic
        // result takes its type from the return type.
        return DataBindingUtil.inflate(inflater, R.layout.transaction_filter_type, null, false);
    }
}
