/*
 * Concrete binding for a layout with a single recycler. It has no id map, variables or observed
 * fields, so it only records whether a rebind is pending.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class Homev6AppsGroupFunctionBindingImpl extends Homev6AppsGroupFunctionBinding  {

    /**
     * 0x1 means a full rebind is pending and 0 means none; it is guarded by this object's monitor.
     */
    public long mDirtyFlags;

    public Homev6AppsGroupFunctionBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView groupFunctionRecycler) {
        super(bindingComponent, root, groupFunctionRecycler);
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
     * Clearing the flag is the whole rebind, so afterwards hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
