/*
 * Shows the agent's name from the previous step, or the short code when no name was passed, takes
 * the amount as input, and forwards the amount, short code and name to the PIN route.
 */
package com.huawei.module_cash;

import android.os.Bundle;

import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Cash out at an agent ("shortCode", "publicName"), step two: the amount, then the PIN. */
@Route(path = "/cashModule/cashOutAmount")
public class CashOutAmountActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.sched_cash_out;
    }

    @Override
    public CharSequence getMessage() {
        String name = getIntent().getStringExtra("publicName");
        // Falls back to the short code only when publicName is null; an empty name is shown as it
        // is.
        return name != null ? name : getIntent().getStringExtra("shortCode");
    }

    @Override
    public int getInputHintId() {
        return R.string.sched_amount;
    }

    @Override
    public void onNext(String input) {
        // Sized for the three keys put below.
        Bundle bundle = new Bundle(3);
        bundle.putString("amount", input);
        // The short code and name are copied from this screen's own intent, so the next route
        // still gets them.
        bundle.putString("shortCode", getIntent().getStringExtra("shortCode"));
        bundle.putString("publicName", getIntent().getStringExtra("publicName"));
        Router.navigate(this, "/cashModule/inputmoney", bundle, null);
    }
}
