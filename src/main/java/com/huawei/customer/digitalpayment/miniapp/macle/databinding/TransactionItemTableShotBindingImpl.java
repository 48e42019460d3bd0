/*
 * Concrete binding for a layout with two views registered by id. It declares no variables and
 * observes no fields, so its only state is the dirty-flag word: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether a rebind is still due.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.customer.digitalpayment.miniapp.macle.R;

public class TransactionItemTableShotBindingImpl extends TransactionItemTableShotBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Registers the two view ids at indices 1 and 2 in the static map that every instance
        // shares.
        sViewsWithIds.put(R.id.tvKey, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
    }

    public TransactionItemTableShotBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting bit 0x1 marks the binding dirty; requestRebind then lets the library
            // schedule executeBindings, which clears the flag again.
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
        // Returns true for any variable id and stores no value, so setting a variable changes no
        // state here.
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
            // Resets the flags under the same lock that hasPendingBindings reads them with; no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
}
