/*
 * Date-picker binding with nothing to bind. Its only state is mDirtyFlags: invalidateAll sets it
 * to 1, executeBindings clears it, and each access holds the instance lock. sViewsWithIds pairs
 * the title, the three wheels and the confirm button ids with index numbers.
 */
package com.huawei.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.R;

/**
 * Data-binding implementation with no variables or observed fields; only the dirty flag changes.
 */
public class CommonDialogDatePickerBindingImpl extends CommonDialogDatePickerBinding {
    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.wheelDay, 4);
        sViewsWithIds.put(R.id.wheelMonth, 5);
        sViewsWithIds.put(R.id.wheelyear, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public CommonDialogDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only clears the pending flag.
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
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
