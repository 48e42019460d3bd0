/*
 * Concrete binding for the repayment schedule block, passing root, component, list and repay-all
 * button straight to the base constructor in the same order. The dirty flag is raised by
 * invalidateAll and cleared by executeBindings, and no bound data reaches the views.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceLoanContractDetailHeadRepaymentScheduleBindingImpl extends FinanceLoanContractDetailHeadRepaymentScheduleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    /**
     * Root comes first here, unlike the component-first constructors elsewhere in this package;
     * the two have different types, so swapping them fails to compile.
     */
    public FinanceLoanContractDetailHeadRepaymentScheduleBindingImpl(View root, DataBindingComponent component, RecyclerView recyclerView,
                                                                     RoundTextView btnRepayAll) {
        super(root, component, recyclerView, btnRepayAll);
    }

    static {
        // Seven ids are indexed 1 to 7, among them line, line2 and block, which no field in the
        // binding holds.
        viewIndexMap.put(R.id.tv_title, 1);
        viewIndexMap.put(R.id.line, 2);
        viewIndexMap.put(R.id.tvOutstandingAmount, 3);
        viewIndexMap.put(R.id.btn_repay_all, 4);
        viewIndexMap.put(R.id.block, 5);
        viewIndexMap.put(R.id.line2, 6);
        viewIndexMap.put(R.id.recyclerView, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True for any id, without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
