/*
 * Concrete subclass with no id map and no variables. Its only state is a dirty flag that
 * invalidateAll raises, hasPendingBindings reads and executeBindings clears.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityForwordBindingImpl extends ActivityForwordBinding {

    /**
     * Accessed only under synchronized(this). It is 1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long dirtyFlags;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
     * Returns true for any variable id while keeping nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards the one LinearLayout to the superclass unchanged.
     */
    public ActivityForwordBindingImpl(DataBindingComponent bindingComponent, View root   ,
                                       android.widget.LinearLayout layout
    ) {
        super(bindingComponent, root, layout
        );
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
