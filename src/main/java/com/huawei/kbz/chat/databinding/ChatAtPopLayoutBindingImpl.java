/*
 * Concrete binding for the At pop-up that passes its three views to the parent and keeps a single
 * dirty-flag word as its only state. invalidateAll marks the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings resets it to zero. No view is written during
 * a bind pass.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.kbz.chat.R;

public class ChatAtPopLayoutBindingImpl extends ChatAtPopLayoutBinding {

    /**
     * Six view ids, numbered 1 to 6 in order; for example, R.id.et_search_content maps to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_recent_merchant, 1);
        sViewsWithIds.put(R.id.search_contacts, 2);
        sViewsWithIds.put(R.id.et_search_content, 3);
        sViewsWithIds.put(R.id.iv_get_contact, 4);
        sViewsWithIds.put(R.id.clear_icon, 5);
        sViewsWithIds.put(R.id.rvRecyclerView, 6);
    }

    public ChatAtPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ImageView contactIcon,
            EditText searchInput, RoundRecyclerView recyclerView) {
        super(bindingComponent, root, contactIcon, searchInput, recyclerView);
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
        // Returning false tells the framework that no observed field change needs a rebind.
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
