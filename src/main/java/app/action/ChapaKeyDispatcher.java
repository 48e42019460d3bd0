/*
 * Hides the custom keyboard of the Chapa cash-in screen when the Enter key arrives; every other
 * key is ignored.
 */
package app.action;

import android.view.KeyEvent;

import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;

import widget.keyboard.KeyEventDispatcher;

public final class ChapaKeyDispatcher implements KeyEventDispatcher {
    public final KeyEvent.Callback activity;

    @Override // widget.keyboard.KeyEventDispatcher
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        int i = CashInViaChapaActivity.INIT_FLAG;
        // The cast assumes the callback given to the constructor is that activity; any other type
        // throws ClassCastException here.
        CashInViaChapaActivity cashInViaChapaActivity = (CashInViaChapaActivity) this.activity;
        // 66 is KeyEvent.KEYCODE_ENTER.
        if (66 == keyEvent.getKeyCode()) {
            cashInViaChapaActivity.keyboardPop.hideKeyboard();
        }
    }

    public ChapaKeyDispatcher(KeyEvent.Callback callback) {
        this.activity = callback;
    }
}
