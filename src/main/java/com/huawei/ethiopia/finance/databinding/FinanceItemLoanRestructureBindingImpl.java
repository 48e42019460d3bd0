/*
 * Restructure item binding that forwards a FinanceDisplayView to its base and has no view id table
 * or data variables. Its lifecycle lives in mDirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings checks for nonzero, and executeBindings resets it to 0.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.widget.FinanceDisplayView;

public class FinanceItemLoanRestructureBindingImpl extends
    FinanceItemLoanRestructureBinding {

    public long mDirtyFlags;

    public FinanceItemLoanRestructureBindingImpl(DataBindingComponent bindingComponent, View root,
        FinanceDisplayView displayView) {
        super(bindingComponent, root, displayView);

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
            // Reports success for any id and value without keeping them.
            return true;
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
