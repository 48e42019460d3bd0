/*
 * Ends a BLE scan when its timer fires. It sets the manager's discovery state to 1, stops the
 * scanner with the manager's scan callback, and logs the timeout.
 */
package app.handlers2;

import android.bluetooth.le.BluetoothLeScanner;
import android.util.Log;

import com.huawei.astp.garsarex.manager.BluetoothManager;

import java.util.TimerTask;

/**
 * 作用：在 handlers2 中负责扫描超时相关处理。
 */
public final class ScanTimeoutTask extends TimerTask {
    public final BluetoothManager manager;
    public final BluetoothLeScanner scanner;

    public ScanTimeoutTask(BluetoothManager manager, BluetoothLeScanner scanner) {
        this.manager = manager;
        this.scanner = scanner;
    }

    @Override
    public void run() {
        manager.setDiscoveryState(1);
        // stopScan stops only the scan that was started with this same callback instance.
        scanner.stopScan(manager.getScanCallback());
        Log.i("BluetoothManager", "scanLeDevice scan time out ");
    }
}
