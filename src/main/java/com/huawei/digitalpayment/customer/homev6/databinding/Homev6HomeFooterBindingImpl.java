/*
 * Concrete binding that has no views, variables or observed fields, so it only records whether a
 * rebind is pending.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class Homev6HomeFooterBindingImpl extends Homev6HomeFooterBinding  {

    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings; hasPendingBindings is true only
     * while it is non-zero.
     */
    public long mDirtyFlags;

    public Homev6HomeFooterBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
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

    /**
     * No view is written here; clearing the flag under the lock is the entire rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
