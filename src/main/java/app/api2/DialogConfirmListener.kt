/*
 * Handles the confirm button of an input dialog by closing it with dismiss and answering the JS
 * callback with confirm true and cancel false.
 */
package app.api2

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import app.host.JsCallback
import org.json.JSONObject

class DialogConfirmListener
    (
    private val dialog: AlertDialog,
    private val params: HashMap<String, Any?>,
    private val et_input: EditText,
    private val callback: JsCallback
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val jsonResult = JSONObject()
        // This follows the same "editable" rule as the cancel path: content is added only when
        // that Boolean flag is true.
        if ((params["editable"] as Boolean)) {
            jsonResult.put("content", et_input.text)
        }
        jsonResult.put("confirm", true)
        jsonResult.put("cancel", false)
        callback.success(jsonResult)
    }
}
