/*
 * Binding for a loan contract transaction row holding a header layout and three text views, with
 * no data variables. Its only state is mDirtyFlags, set by invalidateAll before a rebind request
 * and cleared by executeBindings, with hasPendingBindings reading it in between.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanContractTransactionBindingImpl extends
    FinanceItemLoanContractTransactionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three view ids mapped to indexes 1 to 3; the header passed to the constructor has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTransactionType, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
    }

    public long mDirtyFlags;

    public FinanceItemLoanContractTransactionBindingImpl(DataBindingComponent bindingComponent,
        View root, ConstraintLayout header, TextView tvTransactionType, TextView tvDate,
        TextView tvAmount) {
        super(bindingComponent, root, header, tvTransactionType, tvDate, tvAmount);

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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int var, @Nullable Object variable) {
            // Returns true for any id and value without storing either.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so after a rebind every view keeps whatever the layout
            // inflated it with.
            mDirtyFlags = 0;
        }
    }
}
