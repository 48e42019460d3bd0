/*
 * Keeps a pending-rebind flag for the display row and nothing else. invalidateAll raises the flag
 * and asks for a rebind, executeBindings lowers it, and each access holds the instance lock.
 */
package com.huawei.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.DisplayView;

/**
 * Data-binding implementation with no variables or observed fields; only the dirty flag changes.
 */
public class CommonItemDisplayBindingImpl extends CommonItemDisplayBinding {
    public long mDirtyFlags;

    public CommonItemDisplayBindingImpl(DataBindingComponent bindingComponent, View root, DisplayView displayView) {
        super(bindingComponent, root, displayView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions need evaluating, so a run only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raised before requestRebind, so hasPendingBindings stays true until the next run.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Reports every variable id as handled while keeping none of them.
        return true;
    }
}
