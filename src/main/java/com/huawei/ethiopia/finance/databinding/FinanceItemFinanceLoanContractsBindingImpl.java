/*
 * Concrete binding for a loan contracts row with seven views and no data variables. invalidateAll
 * marks the binding dirty and asks ViewDataBinding for a rebind; hasPendingBindings answers from
 * the same flag; executeBindings, the step that pass reaches, clears it and sets no view property.
 * The flag is only touched while holding the binding's own monitor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemFinanceLoanContractsBindingImpl extends
    FinanceItemFinanceLoanContractsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven view ids mapped to consecutive indexes 1 to 7, built once in the static
        // initializer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvSchedules, 2);
        sViewsWithIds.put(R.id.tvUnit, 3);
        sViewsWithIds.put(R.id.tvDueDate, 4);
        sViewsWithIds.put(R.id.tvOverdue, 5);
        sViewsWithIds.put(R.id.btn_extend, 6);
        sViewsWithIds.put(R.id.btn_repay, 7);
    }

    public long mDirtyFlags;

    /**
     * The seven views are forwarded in the order received; the superclass signature decides which
     * field each becomes.
     */
    public FinanceItemFinanceLoanContractsBindingImpl(DataBindingComponent bindingComponent,
        View root, RoundTextView tvAmount, RoundTextView tvSchedules, TextView tvUnit,
        TextView tvDueDate, TextView tvOverdue, TextView btnExtend, TextView btnRepay) {
        super(bindingComponent, root, tvAmount, tvSchedules, tvUnit, tvDueDate, tvOverdue,
            btnExtend, btnRepay);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, not only the 1 that invalidateAll writes.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int var, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
