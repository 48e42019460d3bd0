package app.contacts

import app.host.ApiContext
import app.host.JsCallback
import org.json.JSONObject

/**
 * Holds the pending chooseContact call while the phone-number picker is open: the JS API sets the
 * callback and context before it launches the picker, and the container's picker result answers
 * through them.
 */
object RechargeInfo {
    @JvmField
    var callback: JsCallback? = null

    @JvmField
    var context: ApiContext? = null

    /** Fails the pending call with errMsg "chooseContact:<message>", as scanCode's failures read. */
    fun fail(message: String) {
        callback?.fail(JSONObject().put("errMsg", "chooseContact:$message"))
    }
}
