/*
 * Concrete binding for the active loan contracts balance block, receiving outstanding and credit
 * amount labels and values and passing them to the base class in that order. Rebinds are requested
 * through invalidateAll and completed by executeBindings, which only clears the flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

public class FinanceLoanActiveContractsBalanceBindingImpl extends FinanceLoanActiveContractsBalanceBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    /**
     * All four views are TextViews, so the compiler cannot catch a swapped argument; the order
     * must match the base constructor.
     */
    public FinanceLoanActiveContractsBalanceBindingImpl(
            DataBindingComponent bindingComponent, View root, TextView tvTotalOutstandingAmount,
            TextView tvTotalOutstandingAmountValue, TextView tvTotalCreditAmount, TextView tvTotalCreditAmountValue) {
        super(bindingComponent, root, tvTotalOutstandingAmount, tvTotalOutstandingAmountValue, tvTotalCreditAmount, tvTotalCreditAmountValue);

    }

    static {
        // The indexed ids are tvLeftBalance and tvRightBalance pairs with indexes 1 to 4, while
        // the constructor parameters use outstanding and credit names.
        viewIndexMap.put(R.id.tvLeftBalanceValue, 1);
        viewIndexMap.put(R.id.tvLeftBalance, 2);
        viewIndexMap.put(R.id.tvRightBalanceValue, 3);
        viewIndexMap.put(R.id.tvRightBalance, 4);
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
