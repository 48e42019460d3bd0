/*
 * Registered with ARouter at "/garsarexModule/garsarexEnterPin". It receives entered PIN bytes
 * from the base PIN screen, keeps them in pinData and asks the IdentifyPinViewModel to check them.
 * The pinResult LiveData is observed for the activity's lifetime.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.viewlib.pininput.AbstractPinActivity;
import com.huawei.digitalpayment.customer.viewlib.pininput.viewmodel.IdentifyPinViewModel;
import com.huawei.ethiopia.finance.market.FinanceMarketResultObserver;

import java.nio.charset.StandardCharsets;

@Route(path = "/garsarexModule/garsarexEnterPin")
public class GarsarexEnterPinActivity extends AbstractPinActivity<IdentifyPinViewModel> {
    public static final int defaultValue = 0;

    public byte[] pinData;

    @Override
    public final void onPinInput(byte[] bArr) {
        this.pinData = bArr;
        // The bytes are decoded as UTF-8 for checkPin, while the raw array stays in pinData.
        this.viewModel.checkPin(new String(bArr, StandardCharsets.UTF_8));
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel.pinResult.observe(this, new FinanceMarketResultObserver(this, 2));
    }
}
