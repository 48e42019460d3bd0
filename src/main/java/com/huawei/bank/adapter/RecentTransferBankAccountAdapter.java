/*
 * Fills each row of a recent-transfer list from a TransferBankAccount. The holder's name goes into
 * tvBankAccount, and tvName gets the localized bank name followed by the account number in
 * parentheses. The bank logo loads into ivBankLogo with a default bank image as the fallback.
 */
package com.huawei.bank.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.bank.R;
import com.huawei.bank.databinding.BankaccountItemRecentTransferBankAccountBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.Locale;

import app.image.ImageLoader;

public class RecentTransferBankAccountAdapter extends DataBindingAdapter {

    @Override
    public final int getLayoutId() {
        return R.layout.bankaccount_item_recent_transfer_bank_account;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, Object item) {
        // Like BankAdapter, this fails with ClassCastException if the item or binding is of
        // another type.
        BankaccountItemRecentTransferBankAccountBinding itemBinding = (BankaccountItemRecentTransferBankAccountBinding) binding;
        TransferBankAccount data = (TransferBankAccount) item;
        itemBinding.tvBankAccount.setText(data.getHolderName());
        // A bank name "Example Bank" with account number "1234" reads "Example Bank (1234)"; a
        // null getter result prints as the text "null" through %s.
        itemBinding.tvName.setText(String.format(Locale.getDefault(), "%s (%s)", data.getBankNameI18n(), data.getBankAccountNo()));
        ImageLoader.loadImageWithFallback(itemBinding.ivBankLogo, data.getLogo(), R.mipmap.bankaccount_icon_default_bank_logo);

    }
}
