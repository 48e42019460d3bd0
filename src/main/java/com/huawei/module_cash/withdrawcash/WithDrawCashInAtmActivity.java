/*
 * An ATM cash-out step built on CashStepActivity. It supplies the title and the go-to-the-ATM
 * message, and next routes to /cashModule/withdrawcashinputcode without using the typed input.
 */
package com.huawei.module_cash.withdrawcash;

import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_cash.CashStepActivity;
import com.huawei.module_cash.R;

/** Cash out at an ATM: the ATM's code is entered next. */
@Route(path = "/cashModule/withdrawcashinatm")
public class WithDrawCashInAtmActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.cashincashout_atm;
    }

    @Override
    public CharSequence getMessage() {
        return getString(R.string.cashincashout_go_to_the_atm_and_enter_the_code_to_cash_out);
    }

    @Override
    public void onNext(String input) {
        Router.navigate(this, "/cashModule/withdrawcashinputcode", null, null);
    }
}
