/*
 * Provides helpers for the mini-app sync APIs, each standing alone. A call runs on a worker thread
 * for at most five seconds. Per-app stores and service configs are found through the host
 * activity's class name in ActivityRegistry, and device switch states are returned as JSON. Base64
 * public keys are parsed and used for RSA encryption with base64 output. getServiceConfig also
 * fills AppServiceConfigCenter's shared map from DeviceStorage, so later calls read from memory.
 */
package app.device

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.wifi.WifiManager
import android.util.Base64
import android.util.Log
import androidx.core.content.ContextCompat
import app.device2.RequestCacheHolder
import app.host.ApiContext
import app.handlers2.AppServiceConfigCenter
import app.disk.MiniApp
import app.disk.SpStore
import kotlin.jvm.internal.Ref
import app.location.LocationUtil
import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.sync.SyncApiTask
import storage.DeviceStorage
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

// 小程序同步接口使用的辅助方法: 同步调用, 本地存储, 服务配置, 设备状态和 RSA 加密
object GarsarexBridge {

    private const val TAG = "GarsarexSyncHandler"

    // 在新线程中执行并最多等待 5 秒, 超时或出错时取消任务
    fun callWithTimeout(param: String): String {
        // The holder is handed to SyncApiTask and read after the wait, so the method returns
        // whatever it holds when the wait ends. Starting it as empty means a timeout or failure
        // before any write yields an empty string.
        val result = Ref.ObjectRef<String>()
        result.element = ""
        val task = FutureTask(SyncApiTask(result, param))
        try {
            Thread(task).start()
            // Blocks the caller for up to 5000 ms. On a timeout or any other exception the task is
            // cancelled with interruption, but the method still returns normally.
            task.get(5000L, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            Log.e(TAG, "timeout exception, interrupt")
            task.cancel(true)
        } catch (e: Exception) {
            Log.e(TAG, "exception occurred")
            task.cancel(true)
        }
        return result.element
    }

    // 获取当前小程序的本地存储
    fun createCacheStore(apiContext: ApiContext): SpStore? {
        val activity: Activity = apiContext.container.hostActivity
        // The mini app is found by the host activity's class name, and with no match no store is
        // created.
        val garsarexApp: MiniApp? = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        if (garsarexApp == null) {
            Log.e(TAG, "app is invalid")
            return null
        }
        val applicationContext: Context = activity.applicationContext
        // Stores are named per app id, e.g. id "a1" gives "garsarex.a1", so different apps never
        // share a store.
        return SpStore(applicationContext, "garsarex." + garsarexApp.appInfo.id)
    }

    // 读取服务配置, 先查内存缓存, 再查本地保存的配置
    @Throws(JSONException::class)
    fun getServiceConfig(): String {
        // The context comes from the shared request cache, so this works only after something has
        // put it under "native_api_context". Otherwise an empty string is returned, not JSON.
        val apiContext = RequestCacheHolder.cache["native_api_context"] as? ApiContext
        if (apiContext == null) {
            Log.e(TAG, "context is null, return")
            return ""
        }
        val activity: Activity = apiContext.container.hostActivity
        val garsarexApp: MiniApp? = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        if (garsarexApp == null) {
            Log.e(TAG, "app is invalid")
            return ""
        }
        val id: String = garsarexApp.appInfo.id
        val instanceId: String = garsarexApp.appInfo.instanceId
        val configs = AppServiceConfigCenter.serverConfigMap
        // Configs are keyed by id and instance id, e.g. "a1" and "2" give "a1_2". The same key
        // plus "_server_config" names the saved copy.
        var configArray: JSONArray? = configs[id + "_" + instanceId]
        if (configArray == null) {
            // Double-checked creation under DeviceStorage.lock, so concurrent callers share one
            // store.
            if (DeviceStorage.instance == null) {
                synchronized(DeviceStorage.lock) {
                    if (DeviceStorage.instance == null) {
                        DeviceStorage.instance = DeviceStorage()
                    }
                }
            }
            val store: DeviceStorage? = DeviceStorage.instance
            val storedConfig: String? = store?.getString(id + "_" + instanceId + "_server_config", "")
            if (!storedConfig.isNullOrEmpty()) {
                // A saved config is parsed and put into the shared map, so the next call is served
                // from memory; a malformed saved string throws JSONException to the caller. With
                // nothing saved, an empty array is used and not cached, so storage is checked
                // again next time.
                configArray = JSONArray(storedConfig)
                configs[id + "_" + instanceId] = configArray
            } else {
                configArray = JSONArray()
            }
        }
        return JSONObject().put("serviceConfig", configArray).toString()
    }

    // 蓝牙、定位、WiFi 开关状态和屏幕方向
    @Throws(JSONException::class)
    fun getSystemSetting(apiContext: ApiContext): String {
        val hostActivity: Activity = apiContext.container.hostActivity
        val bluetoothManager = ContextCompat.getSystemService(hostActivity, BluetoothManager::class.java)
        val adapter = bluetoothManager?.adapter
        // A device with no Bluetooth manager or adapter reports false.
        val bluetoothEnabled = adapter?.isEnabled ?: false
        val locationEnabled = LocationUtil.isGpsEnabled(apiContext.container.hostActivity)
        val wifiContext: Context = apiContext.container.hostActivity
        val wifiManager = wifiContext.applicationContext.getSystemService("wifi") as WifiManager
        val wifiEnabled = wifiManager.isWifiEnabled
        val orientationContext: Context = apiContext.container.hostActivity
        val orientation = orientationContext.resources.configuration.orientation
        // Values 1 and 2 are Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE, and any
        // other value maps to "unknown".
        val orientationName = when (orientation) {
            1 -> "portrait"
            2 -> "landscape"
            else -> "unknown"
        }
        val state = JSONObject()
        state.put("bluetoothEnabled", bluetoothEnabled)
        state.put("locationEnabled", locationEnabled)
        state.put("wifiEnabled", wifiEnabled)
        state.put("deviceOrientation", orientationName)
        return state.toString()
    }

    // 日期补全为当天的开始或结束时间
    @JvmStatic
    fun formatDateBound(date: String, isStart: Boolean?): String {
        // The date text is not parsed or checked. True appends " 00:00:00", false appends "
        // 23:59:59", and null throws NullPointerException.
        if (isStart!!) {
            return date + " 00:00:00"
        }
        return date + " 23:59:59"
    }

    // 解析公钥
    fun parsePublicKey(str: String?): PublicKey? {
        try {
            val keyFactory = KeyFactory.getInstance("RSA")
            // The key is expected as base64 of an X.509 SubjectPublicKeyInfo encoding. An unknown
            // algorithm or a bad key spec is logged and yields null.
            val decode = Base64.decode(str, Base64.DEFAULT)
            return keyFactory.generatePublic(X509EncodedKeySpec(decode))
        } catch (e: NoSuchAlgorithmException) {
            Logger.e(e.message)
        } catch (e: InvalidKeySpecException) {
            Logger.e(e.message)
        }
        return null
    }

    // RSA加密
    fun rsaEncrypt(publicKey: PublicKey?, data: String?, transformation: String?): String {
        // Stays empty when a caught crypto error occurs, so callers get "" instead of an exception
        // for bad padding, block size or key. A null key or null data still throws
        // NullPointerException, since those are not caught.
        var result = ""
        try {
            if (publicKey == null) {
                throw NullPointerException("public key is null")
            }
            val cipher: Cipher? = Cipher.getInstance(transformation)
            if (cipher != null) {
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                val encryptedData = cipher.doFinal(data!!.toByteArray())
                result = Base64.encodeToString(encryptedData, Base64.NO_WRAP)
            }
        } catch (e: IllegalBlockSizeException) {
            Logger.e(e.message)
        } catch (e: BadPaddingException) {
            Logger.e(e.message)
        } catch (e: NoSuchAlgorithmException) {
            Logger.e(e.message)
        } catch (e: NoSuchPaddingException) {
            Logger.e(e.message)
        } catch (e: InvalidKeyException) {
            Logger.e(e.message)
        }
        return result
    }

}
