/*
 * Binding for a loan contacts row that keeps eight views in its superclass and binds no data.
 * invalidateAll raises mDirtyFlags to 1 and requests a rebind; hasPendingBindings answers true
 * while it is nonzero; executeBindings sets it back to 0 and writes nothing to the views. Each of
 * these touches the flag inside synchronized(this).
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanContactsBindingImpl extends FinanceItemLoanContactsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven view ids mapped to indexes 1 to 7, one entry per id, created once in the static
        // block.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvUnit, 2);
        sViewsWithIds.put(R.id.tvSchedules, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.btn_extend, 6);
        sViewsWithIds.put(R.id.btn_repay, 7);
    }

    public long mDirtyFlags;

    public FinanceItemLoanContactsBindingImpl(DataBindingComponent bindingComponent, View root,
        RoundTextView tvAmount, RoundTextView tvUnit, RoundConstraintLayout tvSchedules,
        TextView tvDate, TextView view, TextView btnExtend, TextView textView,
        RoundTextView btnRepay) {
        super(bindingComponent, root, tvAmount, tvUnit, tvSchedules, tvDate, view, btnExtend,
            textView, btnRepay);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int var, @Nullable Object variable) {
        // Reports success for any variable id and value, including null, while holding on to
        // nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field change notifications are always declined, so none of them marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
