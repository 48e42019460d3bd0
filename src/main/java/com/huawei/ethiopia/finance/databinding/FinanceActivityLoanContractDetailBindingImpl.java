/*
 * Concrete binding for a layout with a recycler view and a text view; it declares no bindable
 * variables and observes no fields. Its dirty-flag field alone tracks whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * updating any view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public class FinanceActivityLoanContractDetailBindingImpl extends FinanceActivityLoanContractDetailBinding {
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    public FinanceActivityLoanContractDetailBindingImpl(DataBindingComponent bindingComponent, View root, HFRecyclerView recyclerView,
            TextView repayInAdvance) {
        super(bindingComponent, root, recyclerView, repayInAdvance);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
