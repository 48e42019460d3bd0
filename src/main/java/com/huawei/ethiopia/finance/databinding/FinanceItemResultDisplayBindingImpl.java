/*
 * Records whether a rebind is pending for a binding that wraps one DisplayView and binds no
 * values, using one dirty flag guarded by this object's lock.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.DisplayView;

public class FinanceItemResultDisplayBindingImpl extends FinanceItemResultDisplayBinding {

    /**
     * 0 when idle, 1 after invalidateAll until executeBindings.
     */
    public long mDirtyFlags;

    public FinanceItemResultDisplayBindingImpl(DataBindingComponent bindingComponent, View root,
            DisplayView displayView) {
        super(bindingComponent, root, displayView);
    }

    /**
     * Sets the flag under the lock, then requests the rebind outside it.
     */
    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        requestRebind();
    }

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
     * Accepts every id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
                            return true;
    }

    /**
     * Returns false; no fields are observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                            return false;
    }

    /**
     * Resets the flag to 0; the DisplayView is left as is.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
