/*
 * Concrete unread-dialog binding that binds no variables and changes no views. A dirty flag
 * guarded by the instance lock is set by invalidateAll before a rebind is requested, and cleared
 * by executeBindings. viewIdMap pairs four layout ids with indices 1 to 4.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.kbz.chat.R;

public class UnreadDialogBindingImpl extends UnreadDialogBinding {
    /**
     * 0 when nothing is pending and 1 after invalidateAll; it is only touched under the instance
     * lock.
     */
    public long dirtyFlags;


    // Maps view ids to their binding indices
    @Nullable
    public final static SparseIntArray viewIdMap;

    static {
        // Numbering begins at 1, so the 0 that SparseIntArray.get returns for an absent id never
        // matches a mapped view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_read_title, 1);
        viewIdMap.put(R.id.rv_read, 2);
        viewIdMap.put(R.id.tv_unread_title, 3);
        viewIdMap.put(R.id.rv_unread, 4);
    }


    public UnreadDialogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller chooses localFieldCount, which is passed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set and the value is discarded.
        boolean variableSet = true;

        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
