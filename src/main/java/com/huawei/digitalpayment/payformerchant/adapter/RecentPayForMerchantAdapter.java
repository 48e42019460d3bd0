/*
 * Binds each row of a recent-merchant list. It gives the base adapter the row layout id and fills
 * the name and id views from a MerchantInfo item.
 */
package com.huawei.digitalpayment.payformerchant.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.TopupItemRecentPayForMerchantBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class RecentPayForMerchantAdapter
        extends DataBindingAdapter {
    @Override
    public final int getLayoutId() {
        return R.layout.topup_item_recent_pay_for_merchant;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, int position, Object item) {
        // Both casts assume this adapter's row binding and MerchantInfo items; anything else
        // throws ClassCastException.
        TopupItemRecentPayForMerchantBinding binding = (TopupItemRecentPayForMerchantBinding) viewDataBinding;
        MerchantInfo m = (MerchantInfo) item;
        // A null name or id shows as empty text.
        binding.merchantName.setText(m.getPublicName());
        binding.merchantId.setText(m.getMerchantId());
    }
}
