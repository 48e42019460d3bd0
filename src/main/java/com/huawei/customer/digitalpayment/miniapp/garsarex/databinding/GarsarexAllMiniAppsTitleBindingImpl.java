/*
 * Concrete title binding with no views or variables. It only tracks whether a rebind is pending:
 * invalidateAll sets dirtyFlags to 1 and executeBindings clears it. Unlike the other Impl classes
 * here, it keeps no view id map.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * GarsarexAllMiniAppsTitleBindingImpl
 *
 */
public class GarsarexAllMiniAppsTitleBindingImpl extends GarsarexAllMiniAppsTitleBinding {
    /**
     * Read and written only inside synchronized(this) blocks, so hasPendingBindings sees a
     * consistent value.
     */
    public long dirtyFlags;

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

    public GarsarexAllMiniAppsTitleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the flag is set, so the pending state is visible before the rebind happens.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldIndex) {
        return false;
    }

}
