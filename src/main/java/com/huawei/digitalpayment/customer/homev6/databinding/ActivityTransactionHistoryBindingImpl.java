/*
 * Concrete binding for the transaction history layout whose only behaviour is dirty-flag
 * bookkeeping: invalidateAll marks the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it. The container and the nested title bar binding are handed to the
 * superclass constructor unchanged.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.homev6.R;

/**
 * Data Binding.
 */
public class ActivityTransactionHistoryBindingImpl extends ActivityTransactionHistoryBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Maps three view ids to indexes 2, 3 and 4, filled once at class load.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.transactionTitleBarView, 2);
        viewIdMap.put(R.id.viewStatusBar, 3);
        viewIdMap.put(R.id.ll_container, 4);
    }

    /**
     * dirty flag
     */
    public long dirtyFlags;

    /**
     * Constructor for data binding.
     */
    public ActivityTransactionHistoryBindingImpl(DataBindingComponent bindingComponent,
                                                 View rootView,
                                                 LinearLayout llContainer,
                                                 TransactionTitleBarBinding transactionTitleBar) {
        super(bindingComponent, rootView, llContainer,
                transactionTitleBar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here, so a rebind only returns the binding to the clean state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind, which fits the
        // zero local fields given to the superclass.
        return false;
    }

    /**
     * bind variable type.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
