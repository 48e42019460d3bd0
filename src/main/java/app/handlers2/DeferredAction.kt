/*
 * Runs one of several deferred UI or data jobs on a Runnable thread, picking the job by the
 * integer kind given at construction. Each kind casts payload to its own type: a JSON array of
 * mini app ids, an object with decrementUsage, a login activity, a transfer confirm activity, a
 * list of official accounts, or a note dialog. A payload that does not match its kind fails its
 * cast or reflective call inside run.
 */
package app.handlers2

import app.device2.BridgeLoader
import app.device2.RequestUtil
import app.host.MiniAppManager
import app.host.StringCallback
import app.router.Router
import app.analytics.AnalyticsLogger
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity
import com.huawei.payment.dialog.AddNoteDialog
import com.huawei.module_transfer.ui.transfer.P2pTransferConfirmActivity
import com.belrebex.base.db.manager.DbOfficialManager
import com.belrebex.chat.message.CYOfficialAccountVo
import org.json.JSONArray
import org.json.JSONObject

/**
 * The caller must pair kind and payload as run expects, because nothing is checked before the
 * casts.
 */
class DeferredAction(
    private val payload: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Kinds 0 to 4 are matched exactly, and every other value, negatives included, falls to
        // the note-dialog branch.
        when (kind) {
            0 -> {
                // Asks the server for the latest versions of the given mini apps
                val appIds = payload as JSONArray
                val callback: StringCallback = GarsarexPreloadManager.preloadCallback
                // The server config must already be set on the current MiniAppManager instance, or
                // the !! throws NullPointerException before any request is built.
                val serverConfig = MiniAppManager.getCurrentInstance().hostInterface.serverConfig!!
                val url = "$serverConfig/garsarex-cloud/api/app/miniapp-management/v1/latestVersion/list"
                val body = JSONObject()
                // The whole id array is sent under one key, so an empty array still produces a
                // request.
                body.put("mappIdList", appIds)
                val headers = BridgeLoader.buildHeaders()
                // The response is delivered to GarsarexPreloadManager.preloadCallback, which preloads the apps.
                RequestUtil.sendRequest(url, body.toString(), "POST", headers, 20000, callback)
            }
            // The camera's video-usage count goes down by one; the library keeps its class internal.
            1 -> payload!!.javaClass.getMethod("decrementUsage").invoke(payload)
            2 -> {
                // Opens the SMS self-registration route from this activity and then records the
                // account-creation event.
                val activity = payload as LoginFirstActivity
                Router.navigate(activity, "/loginModule/smsSelfRegister", null, null)
                AnalyticsLogger.logEvent("Login_Create_New_Account_V1")
            }
            // Puts focus on the transfer screen's input view and opens the soft keyboard for it.
            3 -> KeyboardUtils.showSoftInput((payload as P2pTransferConfirmActivity).binding.inputView)
            // The unchecked cast passes the list straight to DbOfficialManager, which replaces all
            // stored official accounts with it.
            4 -> DbOfficialManager.replaceAllOfficialAccounts(payload as List<CYOfficialAccountVo>)
            else -> KeyboardUtils.showSoftInput((payload as AddNoteDialog).binding.etNote)
        }
    }
}
