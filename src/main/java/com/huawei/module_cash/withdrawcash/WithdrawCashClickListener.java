package com.huawei.module_cash.withdrawcash;

import android.view.View;

import app.router.Router;

/**
 * Click listener whose kind selects the entry it opens. Kind 1: the home header's withdraw entry
 * opens the cash withdrawal guide.
 */
public final class WithdrawCashClickListener implements View.OnClickListener {

    public final int kind;

    public WithdrawCashClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                Router.navigate(null, "/cashModule/withdrawcashguide", null, null);
                return;
            }
        }
    }
}
