/*
 * Concrete binding for the add-admin-members layout, with no bound variables or observable fields.
 * One dirty bit is its only state. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;

public class ActivityAddAdminMembersBindingImpl extends ActivityAddAdminMembersBinding  {

    /**
     * Maps three view ids to their slots in the binding's view array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public long mDirtyFlags;
    public ActivityAddAdminMembersBindingImpl(DataBindingComponent bindingComponent,
            View root, EditText etSearch, RecyclerView recyclerView) {
        super(bindingComponent, root, etSearch, recyclerView);
    }
    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which resets the flag to 0.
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
        // Any id and value are accepted and nothing is stored.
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
}
