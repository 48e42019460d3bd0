/*
 * Handles the result of the screen that asks the user to turn on Bluetooth. On RESULT_OK it sets
 * the manager's discovery state to 1 and reports "openBluetoothAdapter: ok" to the JS callback. On
 * any other result code it sets the state to 0 and reports failure through the manager's companion
 * helper.
 */
package app.handlers2;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import app.ui.handlers.SessionCallbackHandler;
import app.events.ActivityResultCallback2;
import app.host.JsCallback;

import com.huawei.astp.garsarex.manager.BluetoothManager;

public final class BluetoothEnableCallback implements ActivityResultCallback2 {
    public final BluetoothManager manager;
    public final JsCallback callback;

    public BluetoothEnableCallback(BluetoothManager manager, JsCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            manager.setDiscoveryState(1);
            // The callback may be null; the success is then recorded only in the discovery state.
            if (callback != null) {
                SessionCallbackHandler.sendSuccess("errMsg", callback, "openBluetoothAdapter: ok");
            }
            return;
        }
        manager.setDiscoveryState(0);
        BluetoothManager.Companion.failWithMessage("openBluetoothAdapter fail, please open bluetooth config in Settings and try again", callback);
    }
}
