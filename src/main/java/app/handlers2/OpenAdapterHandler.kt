/*
 * Handles openBluetoothAdapter. It checks that the device supports both classic and low-energy
 * Bluetooth, stores the system adapter in the shared manager and registers stateReceiver for
 * adapter state changes. If the adapter is already on, discoveryState becomes 1 and ok is sent.
 * Otherwise a BluetoothEnableCallback is queued in ListenerRegistry.resultCallbacks and the system
 * enable prompt is launched, so the user's answer is handled through that callback.
 */
package app.handlers2

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.ui.handlers.SessionCallbackHandler
import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.garsarex.ui.BaseActivity
import app.events.ListenerRegistry
import app.host.JsCallback
import org.json.JSONObject

class OpenAdapterHandler(private val manager: BluetoothManager) : (JSONObject, JsCallback?) -> Unit {

    override fun invoke(params: JSONObject, callback: JsCallback?) {
        // State 2 is logged as scanning and treated as already open. Ok is returned without
        // re-initializing the adapter or registering the receiver again.
        if (manager.discoveryState == 2) {
            Log.i("BluetoothManager", "openAdapter is scanning")
            if (callback != null) {
                SessionCallbackHandler.sendSuccess("errMsg", callback, "openBluetoothAdapter: ok")
            }
            return
        }

        val ctx = manager.activity
        val pm = ctx.packageManager
        val hasBLE = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
        val hasBLEFeature = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

        if (!hasBLE || !hasBLEFeature) {
            BluetoothManager.failWithMessage("openBluetoothAdapter fail, init bluetooth adapter fail.", callback)
            return
        }

        val bluetoothManager = (ContextCompat.getSystemService(ctx, android.bluetooth.BluetoothManager::class.java))
        manager.bluetoothAdapter = bluetoothManager?.adapter

        // A null adapter, for example when the system Bluetooth service is unavailable, fails the
        // same way as a missing feature.
        if (manager.bluetoothAdapter == null) {
            BluetoothManager.failWithMessage("openBluetoothAdapter fail, init bluetooth adapter fail.", callback)
            return
        }

        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        ctx.registerReceiver(manager.stateReceiver, filter)

        if (manager.bluetoothAdapter!!.isEnabled) {
            manager.discoveryState = 1
            if (callback != null) {
                SessionCallbackHandler.sendSuccess("errMsg", callback, "openBluetoothAdapter: ok")
            }
        } else {
            // Wait for the result of the system prompt that asks the user to turn Bluetooth on
            val bridgeCallback = BluetoothEnableCallback(manager, callback)
            val callbacks = ListenerRegistry.resultCallbacks
            if (!callbacks.contains(bridgeCallback)) {
                callbacks.add(bridgeCallback)
            }
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The enable prompt is launched only through BaseActivity's bluetooth launcher. For
            // any other activity no prompt is shown.
            if (ctx is BaseActivity) {
                ctx.bluetooth.launch(intent)
            }
        }
    }
}
