/*
 * Concrete binding for the transaction-type child item, with no variables and no observed fields.
 * Its only state is one dirty flag: invalidateAll sets it to 1 before requesting a rebind,
 * executeBindings clears it to 0, and every access is synchronized on the instance.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.homev6.R;

public class TransactionTypeChildBindingImpl extends TransactionTypeChildBinding {
    /**
     * Gives tvFunctionName slot 1; the only field, roundLayout, comes in through the constructor
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvFunctionName, 1);
    }

    /**
     * Returns false for every field id, since no observable fields are registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TransactionTypeChildBindingImpl(DataBindingComponent dataBindingComponent, View view, RoundLinearLayout roundLinearLayout) {
        super(dataBindingComponent, view, roundLinearLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
