/*
 * Concrete binding for a login help group item. A dirty flag guarded by the instance lock marks
 * pending rebinds: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without updating any of the five views held by the base class.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.login_module.R;

public class ItemDialogLoginHelpBindingImpl extends ItemDialogLoginHelpBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Indexes six view ids from 1 to 6 in put order, including the arrow and line views, which
        // have no field on the base class.
        viewIdMap.put(R.id.topCL, 1);
        viewIdMap.put(R.id.ivGroupIcon, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.ivArrow, 4);
        viewIdMap.put(R.id.groupFunctionRecycler, 5);
        viewIdMap.put(R.id.lineView, 6);
    }

    /**
     * Holds 0x1 while a rebind is pending and 0 otherwise; every read and write is synchronized on
     * this instance.
     */
    public long mDirtyFlags;

    /**
     * Arguments are forwarded by position, so for example clTitleBar becomes headerLayout and
     * topCl becomes topLayout in the base class.
     */
    public ItemDialogLoginHelpBindingImpl(DataBindingComponent _bindingComponent, View _root, RecyclerView groupFunctionRecycler, ImageView ivGroupIcon, RoundConstraintLayout topCl, ConstraintLayout clTitleBar, TextView tvTitle) {
        super(_bindingComponent, _root, groupFunctionRecycler, ivGroupIcon, topCl, clTitleBar, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag gets its single bit; the rebind request follows once the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never observed, so this never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag only; the views keep the state set elsewhere.
            mDirtyFlags = 0;
        }
    }
}
