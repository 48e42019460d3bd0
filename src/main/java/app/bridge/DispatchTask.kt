/*
 * Runs one of three jobs chosen by evt, casting entity and params to the types that job needs, so
 * a caller must pair evt with matching objects or run() throws ClassCastException. Job 0 checks
 * the location scope and permissions and then starts a location request whose results go to a
 * PreloadCallback built from the manager. Job 1 copies one cached chat record into the DAO. Any
 * other evt pushes a message into the input panel's view model.
 */
package app.bridge

import android.os.Looper
import android.util.Log
import logging.Logger
import app.device2.PermissionUtil
import app.location.LocationUtil
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.FetchData
import com.huawei.astp.garsarex.preload.PreloadManager
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.storage.ChatStorage
import com.huawei.kbz.chat.widget.ConversationInputPanel
import org.json.JSONObject

/**
 * evt 0 starts a location prefetch, evt 1 saves the chat info stored under one chat storage key,
 * and any other value posts a UiMessage.
 */
class DispatchTask(
    val evt: Int,
    val entity: Any,
    val params: Any) : Runnable {
    override fun run() {
        when (evt) {
            0 -> {
                // Both casts sit outside the try, so a wrong pairing escapes run() instead of
                // being logged.
                val data = params as FetchData
                val manager = entity as PreloadManager
                try {
                    manager.run {
                        val capsuleController = maApp.engine?.capsuleController
                        if (capsuleController != null &&
                            capsuleController.isAllowed("scope.location") &&
                            PermissionUtil.hasPermissions(
                                activity,
                                LocationUtil.getRequiredPermissions()
                            )
                        ) {
                            // Looper.prepare() throws if this thread already has a Looper; the
                            // catch below then logs getLocation:fail and no location request
                            // starts.
                            Looper.prepare()
                            isPrefetching = true
                            // The FetchData is turned into JSON through Gson so its fields can be
                            // read with defaults. A missing "type" gives "wgs84", which passes
                            // true to startLocation, and any other string passes false. A missing
                            // isHighAccuracy reads false, and a missing expire time reads 3000.
                            val dataJson = JSONObject(Gson().toJson(data))
                            val type =
                                if (dataJson.has("type")) dataJson.getString("type") else "wgs84"
                            val isHighAccuracy = dataJson.optBoolean("isHighAccuracy")
                            val highAccuracyExpireTime =
                                dataJson.optLong("highAccuracyExpireTime", 3000L)
                            LocationUtil.startLocation(
                                activity,
                                type == "wgs84",
                                isHighAccuracy,
                                highAccuracyExpireTime,
                                PreloadCallback(this)
                            )
                        }else{
                            Log.d("PreloadManager", "getLocation:fail,do not have permission")
                        }
                    }
                } catch (e: Exception) {
                    Log.d("PreloadManager", "getLocation:fail")
                }
            }
            1 -> {
                val storage = entity as ChatStorage
                val entry = params as Map.Entry<*, *>
                // Only the entry's key is used and its value is ignored; a non-String key throws
                // before the try is reached.
                val key = entry.key as String
                Logger.debug()
                try {
                    storage.chatInfoDao.insertChat(storage.chatInfoById[key])
                } catch (e: Exception) {
                    e.message
                    Logger.debug()
                }
            }
            else -> {
                (entity as ConversationInputPanel).messageViewModel
                    .getMessageData().value = params as UiMessage
            }
        }
    }
}
