/*
 * Concrete binding whose static table numbers two view ids and whose one dirty bit marks a pending
 * rebind. invalidateAll sets it and requests a rebind, hasPendingBindings tests it for nonzero,
 * and executeBindings clears it without changing any view.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.chat.R;

public class ItemGroupUserInfoAddBindingImpl extends ItemGroupUserInfoAddBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps ivAdd to index 1 and tvName to index 2.
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public ItemGroupUserInfoAddBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView ivAvatar) {
        super(bindingComponent, root, ivAvatar);
    }

    @Override
    public final void invalidateAll() {
        // Locking on this binding makes the flag write visible to hasPendingBindings and
        // executeBindings running on another thread.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set even though none is stored.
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
