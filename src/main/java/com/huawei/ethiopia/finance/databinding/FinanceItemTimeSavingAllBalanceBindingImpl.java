/*
 * Concrete binding for the time saving balance item that forwards its two views to the base class
 * and keeps a one-word dirty flag. The flag goes to 0x1 on invalidateAll and back to 0 on
 * executeBindings, which assigns nothing to the views.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

public class FinanceItemTimeSavingAllBalanceBindingImpl extends FinanceItemTimeSavingAllBalanceBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    public FinanceItemTimeSavingAllBalanceBindingImpl(
            DataBindingComponent bindingComponent, View root, ImageView imageView, TextView tvDepositAmount) {
        super(bindingComponent, root, imageView, tvDepositAmount);

    }

    static {
        // Four ids get indexes 1 to 4 in increasing order down these lines, for example R.id.ivEye
        // maps to 2.
        viewIndexMap.put(R.id.imageView5, 1);
        viewIndexMap.put(R.id.ivEye, 2);
        viewIndexMap.put(R.id.tvDepositAmount, 3);
        viewIndexMap.put(R.id.tvDepositAmountValue, 4);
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
        // Locks on the instance so the read sees the latest value written by invalidateAll or
        // executeBindings on another thread.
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
