/*
 * Concrete subclass with no layout variables. Its only state is a dirty flag that the data-binding
 * runtime reads to know whether a rebind is pending. executeBindings clears the flag without
 * touching any view.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.chat.R;

public class ActivityEditGroupDesBindingImpl extends ActivityEditGroupDesBinding {

    /**
     * Maps the etGroupName and btnConfirm view ids to 1 and 2.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.etGroupName, 1);
        viewIdMap.put(R.id.btnConfirm, 2);
    }

    /**
     * Zero means up to date and any other value means a rebind is pending. Every access in this
     * class is inside synchronized(this).
     */
    public long dirtyFlags;
    /**
     * The flag is set under the lock before requestRebind, so hasPendingBindings already reports
     * true while the rebind is queued.
     */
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
     * Stores nothing and answers true for every id and value.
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
     * The EditText arrives as etGroupName and is stored as editText by the superclass.
     */
    public ActivityEditGroupDesBindingImpl(DataBindingComponent bindingComponent, View root   ,
                                            com.huawei.common.widget.LoadingButton button,
                                            android.widget.EditText etGroupName
    ) {
        super(bindingComponent, root, button, etGroupName
        );
    }
    /**
     * Resetting the flag to zero ends the pending state. No view is updated because no variables
     * are bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
