/*
 * Moves the merchant payment screen's root view when the soft keyboard shows or hides, by passing
 * a top-margin change in dp to KeyboardHelper. Both callbacks reach the root through the
 * activity's data binding.
 */
package app.listeners;

import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.util3.KeyboardHelper;

public final class KeyboardVisibilityCallback implements KeyboardHelper.KeyboardCallback {
    public final PayForMerchantActivity activity;

    public KeyboardVisibilityCallback(PayForMerchantActivity payForMerchantActivity) {
        this.activity = payForMerchantActivity;
    }

    @Override // app.util3.KeyboardHelper.KeyboardCallback
    public final void onKeyboardShown() {
        // The binding field is read through DataBindingActivity and cast to the merchant layout's
        // binding to reach its root view.
        DataBindingActivity dataBindingActivity = this.activity;
        // Show passes +100 dp and hide passes -100 dp, so the net change cancels only while shows
        // and hides arrive in pairs.
        KeyboardHelper.addTopMarginDp(dataBindingActivity, ((ActivityPayForMerchantBinding) dataBindingActivity.binding).getRoot(), 100);
    }

    @Override // app.util3.KeyboardHelper.KeyboardCallback
    public final void onKeyboardHidden() {
        DataBindingActivity dataBindingActivity = this.activity;
        KeyboardHelper.addTopMarginDp(dataBindingActivity, ((ActivityPayForMerchantBinding) dataBindingActivity.binding).getRoot(), -100);
    }
}
