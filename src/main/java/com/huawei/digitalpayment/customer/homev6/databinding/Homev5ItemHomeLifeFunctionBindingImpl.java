/*
 * Concrete life-function binding that keeps no view references and tracks only whether a rebind is
 * pending. invalidateAll sets dirtyFlags to 0x1 and requests a rebind, executeBindings resets it
 * to zero, and hasPendingBindings checks it. Each access happens under the instance lock, so the
 * three calls agree across threads.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemHomeLifeFunctionBindingImpl extends Homev5ItemHomeLifeFunctionBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    /**
     * The caller's localFieldCount goes unchanged to the parent; no field here is ever reported as
     * changed.
     */
    public Homev5ItemHomeLifeFunctionBindingImpl(Object dataBindingComponent, View aRoot, int localFieldCount) {
        super(dataBindingComponent, aRoot, localFieldCount);
    }

    static {
        // Four layout ids map to indices 1 through 4 in insertion order.
        viewIdIndex.put(R.id.ivFunctionIcon, 1);
        viewIdIndex.put(R.id.tvRedDot, 2);
        viewIdIndex.put(R.id.viewNotification, 3);
        viewIdIndex.put(R.id.tvFunctionName, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block so the rebind request does not hold this monitor.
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
     * Returns true for every variable and stores nothing.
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
