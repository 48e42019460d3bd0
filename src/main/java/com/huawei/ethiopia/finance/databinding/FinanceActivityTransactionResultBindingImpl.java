/*
 * Concrete binding for a result layout whose eight id-mapped views, from a success icon to a
 * finish button, are recorded in a static table. It binds no variables and observes no fields. Its
 * work is therefore limited to the dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings checks it, and executeBindings resets it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceActivityTransactionResultBindingImpl extends FinanceActivityTransactionResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 8 are assigned in the order the views are listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_success, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvUnit, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.btn_finish, 8);
    }

    /**
     * Nonzero means a rebind is pending; it is accessed under synchronized(this).
     */
    public long dirtyFlags;

    public FinanceActivityTransactionResultBindingImpl(DataBindingComponent bindingComponent, View root, RoundTextView btnFinish, View line,
            RecyclerView recyclerView, TextView tvResult, TextView tvTitle, TextView tvAmount, TextView tvUnit) {
        super(bindingComponent, root, btnFinish, line, recyclerView, tvResult, tvTitle, tvAmount, tvUnit);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // With no observable fields, change events are always declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }
}
