package com.huawei.module_cash.withdrawcash;

import android.content.Intent;

import java.nio.charset.StandardCharsets;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

/** The PIN of a cash withdrawal: the entered PIN goes back to the caller as the "pin"
 * result, in UTF-8 bytes. */
@Route(path = "/cashModule/withdrawCashInputPin")
public class WithdrawCashInputPinActivity extends BaseRequestPinActivity {
    @Override
    public void onPinEntered(String pin) {
        setResult(RESULT_OK, new Intent().putExtra("pin", pin.getBytes(StandardCharsets.UTF_8)));
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }
}
