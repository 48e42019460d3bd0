/*
 * Declares the two text views of a recent-merchant row, name and id, for a data-binding subclass
 * to fill.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 最近支付商户
 */
public abstract class TopupItemRecentPayForMerchantBinding extends ViewDataBinding {

    @NonNull
    public final TextView merchantId;

    @NonNull
    public final TextView merchantName;

    public TopupItemRecentPayForMerchantBinding(DataBindingComponent component, View root, TextView merchantName, TextView merchantId) {
        // Passes 0 as the count of observable fields, so no field listeners are allocated for this
        // binding.
        super((Object) component, root, 0);
        // Takes the name view before the id view, matching the constructor's parameter order.
        this.merchantName = merchantName;
        this.merchantId = merchantId;
    }
}
