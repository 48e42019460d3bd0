/*
 * Updates the transfer-to-bank screen from the account list request. A success stores the returned
 * list, and both success and error redraw the list. Loading emissions change nothing.
 */
package com.huawei.bank.transfer.activity;

import androidx.lifecycle.Observer;

import app.mapper.Resource;

import java.util.List;

public final class TransferToBankObserver implements Observer {

    public final TransferToBankActivity activity;

    public TransferToBankObserver(TransferToBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Resource resource = (Resource) t;
        if (resource.isSuccess()) {
            activity.accounts = (List) resource.data;
            activity.refreshAccountList();
        } else if (resource.isError()) {
            activity.refreshAccountList();
        }

    }
}
