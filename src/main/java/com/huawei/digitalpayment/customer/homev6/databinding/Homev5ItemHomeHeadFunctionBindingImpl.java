/*
 * Concrete head-function binding that keeps no view references and tracks only one pending-rebind
 * bit. invalidateAll sets dirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock. The local field count comes from the
 * caller rather than a constant.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemHomeHeadFunctionBindingImpl extends Homev5ItemHomeHeadFunctionBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    /**
     * The caller's localFieldCount goes straight to the parent, yet onFieldChange still ignores
     * every field.
     */
    public Homev5ItemHomeHeadFunctionBindingImpl(Object dataBindingComponent, View aRoot, int localFieldCount) {
        super(dataBindingComponent, aRoot, localFieldCount);
    }

    static {
        // Two layout ids map to indices 1 and 2.
        viewIdIndex.put(R.id.ivFunctionIcon, 1);
        viewIdIndex.put(R.id.tvFunctionName, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the value with 0x1 marks a full rebind as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable and returns true without storing it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
