/*
 * Concrete data binding for the admin-adding pop-up, which passes a recycler view and a triangle
 * view to its parent class. It tracks rebind work in one dirty-flag word: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.widget.TriangleView;

public class ChatAddAdminPopLayoutBindingImpl extends ChatAddAdminPopLayoutBinding {

    /**
     * Maps each listed view id to an ordinal, for example R.id.rvRecyclerView to 2, and is filled
     * once when the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_triangle_right, 1);
        sViewsWithIds.put(R.id.rvRecyclerView, 2);
    }

    public ChatAddAdminPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundRecyclerView recyclerView, TriangleView triangleView) {
        super(bindingComponent, root, recyclerView, triangleView);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the instance lock before requestRebind, so a bind pass
        // scheduled later sees the pending state.
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
