/*
 * Binding implementation that passes four included ItemDepositCashBinding layouts to its parent
 * and keeps one dirty flag as its only instance state. invalidateAll raises the flag and requests
 * a rebind, hasPendingBindings reports it, and executeBindings lowers it without writing to any
 * view. setVariable and onFieldChange never change the flag, so no data reaches the views through
 * this class.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.topup.R;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

/**
 * 从资源文件activity_create_automatic_payment_select_type.xml生成的Java类
 */
public class ActivityCreateAutomaticPaymentSelectTypeBindingImpl
    extends ActivityCreateAutomaticPaymentSelectTypeBinding {
    /**
     * Static table from view resource id to index, filled once when the class loads;
     * SparseIntArray.get returns 0 for an unlisted id, a value no entry here uses.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * 0 means nothing is pending; invalidateAll stores 0x1 and executeBindings stores 0 again,
     * both under this object's monitor.
     */
    public long dirtyFlags;

    public ActivityCreateAutomaticPaymentSelectTypeBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        ItemDepositCashBinding buyAirtimeIncludedLayout,
        ItemDepositCashBinding buyPackageIncludedLayout,
        ItemDepositCashBinding payBillIncludedLayout,
        ItemDepositCashBinding transferToCustomerIncludedLayout) {
        super(bindingComponent, root, buyAirtimeIncludedLayout, buyPackageIncludedLayout, payBillIncludedLayout,
            transferToCustomerIncludedLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * 组件id
     */
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.transfer_to_customer, 1);
        viewIndexMap.put(R.id.buy_airtime, 2);
        viewIndexMap.put(R.id.pay_bill, 3);
        viewIndexMap.put(R.id.buy_package, 4);
    }
}
