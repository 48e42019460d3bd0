package app.amount;

import android.view.KeyEvent;

import app.bank.callback.ActivityCallbackHandler;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;

import widget.keyboard.KeyEventDispatcher;

/** The fuel QR code's amount pop-up keys: enter sets the typed amount on the screen. */
public final class AmountSetListener implements KeyEventDispatcher {
    public final FuelPaymentQrCodeActivity activity;

    public AmountSetListener(FuelPaymentQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        new ActivityCallbackHandler(activity).dispatchKeyEvent(event);
    }
}
