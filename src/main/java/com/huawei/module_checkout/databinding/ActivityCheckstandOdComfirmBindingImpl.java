/*
 * Data binding for the Checkstand Od confirm screen; it passes the title, amount, unit,
 * header-footer list and next button to its base class. Its one piece of state, mDirtyFlags, goes
 * to 1 in invalidateAll and back to 0 in executeBindings. hasPendingBindings reads it under the
 * same lock.
 */
package com.huawei.module_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.module_checkout.R;

public class ActivityCheckstandOdComfirmBindingImpl extends ActivityCheckstandOdComfirmBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view resource ids and values are binding indexes 1 to 6, tvTitle first
        // and btn_next last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvUnit, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.ll_btn, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    public ActivityCheckstandOdComfirmBindingImpl(DataBindingComponent bindingComponent, View root, LoadingButton btnNext,
            HFRecyclerView recyclerview, TextView tvAmount, TextView tvTitle, TextView tvUnit) {
        super(bindingComponent, root, btnNext, recyclerview, tvAmount, tvTitle, tvUnit);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so a rebind amounts to marking the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the base class to schedule a rebind once the flag is set, so the scheduled pass
        // finds the binding dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 after invalidateAll, 0 after executeBindings.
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
        // Returns false because this binding observes no fields, so no field change triggers a
        // rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
