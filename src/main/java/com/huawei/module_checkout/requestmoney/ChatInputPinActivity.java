package com.huawei.module_checkout.requestmoney;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

import java.nio.charset.StandardCharsets;

/**
 * Asks for the PIN that signs a money request from the chat; the PIN goes back to the caller
 * ("pin", its UTF-8 bytes, with the channel chosen), a cancel as RESULT_CANCELED.
 */
@Route(path = "/checkoutModule/requestMoneyAmountInputPin")
public class ChatInputPinActivity extends BaseRequestPinActivity {
    @Override
    public void onPinEntered(String pin) {
        Intent intent = new Intent();
        intent.putExtra("pin", pin.getBytes(StandardCharsets.UTF_8));
        intent.putExtra("channel", selectChannel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
