/*
 * Runs one of two main-thread jobs chosen by kind. Kind 0 forwards a map marker tap and its
 * prebuilt JSON to the engine's page router, and any other kind installs a ScopeListAdapter on a
 * ListView. The untyped fields are cast per branch, so a wrong type throws ClassCastException in
 * run.
 */
package app.event

import android.widget.ListView
import app.devtools.session.MiniAppEngine
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.ui.AuthSettingActivity
import com.huawei.astp.garsarex.ui.ScopeListAdapter
import org.json.JSONObject

class AuthListTask(
    private val owner: Any,
    private val payload: Any,
    private val kind: Int,
    private val data: Any,
) : Runnable {
    override fun run() {
        // MapMarkerTapEvent.dispatchEngine posts kind 0, with the engine as owner, the event as
        // payload and its built JSONObject as data.
        when (kind) {
            0 -> {
                val engine = owner as MiniAppEngine
                val ev = payload as MapMarkerTapEvent
                engine.pageRouter.notifyViewLayers(
                    EventHandler.EventHelper.eventName(ev),
                    ev.webviewIds.toString(),
                    (data as JSONObject).toString(),
                )
            }
            else ->
                (data as ListView).adapter = ScopeListAdapter(
                    owner as AuthSettingActivity, R.layout.garsarex_scope_setting_list_item, payload as List<ScopeAuthItem>
                )
        }
    }
}
