/*
 * Concrete binding for that layout: a static table numbers four view ids, and a single dirty bit
 * tracks whether a rebind is pending. invalidateAll sets the bit and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view, since
 * setVariable keeps no value to bind.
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

public class ItemAddAdminUserInfoBindingImpl extends ItemAddAdminUserInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each listed view id to an index from 1 to 4.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvRole, 3);
        sViewsWithIds.put(R.id.lineGroupNam3, 4);
    }

    public ItemAddAdminUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView ivAvatar, TextView tvName, RoundTextView tvRole) {
        super(bindingComponent, root, ivAvatar, tvName, tvRole);
    }

    @Override
    public final void invalidateAll() {
        // Locks on this binding so a dirty flag written on one thread is seen by
        // hasPendingBindings and executeBindings on another.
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
        // Accepts any variable id and returns true without storing the value.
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
