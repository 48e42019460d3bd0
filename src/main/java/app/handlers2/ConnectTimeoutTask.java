/*
 * Runs when a BLE connection attempt for one device takes too long. It removes and cancels that
 * device's timer, removes the device's connection state, and reports "createBLEConnection fail,
 * connect time out" to the JS callback.
 */
package app.handlers2;

import app.host.JsCallback;

import com.huawei.astp.garsarex.manager.BluetoothManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 作用：在 handlers2 中负责连接超时相关处理。
 */
public final class ConnectTimeoutTask extends TimerTask {
    public final BluetoothManager manager;
    public final String deviceId;
    public final JsCallback callback;

    public ConnectTimeoutTask(BluetoothManager manager, String deviceId, JsCallback callback) {
        this.manager = manager;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Removing the entry first keeps no dead timer in the map; if no timer is stored for the
        // device, nothing is cancelled.
        Timer timer = manager.getConnectTimers().remove(deviceId);
        if (timer != null) {
            timer.cancel();
        }
        manager.getConnectionStates().remove(deviceId);
        BluetoothManager.Companion.failWithMessage("createBLEConnection fail, connect time out", callback);
    }
}
