/*
 * Binding for a layout with four id-mapped views and no bound variables, so a rebind only sets and
 * clears a dirty flag.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6ItemAppsFunctionBindingImpl extends Homev6ItemAppsFunctionBinding {

    /**
     * Assigns slots 1 through 4 to R.id.ivFunctionIcon, tvRedDot, viewNotification and
     * tvFunctionName, in the order they are put.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFunctionIcon, 1);
        sViewsWithIds.put(R.id.tvRedDot, 2);
        sViewsWithIds.put(R.id.viewNotification, 3);
        sViewsWithIds.put(R.id.tvFunctionName, 4);
    }

    /**
     * Nonzero while a rebind is pending; set to 1 by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags;

    public Homev6ItemAppsFunctionBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locking keeps this read consistent with writes made by invalidateAll or executeBindings
        // on another thread.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
