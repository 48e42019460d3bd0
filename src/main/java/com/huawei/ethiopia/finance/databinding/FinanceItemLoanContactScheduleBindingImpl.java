/*
 * Binding for a loan contact schedule row holding six forwarded views and no data variables. Its
 * lifecycle runs on one flag: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reads it, and executeBindings clears it while leaving every view as inflated. Access to the flag
 * is serialized by synchronized(this).
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanContactScheduleBindingImpl extends
    FinanceItemLoanContactScheduleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five layout view ids mapped to indexes 1 to 5; the table is built once per class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvUnit, 2);
        sViewsWithIds.put(R.id.tvSchedules, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.btn_repay, 5);
    }

    public long mDirtyFlags;

    /**
     * Passes all six views straight to the superclass in the received order.
     */
    public FinanceItemLoanContactScheduleBindingImpl(DataBindingComponent bindingComponent,
        View root, RoundTextView tvAmount, RoundConstraintLayout tvUnit, TextView tvSchedules,
        TextView tvDate, TextView btnRepay, TextView textView) {
        super(bindingComponent, root, tvAmount, tvUnit, tvSchedules, tvDate, btnRepay, textView);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind keeps hasPendingBindings true from the moment
            // a rebind is asked for until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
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
