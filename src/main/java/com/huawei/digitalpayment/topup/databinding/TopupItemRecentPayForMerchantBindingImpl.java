/*
 * Binds a recent-merchant row with name and id text views. A dirty flag is its only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it without writing any text,
 * and hasPendingBindings reports it. No variable or observable field is bound.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.topup.R;

public class TopupItemRecentPayForMerchantBindingImpl extends TopupItemRecentPayForMerchantBinding  {
    /**
     * Holds 0 when bindings are current and 1 after invalidateAll, read and written only under
     * this binding's monitor.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Indexes tvMerchantName as 1 and tvMerchantId as 2.
        viewIdIndex.put(R.id.tvMerchantName, 1);
        viewIdIndex.put(R.id.tvMerchantId, 2);
    }

    public TopupItemRecentPayForMerchantBindingImpl(DataBindingComponent component, View root, TextView merchantName, TextView merchantId) {
        super(component, root, merchantName, merchantId);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports true for any variable id and value, storing nothing.
        return true;
    }
}
