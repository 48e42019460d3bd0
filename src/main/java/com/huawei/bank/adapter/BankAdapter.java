/*
 * Binds each TransferBankAccount in a list to the bankaccount_item_bank row, putting the bank's
 * localized name in tvName and loading its logo into ivIcon, with a bundled default bank image
 * passed as the fallback.
 */
package com.huawei.bank.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.bank.R;
import com.huawei.bank.databinding.BankaccountItemBankBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.image.ImageLoader;

public class BankAdapter extends DataBindingAdapter {
    @Override
    public final int getLayoutId() {
        return R.layout.bankaccount_item_bank;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, Object item) {
        // Both casts assume the adapter holds only TransferBankAccount items and inflates this
        // row's binding; any other type throws ClassCastException here.
        BankaccountItemBankBinding mBinding = (BankaccountItemBankBinding) binding;
        TransferBankAccount data = (TransferBankAccount) item;
        mBinding.tvName.setText(data.getBankNameI18n());
        ImageLoader.loadImageWithFallback(mBinding.ivIcon, data.getLogo(), R.mipmap.bankaccount_icon_default_bank_logo);
    }
}
