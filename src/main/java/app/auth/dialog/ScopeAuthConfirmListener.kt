/*
 * Handles the confirm click of a scope authorization dialog. The base scope is always granted, and
 * so is every checked item. The chosen scope ids go back to the caller as a JSON array, and then
 * the dialog closes.
 */
package app.auth.dialog

import android.app.Dialog
import android.view.View
import app.auth.dialog.MaPermissionManager.Companion.toJsonArray
import app.host.CancellableCallback
import com.huawei.astp.garsarex.model.ScopeAuthViewItem
import com.huawei.astp.garsarex.sdk.AuthResult
import org.json.JSONObject

internal class ScopeAuthConfirmListener(
    val authHost: MaPermissionManager,
    val selectedScopes: LinkedHashSet<String>,
    val scopeItems: ArrayList<*>,
    val callback: CancellableCallback<JSONObject>,
    val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        authHost.registerScope("AUTH_BASE", AuthResult.ALLOW)
        selectedScopes.add("AUTH_BASE")
        for (item in this.scopeItems as ArrayList<ScopeAuthViewItem>) {
            // AUTH_BASE items pass even when unchecked. The LinkedHashSet keeps first-insertion
            // order and drops the repeated base id.
            if (item.scopeId == "AUTH_BASE" || item.checked) {
                this.authHost.registerScope(item.scopeId, AuthResult.ALLOW)
                this.selectedScopes.add(item.scopeId)
            }
        }
        val scopeIdsArr = this.selectedScopes.toJsonArray()
        // The callback runs before the dismiss and receives {"scopeIds":[...]}.
        this.callback.onSuccess(JSONObject().put("scopeIds", scopeIdsArr))
        this.dialog.dismiss()
    }
}
