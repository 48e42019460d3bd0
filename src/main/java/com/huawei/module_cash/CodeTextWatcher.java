package com.huawei.module_cash;

import android.app.Activity;
import android.content.Intent;

import com.huawei.module_checkout.view.CheckOutPinEditText;

import java.nio.charset.StandardCharsets;

/** The cash PIN sheet's six digits are in: they go back to the caller as the "pin" result, in UTF-8 bytes. */
public final class CodeTextWatcher implements CheckOutPinEditText.PinInputListener {
    public final CashInputPinActivity activity;

    public CodeTextWatcher(CashInputPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputComplete(String pin) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pin", pin.getBytes(StandardCharsets.UTF_8)));
        activity.finish();
    }
}
