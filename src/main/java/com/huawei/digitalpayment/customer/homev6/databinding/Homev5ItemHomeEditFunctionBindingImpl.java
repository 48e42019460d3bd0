/*
 * Concrete binding for the edit-function item that hands its recycler, icon, icon layout and title
 * views to the parent and tracks only whether a rebind is pending. invalidateAll sets a dirty bit
 * and asks the data-binding runtime to rebind, executeBindings clears that bit, and
 * hasPendingBindings reads it. All three share dirtyFlags under the instance lock. No variable or
 * observable field is bound, so a rebind changes no view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemHomeEditFunctionBindingImpl extends Homev5ItemHomeEditFunctionBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Zero means nothing to rebind; 0x1 means a full rebind has been requested.
     */
    public long dirtyFlags;

    public Homev5ItemHomeEditFunctionBindingImpl(DataBindingComponent bindingComponent, View aView, RecyclerView groupFunctionRecycler, ImageView ivIcon, RoundConstraintLayout ivIconLayout, TextView tvTitle) {
        super(bindingComponent, aView, groupFunctionRecycler, ivIcon, ivIconLayout, tvTitle);
    }

    static {
        // Keys are layout ids and values run 1 to 5 in insertion order; putting the same id twice
        // would overwrite its earlier index.
        viewIdIndex.put(R.id.tvEditTitle, 1);
        viewIdIndex.put(R.id.tvEdit, 2);
        viewIdIndex.put(R.id.ivArrowEdit, 3);
        viewIdIndex.put(R.id.nestedScrollableHost, 4);
        viewIdIndex.put(R.id.groupFunctionRecycler, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 replaces any other bits, which is enough because only one pending
            // state is tracked.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this
        // instance's monitor is held.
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
     * Accepts any id and value, returns true and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as hasPendingBindings means a reader on another thread
            // sees either the old bit or zero.
            this.dirtyFlags = 0;
        }
    }
}
