package com.huawei.module_cash;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Cash in at an agent, step two: the amount ("amount") for the agent to scan; done closes it. */
@Route(path = "/cashModule/cashInQrCode")
public class CashInQrCodeActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.cash_in_via_agent_scan_qr;
    }

    @Override
    public CharSequence getMessage() {
        return getIntent().getStringExtra("amount");
    }

    @Override
    public void onNext(String input) {
        finish();
    }
}
