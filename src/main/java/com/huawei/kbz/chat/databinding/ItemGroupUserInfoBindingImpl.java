/*
 * Concrete binding whose static table numbers the five view ids that match its five inherited
 * fields, and whose one dirty bit marks a pending rebind. invalidateAll sets the bit then requests
 * a rebind, hasPendingBindings tests it, and executeBindings clears it; no view is written because
 * setVariable keeps nothing.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.R;

public class ItemGroupUserInfoBindingImpl extends ItemGroupUserInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index order here, avatar 1 through online status 5, differs from the constructor's
        // parameter order, so the indices cannot be read as argument positions.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.idOwner, 3);
        sViewsWithIds.put(R.id.idBaned, 4);
        sViewsWithIds.put(R.id.onLineStatus, 5);
    }

    public ItemGroupUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, RoundTextView idBaned, RoundTextView idOwner, RoundImageView ivAvatar, RoundTextView onLineStatus, TextView tvName) {
        super(bindingComponent, root, idBaned, idOwner, ivAvatar, onLineStatus, tvName);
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
        // Any nonzero value, in practice the 0x1 bit set by invalidateAll, means a rebind is still
        // pending.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
