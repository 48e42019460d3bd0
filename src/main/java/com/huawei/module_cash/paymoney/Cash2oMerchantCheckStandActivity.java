package com.huawei.module_cash.paymoney;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_cash.CashStepActivity;
import com.huawei.module_cash.R;

/** Shows the money ("amount") to be paid in cash to a merchant; done closes it. */
@Route(path = "/cashModule/showmoney")
public class Cash2oMerchantCheckStandActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.sched_cash_out;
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
