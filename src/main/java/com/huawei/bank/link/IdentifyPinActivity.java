/*
 * Collects a PIN through AbstractPinActivity, keeps its raw bytes in pinBytes and hands a UTF-8
 * string of them to the view model's checkPin. The outcome arrives through pinResult, which
 * LiveDataObserver watches for this activity's lifetime.
 */
package com.huawei.bank.link;

import app.bank.callback.LiveDataObserver;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.viewlib.pininput.AbstractPinActivity;
import com.huawei.digitalpayment.customer.viewlib.pininput.viewmodel.IdentifyPinViewModel;

import java.nio.charset.StandardCharsets;

@Route(path = "/bankModule/identifyPin")
public class IdentifyPinActivity extends AbstractPinActivity<IdentifyPinViewModel> {
    public byte[] pinBytes;

    public static final int DEFAULT_VALUE = 0;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.pinResult.observe(this, new LiveDataObserver(this, DEFAULT_VALUE));
    }

    @Override
    public final void onPinInput(byte[] pinEntered) {
        // The bytes are stored before the check starts, so they are already in place when
        // pinResult fires.
        pinBytes = pinEntered;
        viewModel.checkPin(new String(pinEntered, StandardCharsets.UTF_8));
    }
}
