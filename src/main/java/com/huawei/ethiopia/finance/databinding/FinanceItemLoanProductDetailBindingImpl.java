/*
 * Concrete detail binding that forwards detailLayout to its base and binds no variables.
 * invalidateAll marks mDirtyFlags and requests a rebind, hasPendingBindings reads the mark, and
 * executeBindings clears it under the same lock without writing to any view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanProductDetailBindingImpl extends
    FinanceItemLoanProductDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six view ids mapped to indexes 1 through 6, filled once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInterestRateValue, 1);
        sViewsWithIds.put(R.id.tvInterestRate, 2);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 3);
        sViewsWithIds.put(R.id.tvTotalGains, 4);
        sViewsWithIds.put(R.id.tvMaxLimitValue, 5);
        sViewsWithIds.put(R.id.tvMaxLimit, 6);
    }

    public long mDirtyFlags;

    public FinanceItemLoanProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
        LinearLayout detailLayout) {
        super(bindingComponent, root, detailLayout);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the flag is set, so hasPendingBindings is already true while the rebind
        // waits.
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
            // Every variable id and value is accepted and none is kept.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines all field change callbacks.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
