package com.huawei.module_cash;

import app.util3.PreferenceStore;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * How cash in works, shown before the first cash in ("entrance" CASH_IN); once read it is not
 * shown again and the amount step follows.
 */
@Route(path = "/cashModule/introduction")
public class IntroductionActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.sched_cash_in;
    }

    @Override
    public CharSequence getMessage() {
        return getString(R.string.cash_in_via_agent_scan_qr);
    }

    @Override
    public void onNext(String input) {
        if ("CASH_IN".equals(getIntent().getStringExtra("entrance"))) {
            PreferenceStore.getInstance("").putBoolean("IS_RESHOW_CASHIN_INTRODUCTION", true);
            app.router.Router.navigate(this, "/cashModule/cashInAmount", null, null);
        }
        finish();
    }
}
