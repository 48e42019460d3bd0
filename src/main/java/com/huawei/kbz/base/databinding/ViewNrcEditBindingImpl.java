/*
 * Concrete binding for the NRC edit layout. A static table maps its six id-bearing views (three
 * text fields, two lines and an edit text) to binding indexes 1 to 6. With no variables or
 * expressions, its state is a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;

public class ViewNrcEditBindingImpl extends ViewNrcEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view here has an id but no binding expression, so it only needs a slot index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.tv_second, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.tv_third, 5);
        sViewsWithIds.put(R.id.editText_no, 6);
    }

    public ViewNrcEditBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. requestRebind schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are updated. Clearing the flag is all that execution does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
