/*
 * Concrete binding for the transaction record row, which has no variables and no observed fields,
 * so binding work reduces to a single dirty flag. invalidateAll sets mDirtyFlags to 1 and requests
 * a rebind, executeBindings clears it to 0 without touching any view, and hasPendingBindings is
 * true between the two. All three lock on the instance, so the flag reads consistently across
 * threads.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.homev6.R;

public class TransactionItemRecordsBindingImpl extends TransactionItemRecordsBinding {
    /**
     * Pairs five layout view ids with slot numbers 1 to 5; ivRight gets a slot but has no field in
     * TransactionItemRecordsBinding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvIndex, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TransactionItemRecordsBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView indexView,
            ImageView iconView, TextView titleView, TextView amountView) {
        super(dataBindingComponent, view, indexView, iconView, titleView, amountView);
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

    /**
     * Accepts any variable id and stores nothing, since this binding keeps no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
