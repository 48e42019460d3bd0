/*
 * Builds the JS reply for one send attempt: a structured "error" object when sending failed, and
 * the parsed message under "msg" when one is returned. The reply always goes through success, so
 * callers must read failure from the payload.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.Message
import com.huawei.cubeim.client.api.SendMsgError
import org.json.JSONObject

class SendMessageResultTask(val error: SendMsgError?, val message: Message?, val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        val resp = JSONObject()
        if (error != null) {
            val error2 = JSONObject()
            error2.put("error", error.error())
            error2.put("isConnectFailed", error.isConnectFailed())
            error2.put("isBusinessError", error.isBusinessError())
            error2.put("isInvalidFormat", error.isInvalidFormat())
            // Business error details are nested only when the error carries them, as
            // error.businessError with error, code and msg.
            val businessError = error.businessError
            if (businessError != null) {
                val err2 = JSONObject()
                err2.put("error", businessError.error())
                err2.put("code", businessError.code)
                err2.put("msg", businessError.msg)
                error2.put("businessError", err2)
            }
            resp.put("error", error2)
        }
        if (message != null) {
            resp.put("msg", ImClientManager.parseJsonOrString(message.toJSONString()))
        }
        Logger.log()
        callback.success(resp)
    }
}
