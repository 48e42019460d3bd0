/*
 * Handles the cancel button of an input dialog by closing it and answering the JS callback with
 * confirm false and cancel true.
 */
package app.api2

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import app.host.JsCallback
import org.json.JSONObject

class DialogCancelListener
    (
    private val dialog: AlertDialog,
    private val params: HashMap<String, Any?>,
    private val et_input: EditText,
    private val callback: JsCallback
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.cancel()
        val resultJSONObject = JSONObject()
        // params must hold a Boolean under "editable"; when it is true, the typed text is returned
        // as "content" even on cancel.
        if ((params["editable"] as Boolean)) {
            resultJSONObject.put("content", et_input.text)
        }
        resultJSONObject.put("confirm", false)
        resultJSONObject.put("cancel", true)
        callback.success(resultJSONObject)
    }
}
