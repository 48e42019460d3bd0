/*
 * Restores the deposit activity's window to full opacity when the amount popup closes, undoing the
 * 0.7 dimming applied when it is shown.
 */
package app.listeners4;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

public final class AmountPopDismissListener implements PopupWindow.OnDismissListener {
    public final DepositCashAgentActivity activity;

    public AmountPopDismissListener(DepositCashAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        int i = DepositCashAgentActivity.defaultValue;
        Activity activity = this.activity;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // The attributes must be written back through setAttributes for the change to take effect.
        attributes.alpha = 1.0f;
        activity.getWindow().setAttributes(attributes);
    }
}
