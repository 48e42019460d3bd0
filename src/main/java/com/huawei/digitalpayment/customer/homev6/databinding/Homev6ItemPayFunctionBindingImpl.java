/*
 * Binding for a layout with four id-mapped views and no variables, so a rebind only sets and then
 * clears one dirty flag.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6ItemPayFunctionBindingImpl extends Homev6ItemPayFunctionBinding {

    /**
     * Insertion order gives R.id.ivFunctionIcon slot 1, tvRedDot 2, viewNotification 3 and
     * tvFunctionName 4.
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
     * Pending-rebind mask, 0 when clean; changed here only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;

    public Homev6ItemPayFunctionBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the flag is set, so the scheduled rebind finds work pending.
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
                // Clears the mask without updating any view, since there are no values to write.
                mDirtyFlags = 0;
        }
    }
}
