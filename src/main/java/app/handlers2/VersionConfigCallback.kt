/*
 * Stores the server configuration returned for one mini app version, both in
 * AppServiceConfigCenter's map and in the shared DeviceStorage. The constructor's ids are
 * fallbacks for ids missing from the reply, and failures are only logged.
 */
package app.handlers2

import android.util.Log
import app.host.StringCallback
import storage.DeviceStorage
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import org.json.JSONObject

class VersionConfigCallback(
    val mappId: String,
    val mappVersion: String
) : StringCallback {

    override fun onSuccess(response: String) {
        // The reply nests a JSON string under data, and that string's own data object holds the
        // fields. An empty string or a missing inner object ends the call without storing
        // anything.
        val data = JSONObject(response).optString("data")
        if (data.length == 0) {
            return
        }
        val dJ = JSONObject(data).optJSONObject("data") ?: return
        val mappId = dJ.optString("mappId", this.mappId)
        val mappVersionId = dJ.optString("mappVersionId", this.mappVersion)
        val configInfos = dJ.optJSONArray("configInfos")
        // Both stores use the key mappId_mappVersionId. For example, app a1 with version v2 gives
        // a1_v2 in the map and a1_v2_server_config in storage.
        AppServiceConfigCenter.serverConfigMap.put(
            mappId + "_" + mappVersionId,
            configInfos
        )
        // Create the shared storage on first use
        if (DeviceStorage.instance == null) {
            synchronized(DeviceStorage.lock) {
                if (DeviceStorage.instance == null) {
                    DeviceStorage.instance = DeviceStorage()
                }
            }
        }
        val storage = DeviceStorage.instance
        if (storage != null) {
            storage.putString(
                mappId + "_" + mappVersionId + "_server_config",
                configInfos.toString()
            )
        }
    }

    override fun onFail(errorCode: Int, errorMsg: String) {
        // A host-unavailable code is logged in CallbackInfo's string form; any other code is
        // logged as a plain message with the code and text.
        val logStr = if (errorCode == CallbackCodeEnum.HOST_APP_UNAVAILABLE.value)
            CallbackInfo(errorCode, errorMsg).toString()
        else "getVersionConfig fail, errorCode = " +
                errorCode + ", errorMsg = " + errorMsg
        Log.e("ServiceConfigManager", logStr)
    }
}
