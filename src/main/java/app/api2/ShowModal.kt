/*
 * Shows a custom confirm dialog built from the script's parameters and leaves the reply to the
 * buttons. handle copies each option, with its default, into a map and inflates the modal layout
 * into an AlertDialog. It fills in text, colors and visibility, then hands the dialog, map, edit
 * field and callback to the cancel and confirm listeners. handle itself never calls the callback,
 * so the result comes only from those listeners.
 */
package app.api2

import android.app.AlertDialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject
import java.util.HashMap

@ApiPermissions("showModal")
object ShowModal : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        // optString with a null fallback leaves title and content null when the key is absent. The
        // lets below rely on this, so those views then keep the layout's own text.
        val args = HashMap<String, Any?>().apply {
            put("title", params.optString("title", null))
            put("content", params.optString("content", null))
            put("showCancel", params.optBoolean("showCancel", true))
            put("cancelText", params.optString("cancelText", "取消"))
            put("cancelColor", params.optString("cancelColor", "#000000"))
            put("confirmText", params.optString("confirmText", "确定"))
            put("confirmColor", params.optString("confirmColor", "#576B95"))
            put("editable", params.optBoolean("editable", false))
            put("placeholderText", params.optString("placeholderText", ""))
        }

        val activity = context.container.getHostActivity()
        val builder = AlertDialog.Builder(activity)
        val modalView = LayoutInflater.from(activity).inflate(R.layout.garsarex_show_modal, null)
        val dialog: AlertDialog = builder.create()

        // Touches outside the dialog do not cancel it, and the zero spacing passed to setView puts
        // the layout flush against the window edges.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setView(modalView, 0, 0, 0, 0)

        val titleView = modalView.findViewById<TextView>(R.id.modal_title)!!
        val contentView = modalView.findViewById<TextView>(R.id.modal_content)!!
        val modalEdit = modalView.findViewById<EditText>(R.id.modal_edit)!!
        val cancel = modalView.findViewById<Button>(R.id.modal_cancel)!!
        val confirm = modalView.findViewById<Button>(R.id.modal_confirm)!!

        (args["title"] as String?)?.let { titleView.text = it }
        (args["content"] as String?)?.let { contentView.text = it }
        cancel.text = args["cancelText"] as String
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // 576B95 without the leading #.
        cancel.setTextColor(Color.parseColor(args["cancelColor"] as String))
        confirm.text = args["confirmText"] as String
        confirm.setTextColor(Color.parseColor(args["confirmColor"] as String))

        // In editable mode the content text moves into the edit field as its starting value, and
        // the plain content view is hidden.
        if (args["editable"] as Boolean) {
            contentView.visibility = View.GONE
            modalEdit.visibility = View.VISIBLE
            modalEdit.hint = args["placeholderText"] as String
            modalEdit.setText(args["content"] as String?)
        }

        // Without a cancel button, the middle_line view is hidden too.
        if (!(args["showCancel"] as Boolean)) {
            cancel.visibility = View.GONE
            modalView.findViewById<View>(R.id.middle_line)!!.visibility = View.GONE
        }

        cancel.setOnClickListener(DialogCancelListener(dialog, args, modalEdit, callback))
        confirm.setOnClickListener(DialogConfirmListener(dialog, args, modalEdit, callback))

        dialog.show()
    }

    override fun handleWith(nativeApiContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
