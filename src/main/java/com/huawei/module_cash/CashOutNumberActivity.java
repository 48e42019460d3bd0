package com.huawei.module_cash;

import android.os.Bundle;

import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Cash out at an agent, step one: the agent's short code. */
@Route(path = "/cashModule/cashOutNumber")
public class CashOutNumberActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.sched_cash_out;
    }

    @Override
    public int getInputHintId() {
        return R.string.sched_agent_short_code;
    }

    @Override
    public void onNext(String input) {
        Bundle bundle = new Bundle(1);
        bundle.putString("shortCode", input);
        Router.navigate(this, "/cashModule/cashOutAmount", bundle, null);
    }
}
