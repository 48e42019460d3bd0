package com.huawei.module_cash.withdrawcash;

import android.os.Bundle;

import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_cash.CashStepActivity;
import com.huawei.module_cash.R;

/** Cash out at an ATM: the code the ATM shows, which the amount step carries as "operationNumber". */
@Route(path = "/cashModule/withdrawcashinputcode")
public class WithDrawCashInputCodeActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.cashincashout_atm;
    }

    @Override
    public int getInputHintId() {
        return R.string.sched_atm_code;
    }

    @Override
    public void onNext(String input) {
        Bundle bundle = new Bundle(1);
        bundle.putString("operationNumber", input);
        Router.navigate(this, "/cashModule/inputmoney", bundle, null);
    }
}
