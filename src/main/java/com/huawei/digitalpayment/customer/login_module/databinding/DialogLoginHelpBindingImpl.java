/*
 * Concrete binding for the login help dialog. One dirty flag, guarded by the instance lock, tracks
 * pending rebinds: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.login_module.R;

public class DialogLoginHelpBindingImpl extends DialogLoginHelpBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Assigns the title, divider and list view ids the indices 1, 2 and 3, in put order.
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.view_divider, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    /**
     * Holds 0x1 while a rebind is pending and 0 otherwise; each access is synchronized on this
     * instance.
     */
    public long mDirtyFlags;

    public DialogLoginHelpBindingImpl(Object _bindingComponent, View _root, int localFieldCounts) {
        super(_bindingComponent, _root, localFieldCounts);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with its single bit, then requests the rebind outside the lock.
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
        // Accepts every variable id as set and keeps no value.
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
            // Only resets the flag, so the views keep whatever state they already had.
            mDirtyFlags = 0;
        }
    }
}
