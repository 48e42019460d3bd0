/*
 * Handles the host app's reply to a getAuthCode request. An empty or null code fails the JS
 * callback with 1201006, and a non-empty code goes to AuthCodeRequest on a new thread. A failure
 * whose message is exactly "1201005" keeps that code; any other failure becomes 1201007 with the
 * host's message appended.
 */
package app.auth2

import android.text.TextUtils
import app.disk.MiniApp
import app.host.CallbackUtils
import app.host.JsCallback
import app.host.ResultCallback
import kotlin.concurrent.thread

internal class AuthCodeCallback(private val callback: JsCallback, private val app: MiniApp) :
    ResultCallback<String?> {

    override fun onSuccess(t: String?) {
        if (TextUtils.isEmpty(t)) {
            CallbackUtils.failWithCode(GetAuthCodeApi, callback, "get authCode fail", 1201006)
        } else {
            // TextUtils.isEmpty is true for null, so t is non-null here and the empty-string
            // fallback is never used.
            val authCodeRequest = AuthCodeRequest(app, t ?: "", callback)
            thread(block = authCodeRequest)
        }
    }

    override fun onFail(errorMsg: String?) {
        if (errorMsg == "1201005") {
            CallbackUtils.failWithCode(
                GetAuthCodeApi,
                callback,
                "The host app does not implement the getAuthCode function",
                1201005
            )
        } else {
            CallbackUtils.failWithCode(
                GetAuthCodeApi,
                callback,
                "get authCode fail: $errorMsg",
                1201007
            )
        }
    }

}
