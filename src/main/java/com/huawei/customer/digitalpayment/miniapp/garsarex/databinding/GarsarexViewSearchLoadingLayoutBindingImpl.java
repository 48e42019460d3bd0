/*
 * Concrete binding for the loading dots. invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings checks it under the same lock. viewIdMap
 * records the three dot ids.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

/**
 * GarsarexViewSearchLoadingLayoutBindingImpl
 *
 */
public class GarsarexViewSearchLoadingLayoutBindingImpl extends GarsarexViewSearchLoadingLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The three dot ids at indices 1 to 3, filled once when the class loads.
        viewIdMap.put(R.id.tvDot1, 1);
        viewIdMap.put(R.id.tvDot2, 2);
        viewIdMap.put(R.id.tvDot3, 3);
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
        return true;
    }

    public GarsarexViewSearchLoadingLayoutBindingImpl(
        DataBindingComponent dataBindingComponent,
        View view,
        ImageView d1,
        ImageView d2,
        ImageView d3) {
        // Passes the dots through in the same order, so the parent's field assignment is
        // unchanged.
        super(dataBindingComponent, view, d1, d2, d3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the flag is raised, so the pending state is visible until executeBindings
        // clears it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldIndex) {
        return false;
    }

}
