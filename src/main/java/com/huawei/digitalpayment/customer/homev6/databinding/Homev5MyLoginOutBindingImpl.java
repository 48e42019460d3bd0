/*
 * Concrete binding with no variables, observed fields or view expressions, so all it does is
 * record whether a rebind is pending.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class Homev5MyLoginOutBindingImpl extends Homev5MyLoginOutBinding  {

    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings; hasPendingBindings returns true
     * exactly while it is non-zero.
     */
    public long mDirtyFlags;

    public Homev5MyLoginOutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        // The flag is set inside the lock before requestRebind runs, so the rebind that follows
        // already sees the binding as dirty.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
