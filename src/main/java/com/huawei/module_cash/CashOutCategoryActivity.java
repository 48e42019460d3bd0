package com.huawei.module_cash;

import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Cash out: at an agent (by the agent's short code); the ATM way is offered on the next screen. */
@Route(path = "/cashModule/cashOut")
public class CashOutCategoryActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.sched_cash_out;
    }

    @Override
    public void initView() {
        super.initView();
        messageView.setText(R.string.cashincashout_atm);
        messageView.setOnClickListener(v -> Router.navigate(this, "/cashModule/withdrawcashguide", null, null));
    }

    @Override
    public void onNext(String input) {
        Router.navigate(this, "/cashModule/cashOutNumber", null, null);
    }
}
