/*
 * Abstract data binding for the transaction history screen that exposes a container and a nested
 * TransactionTitleBarBinding. The static inflate creates an instance from the
 * activity_transaction_history layout through DataBindingUtil.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.homev6.R;

public abstract class ActivityTransactionHistoryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * final members
     */

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TransactionTitleBarBinding transactionTitleBar;

    static {
        // Zero matches the count passed to the superclass constructor below, since the layout
        // observes no fields.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Constructor with init.
     */
    public ActivityTransactionHistoryBinding(DataBindingComponent bindingComponent,
                                             View rootView,
                                             LinearLayout llContainer,
                                             TransactionTitleBarBinding transactionTitleBar
    ) {
        super((Object) bindingComponent, rootView, 0);
        this.llContainer = llContainer;
        this.transactionTitleBar = transactionTitleBar;
    }

    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent set to false gives a detached root with no parent
        // layout parameters, so the caller must attach it, for example through setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_transaction_history, null, false);
    }
}
