package com.huawei.digitalpayment.buyairtime.activity;

import android.view.View;

// Hides the amount keyboard once the phone number input gains focus
public final class PopupFocusChangeListener implements View.OnFocusChangeListener {
    public final BuyAirTimeActivity activity;

    public PopupFocusChangeListener(BuyAirTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus dismisses the keyboard. Losing focus leaves it as it is.
        if (hasFocus) {
            activity.keyboardPop.dismiss();
        }
    }
}
