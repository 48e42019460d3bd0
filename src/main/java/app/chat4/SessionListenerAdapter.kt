/*
 * Turns each session event into a task run through ImClientManager.runOnMainThread, all using one
 * callback. Errors and logouts reach JS through fail, and success through success.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import com.huawei.cubeim.client.api.SessionError
import com.huawei.cubeim.client.api.SessionListener

class SessionListenerAdapter(private val callback: JsCallback) : SessionListener {
    override fun onError(error: SessionError?) {
        ImClientManager.runOnMainThread(SessionErrorTask(error, callback))
    }

    override fun onLogout() {
        ImClientManager.runOnMainThread(LogoutTask(callback))
    }

    override fun onSuccess() {
        ImClientManager.runOnMainThread(SuccessTask(callback))
    }
}
