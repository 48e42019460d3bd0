/*
 * Shows scope authorization items, one row per item with a name and a switch. A switch's state
 * comes from toggledResults when the user has flipped it here, otherwise from the item's stored
 * result. Each flip is recorded in toggledResults, so rebuilt rows keep it, and is then pushed out
 * through updateScope.
 */
package com.huawei.astp.garsarex.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.handlers2.ActivityRegistry
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.sdk.AuthResult
import app.instance.InstanceHolder

class ScopeListAdapter(private val activity: AuthSettingActivity, private val resourceId: Int, data: List<ScopeAuthItem>) :
    ArrayAdapter<ScopeAuthItem>(activity, resourceId, data) {

    private val tag = "ScopeListAdapter"

    /**
     * Holds the latest user choice per scopeId and takes priority over ScopeAuthItem.result
     * whenever a row is drawn.
     */
    private val toggledResults = mutableMapOf<String, AuthResult>()

    /**
     * In multi-process mode, changes are collected in the activity's scopesChanged map. Otherwise
     * they go straight to the capsule controller of the activity named by the "activityName"
     * extra; if that activity or its engine is missing, the change is logged and dropped.
     */
    private fun updateScope(activity: AuthSettingActivity, item: String, result: AuthResult) {
        if (InstanceHolder.currentInstance.settings.useMultiProcess) {
            activity.scopesChanged[item] = result
        } else {
            val maApp = ActivityRegistry.findActivity(activity.intent.getStringExtra("activityName") ?: "") ?: run {
                Log.e(tag, "get maApp failed")
                return
            }
            val engine = maApp.engine ?: run {
                Log.e(tag, "get maApp engine failed")
                return
            }
            engine.capsuleController.updateScopeResult(item, result)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is ignored, so no listener from an
        // earlier position can be attached to it.
        val view = LayoutInflater.from(context).inflate(resourceId, parent, false)
        val switchName: TextView = view.findViewById<TextView>(R.id.scope_name)!!
        val switch: SwitchCompat = view.findViewById<SwitchCompat>(R.id.scope_switch)!!
        val item: ScopeAuthItem? = getItem(position)
        item?.let {
            // The label falls back to scopeId when scopeName is null.
            switchName.text = item.scopeName ?: item.scopeId
            switch.isChecked = (toggledResults[item.scopeId] ?: item.result) == AuthResult.ALLOW
            val myDrawable = switch.trackDrawable
            val stateString = myDrawable.toString()
            // The listener is attached after isChecked is set, so restoring the state does not
            // fire an update.
            switch.setOnCheckedChangeListener { buttonView, isChecked ->
                toggledResults[item.scopeId] = if (isChecked) AuthResult.ALLOW else AuthResult.DENY
                updateScope(activity, item.scopeId, if (isChecked) AuthResult.ALLOW else AuthResult.DENY)
            }
        }
        return view
    }
}
