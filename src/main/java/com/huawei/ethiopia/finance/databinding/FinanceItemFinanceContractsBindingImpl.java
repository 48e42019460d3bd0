/*
 * Binds the contracts item without data variables: invalidateAll raises one dirty flag and
 * requests a rebind, hasPendingBindings reports that flag, and executeBindings lowers it without
 * touching any view. Each access to mDirtyFlags here is under synchronized(this).
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.ethiopia.finance.R;

public class FinanceItemFinanceContractsBindingImpl extends
    FinanceItemFinanceContractsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once at class load, mapping six layout view ids to the indexes 1 through 6, one
        // index per id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvUnit, 4);
        sViewsWithIds.put(R.id.tvDueDate, 5);
        sViewsWithIds.put(R.id.btn_repay, 6);
    }

    /**
     * Zero means nothing is pending; 1 is the only other value these methods write.
     */
    public long mDirtyFlags;

    public FinanceItemFinanceContractsBindingImpl(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the flag is set so hasPendingBindings already answers true while the
        // scheduled pass, which ends in executeBindings, is waiting.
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
