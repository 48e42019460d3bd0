/*
 * Concrete binding for the mini app list screen, using the same dirty-flag cycle as the search
 * binding. invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings resets it to
 * 0, and hasPendingBindings reads it under the same lock.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

/**
 * GarsarexActivityGarsarexMiniAppBindingImpl
 *
 */
public class GarsarexActivityGarsarexMiniAppBindingImpl extends GarsarexActivityGarsarexMiniAppBinding {
    /**
     * Five layout ids mapped to indices 1 to 5, filled once when the class loads.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.cl_search, 1);
        viewIdMap.put(R.id.iv_start_search, 2);
        viewIdMap.put(R.id.et_search_content, 3);
        viewIdMap.put(R.id.iv_delete_key, 4);
        viewIdMap.put(R.id.recyclerView, 5);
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
        // Returns true for any variable id without storing the value.
        return true;
    }

    /**
     * The rootLayout argument becomes the parent's searchBar field.
     */
    public GarsarexActivityGarsarexMiniAppBindingImpl(DataBindingComponent dataBindingComponent, View view, ConstraintLayout rootLayout, HFRecyclerView recyclerView) {
        super(dataBindingComponent, view, rootLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before the rebind request so a pending check in between still sees it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldIndex) {
        return false;
    }

}
