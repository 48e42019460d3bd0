package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem

/**
 * The detail screen's toolbar menu: init() gathers the custom menu items, showDialog() lists them
 * under the app's name.
 */
class MenuDialogManager(
    private val activity: Activity,
    private val appId: String,
    private val appName: String,
    private val menuDialogSettings: MenuDialogSettings,
    private val activityClass: Class<out Activity>,
    private val isDebug: Boolean,
    private val version: String
) {
    private var defaultAppLogo: String? = null
    private var appType: String? = null
    private var embeddingType: String? = null
    private var miniAppInfo: RsMiniAppInfo? = null
    private val customMenuItems = ArrayList<GarsarexMenuItem>()
    private val menuItems = ArrayList<GarsarexMenuItem>()

    fun setDefaultAppLogo(appLogo: String?) {
        defaultAppLogo = appLogo
    }

    fun setAppType(type: String?) {
        appType = type
    }

    fun setEmbeddingType(type: String?) {
        embeddingType = type
    }

    fun setMiniAppInfo(info: RsMiniAppInfo?) {
        miniAppInfo = info
    }

    fun addCustomMenuItems(items: List<GarsarexMenuItem>) {
        customMenuItems.addAll(items)
    }

    fun init() {
        menuItems.clear()
        menuItems.addAll(customMenuItems)
    }

    fun showDialog() {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(appName)
            .setItems(menuItems.map { it.menuName }.toTypedArray(), null)
            .show()
    }

    companion object {
        /** The menu's settings entry: the scope settings of this mini app open. */
        @JvmStatic
        fun onAuthSettingClick(manager: MenuDialogManager, view: View) {
            val intent = Intent(manager.activity, AuthSettingActivity::class.java)
            intent.putExtra("appId", manager.appId)
            intent.putExtra("appName", manager.appName)
            intent.putExtra("activityName", manager.activityClass.name)
            manager.activity.startActivity(intent)
        }

        /** The menu's rating entry: this mini app's rating page opens. */
        @JvmStatic
        fun onRatingClick(manager: MenuDialogManager, view: View) {
            val intent = Intent(manager.activity, RatingActivity::class.java)
            intent.putExtra("appId", manager.appId)
            intent.putExtra("appName", manager.appName)
            intent.putExtra("appLogo", manager.defaultAppLogo)
            manager.activity.startActivity(intent)
        }

        /** The menu's reload entry: the mini app's screen starts again from its own intent. */
        @JvmStatic
        fun onReloadClick(manager: MenuDialogManager, view: View) {
            manager.activity.startActivity(manager.activity.intent)
            manager.activity.finish()
        }
    }
}
