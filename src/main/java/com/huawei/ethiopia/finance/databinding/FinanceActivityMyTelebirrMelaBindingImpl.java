/*
 * Concrete binding for a frame-layout screen with no variables, no observed fields and no view
 * updates. Its dirty-flag field only records whether invalidateAll has requested a rebind that
 * executeBindings has not yet cleared.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FinanceActivityMyTelebirrMelaBindingImpl
        extends FinanceActivityMyTelebirrMelaBinding {

    public long dirtyFlags;

    public FinanceActivityMyTelebirrMelaBindingImpl(
            DataBindingComponent bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit, then schedules the rebind outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id and value and keeps nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
