/*
 * Returns the text of the first clipboard item as the data field of a success result, or an empty
 * string when the clipboard holds nothing.
 */
package app.api2

import android.content.ClipboardManager
import android.content.Context
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

@ApiPermissions("getClipboardData")
object GetClipboardDataApi : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val activity = context.container.hostActivity
        //获取剪贴板管理器
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The item text is null for non-text clips, and JSONObject.put with a null value drops the
        // key, so data may then be absent from the result.
        val pasteText: CharSequence? =
            if (!cm.hasPrimaryClip()) "" else cm.primaryClip!!.getItemAt(0).text // 检查剪贴板是否有内容
        CallbackUtils.succeed(this, callback, JSONObject().put("data", pasteText))
    }
}
