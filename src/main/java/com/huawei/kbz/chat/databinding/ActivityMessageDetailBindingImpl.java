/*
 * Concrete subclass that forwards the two RecyclerViews to ActivityMessageDetailBinding and
 * manages only a pending-rebind flag. With no variables, executeBindings updates no view.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    /**
     * Numbers seven view ids from 1 to 7 in listing order. Only rvReadGroup and rvUnreadGroup are
     * also constructor parameters.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.roundConstraintLayout2, 1);
        viewIdMap.put(R.id.tv_read_status, 2);
        viewIdMap.put(R.id.line1, 3);
        viewIdMap.put(R.id.rvReadGroup, 4);
        viewIdMap.put(R.id.tv_unread_status, 5);
        viewIdMap.put(R.id.line2, 6);
        viewIdMap.put(R.id.rvUnreadGroup, 7);
    }

    /**
     * Guarded by synchronized(this). It is 1 after invalidateAll and returns to 0 once
     * executeBindings runs.
     */
    public long dirtyFlags;
    /**
     * The flag is raised before requestRebind, so hasPendingBindings is already true when the
     * rebind is queued.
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
     * Accepts any variable id as set without keeping the value.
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
     * By position, rvReadGroup becomes readRecyclerView and rvUnreadGroup becomes
     * unreadRecyclerView.
     */
    public ActivityMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                             RecyclerView rvReadGroup, RecyclerView rvUnreadGroup) {
        super(bindingComponent, root,rvReadGroup,rvUnreadGroup);
    }
    /**
     * Only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
