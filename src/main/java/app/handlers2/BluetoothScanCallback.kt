/*
 * Turns each Bluetooth LE scan result into a BluetoothDeviceFoundEvent for the engine behind the
 * BluetoothManager's activity. Results are passed on only while the manager's discoveryState
 * equals 2; at other times they are dropped.
 */
package app.handlers2

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import app.event.BluetoothDeviceFoundEvent
import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.garsarex.model.BlueToothDevice
import java.util.ArrayList

class BluetoothScanCallback(val bluetoothManager: BluetoothManager) :
    BluetoothAdapter.LeScanCallback {
    override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray?) {
        if (bluetoothManager.discoveryState == 2) {
            val activity = bluetoothManager.activity
            // The activity is looked up by its class name, and with no registered entry the result
            // is ignored. The device name fills both name fields, and the service UUID list is
            // left empty.
            val activityEntry = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
            activityEntry?.dispatchToEngine(
                activity,
                BluetoothDeviceFoundEvent(
                    BlueToothDevice(
                        rssi, ArrayList<ParcelUuid>(), null, device.address,
                        device.name, device.name
                    )
                )
            )
        }
    }
}
