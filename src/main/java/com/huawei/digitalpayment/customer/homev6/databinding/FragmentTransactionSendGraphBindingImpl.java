/*
 * Concrete binding for the send graph layout that passes the chart, labels, nested monthly panel
 * binding and list to the superclass unchanged. Its own state is one dirty flag guarded by the
 * instance lock: invalidateAll marks it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.BarViewMine;

/**
 * Data Binding.
 */
public class FragmentTransactionSendGraphBindingImpl extends FragmentTransactionSendGraphBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Maps six ids to indexes 2 through 7 at class load, and no entry uses index 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.monthlyConsumption, 2);
        viewIdMap.put(R.id.lastSixMonthsConsumption, 3);
        viewIdMap.put(R.id.debitTV1, 4);
        viewIdMap.put(R.id.creditTv1, 5);
        viewIdMap.put(R.id.barViewMine, 6);
        viewIdMap.put(R.id.rv_system_info, 7);
    }

    /**
     * dirty flag
     */
    public long dirtyFlags;

    /**
     * Constructor for data binding.
     */
    public FragmentTransactionSendGraphBindingImpl(DataBindingComponent bindingComponent,
                                                   View rootView,
                                                   BarViewMine barView,
                                                   RoundTextView debitText,
                                                   RoundTextView creditText,
                                                   FragmentMonthlyConsumptionBinding monthlyConsumption,
                                                   RecyclerView recyclerView) {
        super(bindingComponent, rootView, barView,
                debitText,
                creditText,
                monthlyConsumption,
                recyclerView
        );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so no view is updated, including those in the
            // nested panel.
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
            // Example: after this, hasPendingBindings returns true, and the next executeBindings
            // returns it to false.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change triggers a rebind.
        return false;
    }

    /**
     * bind variable type.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing a value.
        return true;
    }
}
