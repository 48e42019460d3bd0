package com.huawei.module_cash;

import android.os.Bundle;

import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Cash in at an agent, step one: the amount; the next step shows it as a QR code. */
@Route(path = "/cashModule/cashInAmount")
public class CashInAmountActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.sched_cash_in;
    }

    @Override
    public int getInputHintId() {
        return R.string.sched_amount;
    }

    @Override
    public void onNext(String input) {
        Bundle bundle = new Bundle(1);
        bundle.putString("amount", input);
        Router.navigate(this, "/cashModule/cashInQrCode", bundle, null);
    }
}
