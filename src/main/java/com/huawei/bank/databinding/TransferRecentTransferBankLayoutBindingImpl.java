/*
 * Binds the recent transfer bank layout with no variables: its only state is a dirty flag, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;
import com.huawei.common.widget.round.RoundRecyclerView;

public class TransferRecentTransferBankLayoutBindingImpl extends TransferRecentTransferBankLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the recycler view's ID to slot 1.
        sViewsWithIds.put(R.id.rvRecyclerView, 1);
    }

    /**
     * Nonzero while a rebind is pending; every read and write holds this object's lock.
     */
    public long mDirtyFlags;

    public TransferRecentTransferBankLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, RoundRecyclerView rvRecyclerView) {
        super(bindingComponent, root, rvRecyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // reset the flags
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind is requested, so hasPendingBindings returns true
            // (0x1 != 0) until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableObj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
