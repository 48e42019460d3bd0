/*
 * Concrete binding for a dialog child item. A dirty flag guarded by the instance lock records
 * pending rebinds: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether
 * it is nonzero, and executeBindings resets it without changing the TextView.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.login_module.R;

public class ItemDialogChildBindingImpl extends ItemDialogChildBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the icon and name view ids to indices 1 and 2, in put order.
        viewIdMap.put(R.id.ivFunctionIcon, 1);
        viewIdMap.put(R.id.tvFunctionName, 2);
    }

    /**
     * 0x1 while a rebind is pending and 0 once executeBindings has run; guarded by this instance's
     * lock.
     */
    public long mDirtyFlags;

    public ItemDialogChildBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView functionName) {
        super(_bindingComponent, _root, functionName);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flag with its single bit, then asks for a rebind after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
