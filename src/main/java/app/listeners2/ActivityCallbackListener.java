/*
 * Adapts four callback interfaces onto one stored KeyEvent.Callback, which each method casts to a
 * different activity. The operator name goes to a SingleOperatorActivity, key events to a
 * TransferToBankAndWalletInputAmountActivity, and the right click to a ChatGenderSetActivity. An
 * instance therefore works only through the interface that matches the activity it was built with,
 * and a call through any other fails with ClassCastException. The zoom callback never touches the
 * stored object.
 */
package app.listeners2;

import android.view.KeyEvent;

import androidx.camera.view.impl.ZoomGestureDetector;

import app.listener.left.RightClickListener;
import location.LocationFragmentLauncher;
import widget.keyboard.KeyEventDispatcher;

import com.huawei.bank.transfer.activity.TransferAmountConfirmCallback;
import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;
import com.huawei.kbz.chat.contact.ChatGenderSetActivity;

import java.util.Map;

public final class ActivityCallbackListener implements DataPackFragment.DataPackListener, ZoomGestureDetector.OnZoomGestureListener, KeyEventDispatcher, RightClickListener {

    public final KeyEvent.Callback callback;

    public ActivityCallbackListener(KeyEvent.Callback callback) {
        this.callback = callback;
    }

    /**
     * Writes the name straight into the operator name view of the input layout.
     */
    @Override // com.huawei.digitalpayment.topup.ui.DataPackFragment.DataPackListener
    public final void showOperatorName(String str) {
        ((SingleOperatorActivity) this.callback).binding.inputLayout.operatorName.setText(str);
    }

    @Override // widget.keyboard.KeyEventDispatcher
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
        Map<String, String> map = TransferToBankAndWalletInputAmountActivity.bankColors;
        TransferToBankAndWalletInputAmountActivity transferToBankAndWalletInputAmountActivity = (TransferToBankAndWalletInputAmountActivity) this.callback;
        // 66 is KeyEvent.KEYCODE_ENTER
        if (66 == keyEvent.getKeyCode()) {
            LocationFragmentLauncher locationFragmentLauncher = LocationFragmentLauncher.INSTANCE;
            // Only the keycode is checked, so any Enter event starts a location request, which
            // then hands control to TransferAmountConfirmCallback.
            locationFragmentLauncher.requestLocation(transferToBankAndWalletInputAmountActivity, new TransferAmountConfirmCallback(transferToBankAndWalletInputAmountActivity));
        }
    }

    @Override // app.listener.left.RightClickListener
    public final void onRightClick(String str) {
        // The string argument is ignored; saving the gender is the only effect.
        int i = ChatGenderSetActivity.DEFAULT_CODE;
        ((ChatGenderSetActivity) this.callback).saveGender();
    }

    /**
     * Always returns false, so the zoom event is reported as not consumed.
     */
    @Override // androidx.camera.view.impl.ZoomGestureDetector.OnZoomGestureListener
    public final boolean onZoomEvent(ZoomGestureDetector.ZoomEvent zoomEvent) {
        // zoom role: PreviewView.a's own internal listener, merged here; nothing in the app builds this role
        return false;
    }
}
