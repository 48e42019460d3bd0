/*
 * Data binding for a group-contact selection item that binds no variables. A single long of dirty
 * flags tracks whether a rebind is pending: invalidateAll raises it and schedules a rebind, and
 * executeBindings only clears it, so views keep their inflated contents.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemSelectGroupContactBindingImpl extends ItemSelectGroupContactBinding  {


    /**
     * 0 means no rebind is pending and invalidateAll writes 1; it is read and written only under
     * the instance lock.
     */
    public long mDirtyFlags;

    public ItemSelectGroupContactBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set inside the lock, but requestRebind runs after the lock is released.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.mDirtyFlags = 0L;
        }
    }

}
