/*
 * Concrete subclass that passes three views to ActivityGroupMembersBinding and tracks only whether
 * a rebind is pending. It declares no variables, so binding never changes a view.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.chat.R;

public class ActivityGroupMembersBindingImpl extends ActivityGroupMembersBinding {

    /**
     * Numbers llSearch, etSearch, refreshLayout and recyclerView from 1 to 4. llSearch has no
     * matching constructor parameter.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llSearch, 1);
        viewIdMap.put(R.id.etSearch, 2);
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.recyclerView, 4);
    }

    /**
     * Guarded by synchronized(this). A value of 1 means a rebind is pending and 0 means none.
     */
    public long dirtyFlags;
    /**
     * The flag is set before requestRebind, so the pending state is visible before the rebind
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is accepted as set while the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * etSearch is stored as searchInput, while recyclerView and refreshLayout keep their names.
     */
    public ActivityGroupMembersBindingImpl(DataBindingComponent bindingComponent, View root   ,
                                            android.widget.EditText etSearch,
                                            androidx.recyclerview.widget.RecyclerView recyclerView,
                                            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, etSearch, recyclerView, refreshLayout
        );
    }
    /**
     * Clears the flag and does nothing else, as no view is tied to a variable.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
