/*
 * Mirrors the custom keyboard popup's visibility onto the fuel amount screen. The visible flag
 * goes straight to the top and bottom panel animations, with a shorter duration argument (100)
 * than InputPanelListener uses (150).
 */
package app.fuel.ui;

import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

public final class KeyboardVisibilityListener implements CustomKeyBroadPop.OnKeyboardVisibilityListener {
    public final FuelPaymentAmountActivity activity;

    public KeyboardVisibilityListener(FuelPaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        FuelPaymentAmountActivity activity = this.activity;
        FuelPaymentAmountActivity.animateTopPanel(activity, visible, 100);
        FuelPaymentAmountActivity.animateBottomPanel(activity, visible, 100);
    }
}
