/*
 * Binds the saving product transaction item, whose amount, date and transaction type text views
 * are handed to the base class by the constructor. Pending work is tracked in one dirty-flag word:
 * invalidateAll sets it and asks the framework to rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

/**
 * Product transaction item
 */
public class FinanceItemSavingProductTransactionBindingImpl extends FinanceItemSavingProductTransactionBinding {
    /**
     * Filled once by the static block when the class loads, mapping view ids to indexes 1 to 3,
     * for example R.id.tvDate to 2.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    public FinanceItemSavingProductTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView tvAmount, TextView tvDate, TextView tvTransactionType) {
        super(bindingComponent, root, tvAmount, tvDate, tvTransactionType);
    }

    static {
        viewIndexMap.put(R.id.tvTransactionType, 1);
        viewIndexMap.put(R.id.tvDate, 2);
        viewIndexMap.put(R.id.tvAmount, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
