/*
 * Concrete pin-group binding that forwards the recycler view to the parent and keeps one
 * pending-rebind bit. invalidateAll sets the bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, all under the instance lock. It binds no variable, so rebinding
 * changes no view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;

public class Homev5ItemHomePinGroupFunctionBindingImpl extends Homev5ItemHomePinGroupFunctionBinding {

    /**
     * Written and read only inside synchronized (this).
     */
    public long dirtyFlags;

    public Homev5ItemHomePinGroupFunctionBindingImpl(DataBindingComponent bindingComponent, View aView, RoundRecyclerView recycler) {
        super(bindingComponent, aView, recycler);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable as set without storing it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
