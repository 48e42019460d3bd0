/*
 * Concrete binding for the recent-use list. invalidateAll sets dirtyFlags to 1 and requests a
 * rebind, and executeBindings clears it. hasPendingBindings reads the flag under the same lock,
 * and viewIdMap holds the list's single id.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

/**
 * GarsarexRecentUseMiniAppBindingImpl
 *
 */
public class GarsarexRecentUseMiniAppBindingImpl extends GarsarexRecentUseMiniAppBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The only entry, index 1, filled once when the class loads.
        viewIdMap.put(R.id.recentUseList, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    public GarsarexRecentUseMiniAppBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldIndex) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

}
