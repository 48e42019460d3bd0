/*
 * Bridges the font download result back to the UI thread. On success it runs FontFaceLoader there
 * with the same arguments, and on failure it runs MultiTask with the JS callback and 4.
 */
package app.api2

import android.app.Activity
import app.bank.callback.MultiTask
import app.host.ApiContext
import app.host.JsCallback
import app.host.StringCallback
import com.huawei.astp.garsarex.model.CustomFont

class FontLoadCallback(
    private val activity: Activity,
    private val global: Boolean,
    private val context: ApiContext,
    private val font: CustomFont,
    private val callback: JsCallback
) : StringCallback {
    override fun onSuccess(s: String) {
        activity.runOnUiThread(FontFaceLoader(global, context, font, callback))
    }

    override fun onFail(i: Int, s: String) {
        activity.runOnUiThread(MultiTask(callback, 4))
    }
}
