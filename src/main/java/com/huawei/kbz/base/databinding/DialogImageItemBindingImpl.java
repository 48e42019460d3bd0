/*
 * Concrete binding with no bound variables, where a single dirty flag tracks whether invalidateAll
 * asked for a rebind since executeBindings last cleared it.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;

public class DialogImageItemBindingImpl extends DialogImageItemBinding  {

    /**
     * Holds two view ids at positions one and two, filled once when the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_image, 1);
        sViewsWithIds.put(R.id.dialog_text, 2);
    }

    /**
     * Unlike the other implementations here, the caller chooses the local field count, and it is
     * passed straight through.
     */
    public DialogImageItemBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
            );
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field change ever schedules a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
