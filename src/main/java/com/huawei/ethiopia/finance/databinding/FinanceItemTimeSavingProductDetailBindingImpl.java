/*
 * Concrete binding for the time deposit product detail item, receiving a loading deposit button
 * and three text views and passing them on to the base class. No data reaches the views here:
 * executeBindings only clears the dirty flag that invalidateAll raised before requesting a rebind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.finance.R;

/**
 * Time Deposit Products Details Index
 */
public class FinanceItemTimeSavingProductDetailBindingImpl extends FinanceItemTimeSavingProductDetailBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    /**
     * Argument order matters: the three TextView parameters share a type, so swapping them
     * compiles but binds the wrong views.
     */
    public FinanceItemTimeSavingProductDetailBindingImpl(
            DataBindingComponent bindingComponent, View root, LoadingButton btnDeposit, TextView tvProductName,
            TextView tvInterestRate, TextView roundConstraintLayout) {
        super(bindingComponent, root, btnDeposit, tvProductName, tvInterestRate, roundConstraintLayout);

    }

    static {
        // Seven ids take indexes 1 to 7; a repeated id would overwrite its earlier index, as
        // SparseIntArray.put replaces an existing key.
        viewIndexMap.put(R.id.tvProductName, 1);
        viewIndexMap.put(R.id.roundConstraintLayout, 2);
        viewIndexMap.put(R.id.tvInterestRateValue, 3);
        viewIndexMap.put(R.id.tvProductLifeValue, 4);
        viewIndexMap.put(R.id.tvProductLife, 5);
        viewIndexMap.put(R.id.tvInterestRate, 6);
        viewIndexMap.put(R.id.btn_deposit, 7);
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
     * Returns true for any id and ignores the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
