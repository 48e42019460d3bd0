/*
 * Handles Bluetooth LE for one mini-app engine: authorizing, scanning, tracking GATT connections
 * and tearing everything down. authorizeThenRun checks the bluetooth scope, and PermissionCallback
 * then asks for runtime permissions before running the API handler behind a BluetoothStateGuard.
 * startDiscovery starts an LE scan whose results scanCallback forwards as
 * BluetoothDeviceFoundEvent, but only while discoveryState is 2. gattCallback fills per-address
 * maps with GATT objects, states and services, and removeDeviceCache and closeAdapter clear them.
 * discoveryState must be made non-zero elsewhere before startDiscovery will scan.
 */
package com.huawei.astp.garsarex.manager

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.ParcelUuid
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.huawei.astp.garsarex.model.BlueToothDevice
import app.device2.PermissionUtil
import app.event.BluetoothDeviceFoundEvent
import app.handlers2.BluetoothScanCallback
import app.handlers2.BluetoothStateGuard
import app.handlers2.PermissionRequestCallback
import app.handlers2.ScanTimeoutTask
import app.instance.InstanceHolder
import app.host.CancellableCallback
import app.host.JsCallback
import app.host.MiniAppManager
import org.json.JSONObject
import app.devtools.session.MiniAppEngine
import app.ui.handlers.SessionCallbackHandler
import java.util.Timer

class BluetoothManager(engine : MiniAppEngine) {

    /**
     * Result handler for the "scope.bluetooth" check. Cancel and fail both report a failure to the
     * JS callback with apiName in the message. Success moves to a second check: the runtime
     * permissions stored under key 8 of PermissionUtil.permissionGroups. Once those are granted,
     * the handler runs wrapped in a BluetoothStateGuard.
     */
    class PermissionCallback(private val handler: (JSONObject, JsCallback?) -> Unit, private val manager: BluetoothManager, private val callback: JsCallback?, private val apiName: String, private val params: JSONObject) : CancellableCallback<JSONObject> {

        override fun onCancel(result: JSONObject?) {
            val message = String.format("%s fail, unauthorized, user cancel authorize", apiName)
            failWithMessage(message, callback)
        }

        override fun onFail(results: JSONObject?) {
            val jsonObject = results as JSONObject
            val message = String.format("%s fail, unauthorized, user does not allow bluetooth authority", apiName)
            failWithMessage(message, callback)
        }

        override fun onSuccess(result: JSONObject?) {
            val jsonObject = result as JSONObject
            // 2nd authorize
            val bluetoothPermissions = PermissionUtil.permissionGroups.getValue(8)
            val stateGuard = BluetoothStateGuard(manager, apiName, handler)
            requestPermissionThen(manager, bluetoothPermissions, params, callback, apiName) { p, c -> stateGuard(p, c!!) }
        }
    }

    /**
     * startDiscovery refuses to scan while this is 0 and sets it to 2 once the scan starts.
     * stopDiscovery moves 2 back to 1, closeAdapter resets it to 0, and scanCallback drops every
     * result unless it is 2.
     */
    var discoveryState = 0// 0 - not valid 1 - valid 2 - in discovery
    val activity: Activity = engine.gui.hostActivity
    var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Keyed by device address. An entry is added on STATE_CONNECTED and dropped by
     * removeDeviceCache; closeAdapter disconnects, closes and clears all entries.
     */
    val connectedGatts = LinkedHashMap<String, BluetoothGatt?>()
    /**
     * Keys join the address and a profile state with "_", and the connected handler looks up
     * address + "_2".
     */
    val connectCallbacks = LinkedHashMap<String, JsCallback?>()
    /**
     * The code here only ever stores the connected state; the disconnect handler reads it to
     * decide whether cached data for the device must be dropped.
     */
    val connectionStates = LinkedHashMap<String, Int>()
    val connectTimers = LinkedHashMap<String, Timer>()
    var discoveryTimer : Timer? = null
    /**
     * Entries are matched to a device by substring, so each key must contain the device address.
     */
    val characteristicsByAddress = LinkedHashMap<String, Any>()
    val servicesByAddress = LinkedHashMap<String?, List<BluetoothGattService>> ()

    init {
        val callback = BluetoothScanCallback(this)
    }

    /**
     * Forgets cached data for one device. Characteristics are removed through the iterator,
     * because removing from the map while looping over it would throw
     * ConcurrentModificationException. A characteristic key is dropped when it contains the
     * address anywhere in it.
     */
    fun removeDeviceCache(address: String?) {
        connectedGatts.remove(address)
        connectionStates.remove(address)
        servicesByAddress.remove(address)
        val it = characteristicsByAddress.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val key = entry.key
            if (key.contains(address!!)) {
                it.remove()
            }
        }
    }

    val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            // Results without a scan record are skipped, since the service UUIDs and name are read
            // from it.
            if (result.scanRecord == null) {
                return
            }
            // Results that arrive after stopDiscovery has moved the state away from 2 are ignored.
            if (discoveryState != 2) {
                return
            }
            var isConnectable: Boolean? = null
            // isConnectable exists only from Android O (API 26); on older devices the event
            // carries null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) isConnectable = result.isConnectable
            // The receiver is looked up by this activity's class name; if none is registered, the
            // result is dropped.
            val miniApp = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
            miniApp?.dispatchToEngine(activity,
                BluetoothDeviceFoundEvent(BlueToothDevice(
                    result.rssi,
                    result.scanRecord!!.serviceUuids,
                    isConnectable,
                    result.device.address,
                    result.scanRecord!!.deviceName,
                    result.scanRecord!!.deviceName)
                )
            )
        }
    }

    /**
     * Keeps the per-address maps in step with each connection. Connecting records the GATT and its
     * state, answers the pending callback and starts service discovery. Discovery results and
     * service changes refresh servicesByAddress.
     */
    val gattCallback : BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            Log.i("BluetoothManager", "onConnectionStateChange newState = $newState")
            when (newState) {
                BluetoothProfile.STATE_DISCONNECTED -> { // 0
                    val address = gatt?.device?.address
                    // The previous state is read before the GATT is closed. A disconnect that was
                    // never preceded by a stored connected state only closes the GATT and leaves
                    // the caches alone.
                    val lastState = if (address != null) connectionStates[address] else null
                    gatt?.close()
                    if (lastState != BluetoothProfile.STATE_CONNECTED || gatt == null) return
                    gatt.device?.address?.let { removeDeviceCache(it) }
                }
                BluetoothProfile.STATE_CONNECTING -> {}        // 1 (ignore)
                BluetoothProfile.STATE_CONNECTED -> {          // 2
                    val gatt = gatt ?: return

                    val address = gatt.device.address
                    // 1. cancel connect timer
                    connectTimers[address]?.cancel()
                    connectTimers.remove(address)
                    // 2. set connection state
                    connectionStates[address] = newState
                    connectedGatts[gatt.device.address] = gatt
                    // 3. response connection callback
                    val callback = connectCallbacks[address+"_"+newState]
                    callback?.let { SessionCallbackHandler.sendSuccess("errMsg", it, "createBLEConnection: ok") }

                    // The outcome arrives in onServicesDiscovered, which fills servicesByAddress.
                    gatt.discoverServices() // enquiry services
                }
                BluetoothProfile.STATE_DISCONNECTING -> {     // 3 (ignore)
                }
            }
        }

        // The cached list is dropped before rediscovery, so no stale services stay in place until
        // the new list arrives.
        override fun onServiceChanged(gatt: BluetoothGatt) {
            super.onServiceChanged(gatt)
            if (servicesByAddress.containsKey(gatt.device.address)) {
                servicesByAddress.remove(gatt.device.address)
            }
            gatt.discoverServices()
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)

            gatt ?: return

            Log.i("BluetoothManager", "onServicesDiscovered " + gatt.services)
            // The list is stored whatever the status value is, replacing any earlier list for the
            // address.
            servicesByAddress[gatt.device.address] = gatt.services
        }
    }

    /**
     * Watches the adapter state. When the adapter is off or turning off, it stops discovery with
     * no JS callback and unregisters itself, so later broadcasts are no longer handled.
     */
    val stateReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) {
            when (intent?.action ?: "") {
                android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    val state = intent?.getIntExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, android.bluetooth.BluetoothAdapter.ERROR)
                    // state: 10 off, 13 turning off
                    if (state == 10 || state == 13) {
                        JSONObject()
                        stopDiscovery(null)
                        activity.unregisterReceiver(this)
                    }
                }
            }
        }
    }

    /**
     * Entry point for the Bluetooth APIs: the handler runs only after the scope check and the
     * runtime permission request both succeed through PermissionCallback.
     */
    fun authorizeThenRun(params: JSONObject, callback: JsCallback?, apiName: String, handler: (JSONObject, JsCallback?) -> Unit) {
        val permissionCallback = PermissionCallback(handler, this, callback, apiName, params)
        MiniAppManager.checkScope(activity, permissionCallback, "scope.bluetooth")
    }

    fun closeAdapter(callback: JsCallback?) {
        // 1 set state
        stopDiscovery(null)
        discoveryState = 0
        // 2 close Gatt
        for (gatt in connectedGatts.values) {
            // Each GATT is disconnected and then closed before the maps are cleared, so no
            // connection stays open without a reference.
            gatt?.disconnect()
            gatt?.close()
        }
        connectedGatts.clear()
        connectionStates.clear()
        connectCallbacks.clear()
        // 3 cancel timer
        for (timer in connectTimers.values) {
            timer.cancel()
        }
        connectTimers.clear()
        servicesByAddress.clear()
        characteristicsByAddress.clear()
        // 4 unRegister receiver
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is caught so the rest of the teardown and the success reply still happen.
            activity.unregisterReceiver(stateReceiver)
        } catch (e: IllegalArgumentException) {
            Log.e("BluetoothManager", "closeBluetoothAdapter IllegalArgumentException")
        }
        callback?.let { SessionCallbackHandler.sendSuccess("errMsg", it, "closeBluetoothAdapter: ok") }
    }

    /**
     * This only acts from state 2. In any other state it reports a failure, which goes nowhere
     * when callback is null, as with the internal callers.
     */
    fun stopDiscovery(callback: JsCallback?) {
        if (discoveryState == 2) {
            discoveryState = 1
            // 1. cancel Timer
            discoveryTimer?.cancel()
            // 2. stop scan
            bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
            callback?.let { SessionCallbackHandler.sendSuccess("errMsg", it, "stopBluetoothDevicesDiscovery: ok") }
        } else {
            failWithMessage("stopBluetoothDevicesDiscovery fail, can not stop bluetooth discovery, because discovery didn't start", callback)
        }
    }

    companion object {
        /**
         * With a null callback the message is built and then discarded.
         */
        fun failWithMessage(message: String, callback: JsCallback?) {
            val errMsg = app.json.JsonBuilder.of("errMsg", message)
            callback?.fail(errMsg)
        }

        /**
         * Runs beforeInvoke at once when all permissions are already granted. Otherwise it asks
         * the host interface to request them, and hands over a PermissionRequestCallback that
         * holds beforeInvoke for later.
         */
        fun requestPermissionThen(manager: BluetoothManager, permissions: Array<String>, params: JSONObject, callback: JsCallback?, apiName: String, beforeInvoke: (JSONObject, JsCallback?) -> Unit) {
            val guard = beforeInvoke

            if (PermissionUtil.hasPermissions(manager.activity, permissions)) {
                beforeInvoke.invoke(params, callback)
            } else {
                val instance = InstanceHolder.currentInstance
                val deviceInterface = instance.hostInterface
                val internalCallback = PermissionRequestCallback(guard, manager, callback, apiName, params)
                deviceInterface.requestPermission(manager.activity, permissions, internalCallback)
            }
        }

        fun getRequiredString(params: JSONObject, key: String, apiName: String?, callback: JsCallback?): String? {
            // optString with an empty default makes a missing key and an empty value fail the same
            // way.
            val value = params.optString(key, "")
            if (TextUtils.isEmpty(value)) {
                val message = String.format("%s fail, %s can not be empty", apiName, key)
                failWithMessage(message, callback)
                // Null means the failure has already been reported, so the caller must stop and
                // not report again.
                return null
            }
            return value
        }

        /**
         * Checks run in this order: the adapter must exist and be enabled, services must be an
         * array if present, discoveryState must be non-zero, and a scanner must be available. Each
         * failed check reports and returns. A missing or disabled adapter also runs closeAdapter,
         * which resets the whole state.
         */
        fun startDiscovery(manager: BluetoothManager, params: JSONObject, callback: JsCallback?) {
            val adapter = manager.bluetoothAdapter
            if (adapter != null && adapter.isEnabled) {
                // params
                val services = if (params.has("services")) params.optJSONArray("services") ?: run {
                    failWithMessage("startBluetoothDevicesDiscovery fail, services is not an array", callback)
                    return
                } else null
                // check
                if (manager.discoveryState == 0) {
                    failWithMessage("startBluetoothDevicesDiscovery fail, can not start bluetooth discovery, because adapter state is not valid", callback)
                    return
                }
                // scanner
                val scanner = adapter.bluetoothLeScanner ?: run {
                    failWithMessage("startBluetoothDevicesDiscovery fail, please open bluetooth config in Settings and try again.", callback)
                    return
                }
                // dispose History Timer
                manager.discoveryTimer?.cancel()
                // create new Timer
                manager.discoveryTimer = Timer()
                // 300000 ms is a five-minute limit; any earlier timer was cancelled just above, so
                // only one ScanTimeoutTask is pending.
                manager.discoveryTimer?.schedule(ScanTimeoutTask(manager, scanner), 300000L)
                // filters
                var filters: ArrayList<ScanFilter>? = null
                var errMsg: String? = null
                if (services != null) {
                    try {
                        filters = ArrayList()
                        for (i in 0 until services.length()) {
                            // ParcelUuid.fromString throws IllegalArgumentException on a malformed
                            // UUID string, which the catch turns into a failure reply.
                            val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(services.getString(i))).build()
                            filters.add(filter)
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.d("BluetoothManager", "startBluetoothDevicesDiscovery fail, " + e.message)
                        errMsg = "startBluetoothDevicesDiscovery fail, IllegalArgumentException"
                    }
                }
                if (errMsg != null) {
                    failWithMessage(errMsg, callback)
                    return
                }
                // settings
                val settings = ScanSettings.Builder().build()
                val scanCallback = manager.scanCallback
                // scan
                if (filters != null) {
                    scanner.startScan(filters, settings, scanCallback)
                } else {
                    // With no services given, the scan runs without filters and default settings.
                    scanner.startScan(scanCallback)
                }
                // state
                manager.discoveryState = 2
                callback?.let { SessionCallbackHandler.sendSuccess("errMsg", it, "startBluetoothDevicesDiscovery: ok") }
            } else {
                // close bt adapter
                manager.closeAdapter(null)
                failWithMessage("startBluetoothDevicesDiscovery fail, please open bluetooth config in Settings and try again.", callback)
            }
        }

        /**
         * Nine API names handled by this manager.
         */
        val supportedApis : Set<String> = setOf("openBluetoothAdapter", "closeBluetoothAdapter",
                "startBluetoothDevicesDiscovery", "stopBluetoothDevicesDiscovery", "createBLEConnection",
                "closeBLEConnection", "getBLEDeviceServices", "getBLEDeviceCharacteristics", "writeBLECharacteristicValue")
    }
}
