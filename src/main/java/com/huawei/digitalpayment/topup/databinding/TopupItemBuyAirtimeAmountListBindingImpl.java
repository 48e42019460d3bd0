/*
 * Binds one entry of an airtime amount list, made of a RoundConstraintLayout item with amount,
 * unit and subtitle text views. A dirty flag is its only state: invalidateAll sets it and requests
 * a rebind, executeBindings resets it without writing to any view, and hasPendingBindings reports
 * it.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.topup.R;

public class TopupItemBuyAirtimeAmountListBindingImpl extends TopupItemBuyAirtimeAmountListBinding  {
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings, guarded by synchronizing on this
     * binding.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Indexes amount as 1, unit as 2 and subtitle as 3.
        viewIdIndex.put(R.id.tv_amount, 1);
        viewIdIndex.put(R.id.tv_unit, 2);
        viewIdIndex.put(R.id.tv_subtitle, 3);
    }

    public TopupItemBuyAirtimeAmountListBindingImpl(DataBindingComponent component, View root, RoundConstraintLayout itemLayout, TextView tvAmount, TextView tvSubtitle, TextView tvUnit) {
        super(component, root, itemLayout, tvAmount, tvSubtitle, tvUnit);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Takes any variable id and value without storing it and reports true.
        return true;
    }
}
