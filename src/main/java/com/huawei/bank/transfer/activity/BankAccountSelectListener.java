/*
 * Handles a tap on a row of the bank-picker dialog in TransferToWalletActivity. The tapped account
 * becomes the view model's selected bank, the typed account number is cleared, and the dialog
 * closes.
 */
package com.huawei.bank.transfer.activity;

import android.view.View;

import com.huawei.bank.databinding.ActivityTransferToWalletBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;

public final class BankAccountSelectListener implements DataBindingAdapter.OnItemClickListener {
    public final TransferToWalletActivity activity;
    public final SelectBankDialog dialog;

    public BankAccountSelectListener(TransferToWalletActivity activity, SelectBankDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        // The item data is cast directly, so the dialog's list must hold only TransferBankAccount
        // items or this throws ClassCastException.
        TransferBankAccount account = (TransferBankAccount) data;
        // The bank is set on the view model before the account field is emptied, so a number typed
        // for the previously chosen bank is not carried over to the new one.
        DataBindingActivity dataBindingActivity = activity;
        ((TransferToBankViewModel) dataBindingActivity.viewModel).selectedBank.setValue(account);
        ((ActivityTransferToWalletBinding) dataBindingActivity.binding).inputBankAccount.getEditText().setText("");
        dialog.dismiss();
    }
}
