/*
 * When a popup on the QR payment screen is dismissed, resets the activity window's alpha to 1.0,
 * which is full opacity.
 */
package app.fuel.ui;

import android.widget.PopupWindow;

import app.util3.WindowUtils;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;

public final class QrPopupDismissListener implements PopupWindow.OnDismissListener {
    public final FuelPaymentQrCodeActivity activity;

    public QrPopupDismissListener(FuelPaymentQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        int i = FuelPaymentQrCodeActivity.defaultValue;
        FuelPaymentQrCodeActivity activity = this.activity;
        activity.getClass();
        WindowUtils.setWindowAlpha(activity, 1.0f);
    }
}
