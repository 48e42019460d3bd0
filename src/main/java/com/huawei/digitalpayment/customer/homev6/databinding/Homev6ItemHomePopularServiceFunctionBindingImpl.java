/*
 * Binding for a five-view layout with no variables or observed fields; its only state is a dirty
 * flag that invalidateAll raises and executeBindings lowers.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6ItemHomePopularServiceFunctionBindingImpl extends Homev6ItemHomePopularServiceFunctionBinding {

    /**
     * Slots 1 to 5 go to R.id.rl_function_container, ivFunctionIcon, viewNotification,
     * tvFunctionName and tvRedDot, in insertion order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_function_container, 1);
        sViewsWithIds.put(R.id.ivFunctionIcon, 2);
        sViewsWithIds.put(R.id.viewNotification, 3);
        sViewsWithIds.put(R.id.tvFunctionName, 4);
        sViewsWithIds.put(R.id.tvRedDot, 5);
    }

    /**
     * Zero means no pending work, so hasPendingBindings returns false right after executeBindings.
     */
    public long mDirtyFlags;

    public Homev6ItemHomePopularServiceFunctionBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // Any nonzero value marks work pending; 1 is the only bit this binding uses.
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
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
