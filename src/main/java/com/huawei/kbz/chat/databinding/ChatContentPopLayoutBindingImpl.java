/*
 * Concrete binding for the content pop-up; the three views arrive through the constructor and go
 * straight to the parent. Rebind bookkeeping rests on one long flag: invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings is true while it is nonzero, and executeBindings sets
 * it back to zero.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.widget.TriangleView;

public class ChatContentPopLayoutBindingImpl extends ChatContentPopLayoutBinding {

    /**
     * Four view ids with ordinals 1 to 4; for example, R.id.view_triangle_left maps to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvRecyclerView, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.view_triangle_right, 3);
        sViewsWithIds.put(R.id.view_triangle_left, 4);
    }

    public ChatContentPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundRecyclerView recyclerView, TriangleView triangleLeft, TriangleView triangleRight) {
        super(bindingComponent, root, recyclerView, triangleLeft, triangleRight);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock as its writers gives a consistent answer across
            // threads.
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
        // Clearing the flag is the whole bind pass, and hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
