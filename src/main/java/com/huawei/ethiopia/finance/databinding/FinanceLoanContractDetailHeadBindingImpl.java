/*
 * Concrete binding for the loan contract basic information header, receiving a restructure loading
 * button, a round list and contract number, status, title and credit amount views and forwarding
 * them to the base class. Pending state is one flag word: invalidateAll sets it to 0x1 under the
 * instance lock and then requests a rebind, and executeBindings sets it back to 0 without updating
 * any view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

/**
 * Contract Basic Information
 */
public class FinanceLoanContractDetailHeadBindingImpl extends FinanceLoanContractDetailHeadBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    /**
     * Nine views, six of them sharing the type TextView, so their order must match the base
     * constructor, which a type check would not catch.
     */
    public FinanceLoanContractDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root,
            LoadingButton btnLoadRestructure, RoundRecyclerView recyclerView, TextView tvContractNo,
            RoundTextView tvContractNoValue, TextView tvContractStatus, TextView tvContractStatusValue,
            TextView tvTitle, TextView tvTotalCreditAmount, TextView tvTotalCreditAmountValue) {
        super(bindingComponent, root, btnLoadRestructure, recyclerView, tvContractNo,
                tvContractNoValue, tvContractStatus, tvContractStatusValue,
                tvTitle, tvTotalCreditAmount, tvTotalCreditAmountValue);
    }

    static {
        // Thirteen ids take indexes 1 to 13, including line, line_v and the outstanding amount
        // pair, which have no constructor parameter.
        viewIndexMap.put(R.id.tv_title, 1);
        viewIndexMap.put(R.id.tvContractNo, 2);
        viewIndexMap.put(R.id.tvContractNoValue, 3);
        viewIndexMap.put(R.id.tvContractStatus, 4);
        viewIndexMap.put(R.id.tvContractStatusValue, 5);
        viewIndexMap.put(R.id.line, 6);
        viewIndexMap.put(R.id.line_v, 7);
        viewIndexMap.put(R.id.tvTotalCreditAmount, 8);
        viewIndexMap.put(R.id.tvTotalCreditAmountValue, 9);
        viewIndexMap.put(R.id.tvTotalOutstandingAmount, 10);
        viewIndexMap.put(R.id.tvTotalOutstandingAmountValue, 11);
        viewIndexMap.put(R.id.btnLoadRestructure, 12);
        viewIndexMap.put(R.id.recycler_view, 13);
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
            // 0x1 is the only bit this class sets, so hasPendingBindings is true exactly until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
