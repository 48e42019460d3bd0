/*
 * Observes the bank-account list request for TransferToWalletActivity: success stores the returned
 * list in accounts, and both success and error redraw the list.
 */
package com.huawei.bank.transfer.activity;

import androidx.lifecycle.Observer;

import java.util.List;

import app.mapper.Resource;

public final class BankListObserver implements Observer {
    public final TransferToWalletActivity activity;

    public BankListObserver(TransferToWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resource response = (Resource) o;
        if (response.isSuccess()) {
            activity.accounts = (List) response.data;
            activity.refreshAccountList();
        } else if (response.isError()) {
            // On error, accounts keeps whatever it held before.
            activity.refreshAccountList();
        }
    }
}
