/*
 * Gives bindings without variables one shared dirty-flag cycle. invalidateAll sets mDirtyFlags and
 * requests a rebind, hasPendingBindings reports the flag, and executeBindings clears it.
 * Subclasses only supply the views, because these methods are final.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of this module's bindings whose layouts bind no variables: the views are found once, and
 * rebinding only clears the dirty flag.
 */
public abstract class FinanceStaticBinding extends ViewDataBinding {
    /**
     * All bits are set until invalidateAll narrows the flag to 1; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public FinanceStaticBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id as handled without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to zero ends the pending state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
