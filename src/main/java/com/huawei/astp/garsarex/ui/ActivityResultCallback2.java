/*
 * Turns a tap on a recent-account row into TransferToWalletActivity.selectAccount for that row's
 * account.
 */
package com.huawei.astp.garsarex.ui;

import android.view.View;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;

/** A tapped recent-account row on the wallet transfer screen selects that account. */
public final class ActivityResultCallback2 implements DataBindingAdapter.OnItemClickListener2<Object> {
    /**
     * Must be a TransferToWalletActivity and each item a TransferBankAccount; otherwise the casts
     * in onItemClick throw. The position is not used.
     */
    public final Object target;

    public ActivityResultCallback2(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        ((TransferToWalletActivity) target).selectAccount((TransferBankAccount) item);
    }
}
