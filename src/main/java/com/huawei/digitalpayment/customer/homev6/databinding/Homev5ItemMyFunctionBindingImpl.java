/*
 * Concrete my-function binding that forwards its recycler to the parent and tracks one
 * pending-rebind bit. invalidateAll sets the bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, all under the instance lock. No variable is bound, so a rebind
 * changes no view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;

public class Homev5ItemMyFunctionBindingImpl extends Homev5ItemMyFunctionBinding {

    /**
     * Shared by the three rebind methods and guarded by this instance's lock.
     */
    public long dirtyFlags;

    public Homev5ItemMyFunctionBindingImpl(DataBindingComponent bindingComponent, View aRoot, RoundRecyclerView recycler) {
        super(bindingComponent, aRoot, recycler);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the lock so the request is not made while holding the monitor.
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
     * Returns true for any variable and stores nothing.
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
