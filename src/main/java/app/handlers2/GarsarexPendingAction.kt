/*
 * Bundles a deferred action as a function object, where the meaning of payload and target depends
 * on actionType. Type 0 requests the version configuration of one mini app and hands the reply to
 * VersionConfigCallback. Any other type answers a JS callback with success, adding an error
 * message when one is given.
 */
package app.handlers2

import android.text.TextUtils
import app.device2.BridgeLoader
import app.device2.RequestUtil
import app.host.JsCallback
import app.host.MiniAppManager
import logging.Logger
import org.json.JSONObject
import java.io.Serializable

class GarsarexPendingAction(
    val actionType: Int,
    val payload: Serializable?,
    val target: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (actionType) {
            0 -> {
                // Here payload must be the mappId String and target the version id String, or the
                // casts throw ClassCastException. A null serverConfig throws at the !! before any
                // request is sent.
                val mappId = payload as String
                val mappVersionId = target as String
                val cb = VersionConfigCallback(mappId, mappVersionId)
                val base = MiniAppManager.getCurrentInstance()
                    .hostInterface.serverConfig!!
                val url = base + "/garsarex-cloud/api/" +
                        "app/version-management/v1/getVersionConfig"
                val params = JSONObject()
                params.put("mappId", mappId)
                // The version id is sent only when it is non-empty, so an empty target asks for
                // the config without one.
                if (!TextUtils.isEmpty(mappVersionId)) {
                    params.put("mappVersionId", mappVersionId)
                }
                RequestUtil.sendRequest(
                    url,
                    params.toString(),
                    "POST",
                    BridgeLoader.buildHeaders(),
                    20000,
                    cb
                )
                return Unit
            }

            else -> {
                // Target must be a JsCallback and payload a nullable Exception. A null payload
                // yields an empty JSON object, and callback.success is called even when an error
                // message is present.
                val callback = target as JsCallback
                val json = JSONObject()
                val error = payload as Exception?
                if (error != null) {
                    json.put("error", error.message)
                }
                json.toString()
                Logger.getInstance()
                callback.success(json)
                return Unit
            }
        }
    }
}
