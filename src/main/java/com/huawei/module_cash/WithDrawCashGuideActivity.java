package com.huawei.module_cash;

import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;

/** How to cash out at an ATM; next applies for the ATM code. */
@Route(path = "/cashModule/withdrawcashguide")
public class WithDrawCashGuideActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.home_withdraw;
    }

    @Override
    public CharSequence getMessage() {
        return getString(R.string.cashincashout_go_to_the_atm_and_enter_the_code_to_cash_out);
    }

    @Override
    public void onNext(String input) {
        Router.navigate(this, "/cashModule/withdrawcashinatm", null, null);
    }
}
