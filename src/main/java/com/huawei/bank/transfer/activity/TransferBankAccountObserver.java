/*
 * Observes the account-eligibility query of TransferToWalletActivity. The loading dialog follows
 * each state, an error shows its message in a toast, and success opens the amount input for the
 * returned account.
 */
package com.huawei.bank.transfer.activity;

import androidx.lifecycle.Observer;

import com.huawei.bank.model.TransferBankAccount;

import app.mapper.Resource;
import app.mapper.DialogHelper;
import toast.ToastUtils2;

/**
 * 查询符合转账条件的用户绑定账户信息
 *
 */
public final class TransferBankAccountObserver implements Observer {
    public final TransferToWalletActivity activity;

    public TransferBankAccountObserver(TransferToWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resource response = (Resource) o;
        DialogHelper.updateActivityDialog(activity, response);
        if (response.isError()) {
            ToastUtils2.show(1, response.exception.getMessage());
        } else if (response.isSuccess()) {
            // openTransferInput is static and receives only the account, not this activity.
            TransferToWalletActivity.openTransferInput((TransferBankAccount) response.data);
        }
    }
}
