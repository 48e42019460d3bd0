/*
 * Tracks a pending-rebind flag for a binding that wraps one display view, with no view-id table
 * and no bound data. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.widget.FinanceDisplayView;

public class FinanceItemPreApplyResultBindingImpl extends FinanceItemPreApplyResultBinding {

    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings, each time inside synchronized(this).
     */
    public long mDirtyFlags;

    public FinanceItemPreApplyResultBindingImpl(DataBindingComponent bindingComponent, View root,
            FinanceDisplayView displayView) {
        // displayView is stored in the superclass, where it is marked @NonNull.
        super(bindingComponent, root, displayView);
    }

    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        requestRebind();
    }

    /**
     * Returns true only while the flag is nonzero.
     */
    @Override
    public final boolean hasPendingBindings() {
                            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
        return false;
    }

    /**
     * Returns true for any id and drops the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
                            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                            return false;
    }

    /**
     * Only clears the flag; the display view is never written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
