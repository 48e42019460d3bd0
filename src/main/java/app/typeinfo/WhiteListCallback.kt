/*
 * Handles the host's reply to a whitelist query for one mini app. It pulls the whiteList string
 * out of a doubly nested data field. It then stores the string in MapRegistry.cache and in
 * DeviceStorage under <appId>_white_list, where SafeWebViewClient reads it. Failures are only
 * logged.
 */
package app.typeinfo

import android.text.TextUtils
import android.util.Log
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import app.host.StringCallback
import storage.DeviceStorage
import org.json.JSONException
import org.json.JSONObject

class WhiteListCallback(val appId: String) : StringCallback {
    override fun onSuccess(response: String) {
        // Each data level holds a JSON string, so it is parsed again before the next field is
        // read.
        var data = JSONObject(response).optString("data")
        data = JSONObject(data).optString("data")
        if (TextUtils.isEmpty(data)) {
            Log.i("WhiteListManager", "whiteList empty")
        } else {
            var whiteListStr = ""
            // Inner data that is not a JSON object leaves whiteListStr empty, and that empty
            // string is still cached and persisted.
            try {
                whiteListStr = JSONObject(data).optString("whiteList")
            } catch (exception: JSONException) {
            }
            // 内存缓存
            MapRegistry.cache[appId] = whiteListStr

            // 持久化存储
            if (DeviceStorage.instance == null) {
                // Creates the shared DeviceStorage instance if it is missing, re-checking under
                // DeviceStorage.lock.
                synchronized(DeviceStorage.lock) {
                    if (DeviceStorage.instance == null) {
                        DeviceStorage.instance = DeviceStorage()
                    }
                }
            }
            val storage = DeviceStorage.instance
            storage?.putString3(appId + "_white_list", whiteListStr)
        }
    }

    override fun onFail(errorCode: Int, errorMessage: String) {
        Log.e("WhiteListManager", "query mini app white list failed.")
        // Only the host-unavailable code also logs the detailed CallbackInfo.
        if (errorCode == CallbackCodeEnum.HOST_APP_UNAVAILABLE.value) {
            Log.e("WhiteListManager", CallbackInfo(errorCode, errorMessage).toString())
        }
    }
}
