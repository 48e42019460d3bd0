/*
 * Binds one bank per row of a data-binding list. Each row shows the bank's localized name and its
 * logo, with a default bank logo resource given to the image loader as the fallback.
 */
package com.huawei.ethiopia.finance.market.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceBankaccountItemBankBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.image.ImageLoader;
import finance.ui.FinanceHelper;

public class FinanceBankAdapter extends DataBindingAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.finance_bankaccount_item_bank;
    }

    @Override
    public void bindItem(ViewDataBinding binding, int position, Object item) {
        // Both casts require the finance_bankaccount_item_bank binding and FinanceMarketBankItem
        // entries; other types throw ClassCastException.
        FinanceBankaccountItemBankBinding itemBinding = (FinanceBankaccountItemBankBinding) binding;
        FinanceMarketBankConfig.FinanceMarketBankItem list = (FinanceMarketBankConfig.FinanceMarketBankItem) item;
        itemBinding.tvBankName.setText(FinanceHelper.localize(list.getBankNameI18n()));
        ImageLoader.loadImageWithFallback(itemBinding.ivBankLogo, list.getLogo(), R.mipmap.finance_bankaccount_icon_default_bank_logo);
    }
}
