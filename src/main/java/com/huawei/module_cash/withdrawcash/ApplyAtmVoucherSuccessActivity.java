package com.huawei.module_cash.withdrawcash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_cash.CashStepActivity;
import com.huawei.module_cash.R;

/** The ATM voucher was applied for: the launching screen's "content" is shown; done closes it. */
@Route(path = "/cashModule/applyAtmVoucherSuccess")
public class ApplyAtmVoucherSuccessActivity extends CashStepActivity {
    @Override
    public int getTitleId() {
        return R.string.apply_voucher;
    }

    @Override
    public CharSequence getMessage() {
        return getIntent().getStringExtra("content");
    }

    @Override
    public void onNext(String input) {
        finish();
    }
}
