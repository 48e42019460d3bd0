/*
 * Binding implementation that forwards four included ItemDepositCashBinding layouts to its parent
 * and tracks rebinds with one dirty flag. invalidateAll marks the flag and schedules a rebind, and
 * executeBindings unmarks it, both under this object's monitor. No variable or observed field
 * feeds the views, so a rebind changes nothing on screen.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.topup.R;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

/**
 * 从资源文件create_automatic_header_layout.xml生成的Java类
 */
public class CreateAutomaticHeaderLayoutBindingImpl extends CreateAutomaticHeaderLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * Only 0 and 0x1 are ever stored; hasPendingBindings treats any nonzero value as pending.
     */
    public long dirtyFlags;

    public CreateAutomaticHeaderLayoutBindingImpl(DataBindingComponent bindingComponent,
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
        // Requested outside the lock, so the monitor is not held while the rebind is scheduled.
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
        // Four ids mapped to 1 through 4; SparseIntArray.get yields 0 for any other id, which
        // matches no entry here.
        viewIndexMap.put(R.id.transfer_to_customer, 1);
        viewIndexMap.put(R.id.buy_airtime, 2);
        viewIndexMap.put(R.id.pay_bill, 3);
        viewIndexMap.put(R.id.buy_package, 4);
    }
}
