/*
 * Concrete binding for a layout with a single recycler view. A static table records the recycler
 * view's id. A dirty-flag field marks a pending rebind: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it without touching any view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.ethiopia.finance.R;

public class FinanceActivityLockedClosedSavingBindingImpl extends FinanceActivityLockedClosedSavingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        // Pairs the recycler view id with index 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long dirtyFlags;

    public FinanceActivityLockedClosedSavingBindingImpl(DataBindingComponent bindingComponent, View root, HFRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One flag bit covers the whole layout, so invalidation assigns it instead of
                // ORing it in.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No observable fields exist, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
