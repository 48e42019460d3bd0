/*
 * Switches between the system soft keyboard and the merchant screen's own keyboard popup as focus
 * moves: losing focus hides the popup, and gaining focus hides the soft input and shows the popup
 * unless it is already showing.
 */
package app.listeners;

import android.view.View;

import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final PayForMerchantActivity activity;

    public FocusChangeListener(PayForMerchantActivity payForMerchantActivity) {
        this.activity = payForMerchantActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PayForMerchantActivity payForMerchantActivity = this.activity;
        if (!hasFocus) {
            payForMerchantActivity.keyboardPopup.hideKeyboard();
        } else if (!payForMerchantActivity.keyboardPopup.isShowing()) {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(payForMerchantActivity);
            payForMerchantActivity.keyboardPopup.showKeyboard(payForMerchantActivity);
        }
    }
}
