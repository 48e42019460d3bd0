/*
 * Concrete binding for the time deposit product item, receiving the apply button, detail scroll
 * area and layouts, expand row, list and the interest-rate and minimum-deposit labels from the
 * caller and forwarding them to the base class. Its dirty flag runs in one cycle: invalidateAll
 * sets 0x1 and requests a rebind, and executeBindings resets it to 0 without touching any view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

/**
 * Time deposit product item
 */
public class FinanceItemSavingTimeProductBindingImpl extends FinanceItemSavingTimeProductBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    /**
     * Takes eleven views that must be passed in the order the base constructor expects; four share
     * the type TextView, so swapping two of them would compile but bind the wrong view.
     */
    public FinanceItemSavingTimeProductBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundTextView btnApply, NestedScrollView clDetail, ImageView ivMore, LinearLayout llMore, RoundConstraintLayout roundConstraintLayout,
            RoundRecyclerView recyclerView, RoundLinearLayout rclDetail, TextView tvInterestRate,
            TextView tvInterestRateValue, TextView tvMiniDepositAmount, TextView tvMiniDepositAmountValue) {
        super(bindingComponent, root, btnApply, clDetail, ivMore, llMore, roundConstraintLayout, recyclerView, rclDetail, tvInterestRate, tvInterestRateValue, tvMiniDepositAmount, tvMiniDepositAmountValue);
    }

    static {
        // Twelve ids are indexed 1 to 12; tvTitle (1) and tvMore (11) appear here though no
        // constructor parameter carries them.
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.btn_apply, 2);
        viewIndexMap.put(R.id.recycler_view, 3);
        viewIndexMap.put(R.id.cl_detail, 4);
        viewIndexMap.put(R.id.rcl_detail, 5);
        viewIndexMap.put(R.id.tvInterestRateValue, 6);
        viewIndexMap.put(R.id.tvInterestRate, 7);
        viewIndexMap.put(R.id.tvMiniDepositAmountValue, 8);
        viewIndexMap.put(R.id.tvMiniDepositAmount, 9);
        viewIndexMap.put(R.id.llMore, 10);
        viewIndexMap.put(R.id.tvMore, 11);
        viewIndexMap.put(R.id.ivMore, 12);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns false because no observable field is registered, so a field change never marks this
     * binding dirty.
     */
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
