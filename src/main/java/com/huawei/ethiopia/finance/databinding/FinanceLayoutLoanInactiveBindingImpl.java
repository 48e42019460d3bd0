/*
 * Maps the card and button ids to slots, reads the two views from the mapped array and passes them
 * to the base. mDirtyFlags is the only state. invalidateAll sets it under the object lock and then
 * requests a rebind, and executeBindings clears it, since there is nothing to bind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

/** Binding of the inactive-loan card. It has no variables, so rebinding only clears the flag. */
public class FinanceLayoutLoanInactiveBindingImpl extends FinanceLayoutLoanInactiveBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankCard, 1);
        sViewsWithIds.put(R.id.btnActivate, 2);
    }

    public long mDirtyFlags = -1L;

    public FinanceLayoutLoanInactiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0, plus the two mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FinanceLayoutLoanInactiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As the casts require, slot 1 must be a RoundLinearLayout and slot 2 a Button.
        super(bindingComponent, root, (RoundLinearLayout) bindings[1], (Button) bindings[2]);
        // The root's tag is cleared, then setRootTag stores this binding on it, so the root maps
        // back to the binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports true; the layout has no variables to store.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to zero ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}
