/*
 * Builds the mini app's menu dialog in the host activity and starts the screen each entry leads
 * to. The setters store the logo, types and app info that the handlers later forward.
 * addCustomMenuItems() accumulates host items, and init() copies them into the list that
 * showDialog() renders, so items added after init() only appear once init() runs again.
 * showDialog() keeps the dialog it shows so the companion handlers can dismiss it before starting
 * another activity. The handlers are static and receive the manager as an argument.
 */
package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.clicks.ConfirmActionClickListener
import app.ui.clicks.MixedActionClickListener
import app.topup.ui.VehicleOrMenuClickListener
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem

/**
 * The mini app's menu, behind the capsule's More and the detail screen's toolbar: init() gathers
 * the custom menu items, showDialog() shows the app's name (which opens its about page, the detail
 * screen, once the app's info is set) over the settings, rating and reload entries.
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
    /**
     * Sent as "appLogo" to the rating screen; it stays null until setDefaultAppLogo() is called.
     */
    private var defaultAppLogo: String? = null
    /**
     * appType and embeddingType are only forwarded to the detail screen, as "type" and
     * "embeddingType".
     */
    private var appType: String? = null
    private var embeddingType: String? = null
    /**
     * While this is null, tapping the title does nothing, because onAboutClick() returns first.
     */
    private var miniAppInfo: RsMiniAppInfo? = null
    /**
     * Grows with each addCustomMenuItems() call and has no de-duplication, so adding the same list
     * twice shows every item twice.
     */
    private val customMenuItems = ArrayList<GarsarexMenuItem>()
    private val menuItems = ArrayList<GarsarexMenuItem>()
    /**
     * Holds the most recently shown dialog and is null before the first showDialog(); only that
     * latest dialog is dismissed by the handlers.
     */
    private var dialog: AlertDialog? = null

    /** The launch's choices: whether the rating and reload entries show. */
    var showRating = true
    /**
     * Both flags are read inside showDialog(), so a change affects only dialogs shown afterwards.
     */
    var showRefreshing = true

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

    /**
     * Clearing first means repeated init() calls do not duplicate entries in the rendered list.
     */
    fun init() {
        menuItems.clear()
        menuItems.addAll(customMenuItems)
    }

    fun showDialog() {
        // A finishing activity gets no dialog, so no window is attached to a closing screen.
        if (activity.isFinishing) {
            return
        }
        val content = View.inflate(activity, R.layout.garsarex_menu_dialog, null)
        // The layout must contain menu_title, menu_layout and menu_cancel; a missing id throws
        // NullPointerException here.
        val title = content.findViewById<TextView>(R.id.menu_title)!!
        title.text = appName
        title.setOnClickListener { onAboutClick(this) }
        val entries = content.findViewById<LinearLayout>(R.id.menu_layout)!!
        // Entries are added in a fixed order: settings (always), rating, reload, then custom
        // items. For example, with both flags false and two custom items, the dialog has three
        // entries.
        addEntry(entries, R.id.menu_setting, R.drawable.setting, activity.getString(R.string.mini_app_setting), DispatchingClickListener(this, 0))
        if (showRating) {
            addEntry(entries, R.id.menu_rating, R.drawable.rating_star_full, activity.getString(R.string.rating), ConfirmActionClickListener(this, 1))
        }
        if (showRefreshing) {
            addEntry(entries, R.id.menu_reload, R.drawable.reload, activity.getString(R.string.reload), MixedActionClickListener(this, 2))
        }
        for (item in menuItems) {
            // Custom entries get View.NO_ID, so unlike the fixed entries they cannot be looked up
            // by id.
            addEntry(entries, View.NO_ID, item.menuIconResourceId, item.menuName, VehicleOrMenuClickListener(this, item))
        }
        // The lambda reads the field when tapped, by which point the next line has already stored
        // the dialog.
        content.findViewById<View>(R.id.menu_cancel)!!.setOnClickListener { dialog?.dismiss() }
        dialog = AlertDialog.Builder(activity).setView(content).show()
    }

    private fun addEntry(entries: LinearLayout, id: Int, icon: Int, name: String, listener: View.OnClickListener) {
        val item = ToolbarItemView(activity, icon, name)
        item.id = id
        item.orientation = LinearLayout.VERTICAL
        item.setOnClickListener(listener)
        // Width 0 with weight 1 gives each entry an equal share of a horizontal row; four entries
        // each take a quarter.
        entries.addView(item, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    companion object {
        /** The menu's title: the about page (detail screen) of this mini app opens. */
        @JvmStatic
        fun onAboutClick(manager: MenuDialogManager) {
            // Returning before the dismiss keeps the menu open when no app info is set.
            val info = manager.miniAppInfo ?: return
            manager.dialog?.dismiss()
            val intent = Intent(manager.activity, GarsarexMiniAppDetailActivity::class.java)
            intent.putExtras(Bundle().apply { putParcelable("appInfo", info) })
            intent.putExtra("activityClass", manager.activityClass)
            intent.putExtra("menuDialogSettings", manager.menuDialogSettings)
            intent.putExtra("type", manager.appType)
            intent.putExtra("embeddingType", manager.embeddingType)
            intent.putExtra("isDebug", manager.isDebug)
            // This forwards every added item, including ones not yet copied by init(). The
            // ArrayList field type is what this call requires.
            intent.putParcelableArrayListExtra("menuItems", manager.customMenuItems)
            manager.activity.startActivity(intent)
        }

        /** The menu's settings entry: the scope settings of this mini app open. */
        @JvmStatic
        fun onAuthSettingClick(manager: MenuDialogManager, view: View) {
            manager.dialog?.dismiss()
            val intent = Intent(manager.activity, AuthSettingActivity::class.java)
            intent.putExtra("appId", manager.appId)
            intent.putExtra("appName", manager.appName)
            // The settings screen gets the class name as a string, whereas the detail screen gets
            // the Class object.
            intent.putExtra("activityName", manager.activityClass.name)
            manager.activity.startActivity(intent)
        }

        /** The menu's rating entry: this mini app's rating page opens. */
        @JvmStatic
        fun onRatingClick(manager: MenuDialogManager, view: View) {
            manager.dialog?.dismiss()
            val intent = Intent(manager.activity, RatingActivity::class.java)
            intent.putExtra("appId", manager.appId)
            intent.putExtra("appName", manager.appName)
            intent.putExtra("appLogo", manager.defaultAppLogo)
            manager.activity.startActivity(intent)
        }

        /** The menu's reload entry: the mini app's screen starts again from its own intent. */
        @JvmStatic
        fun onReloadClick(manager: MenuDialogManager, view: View) {
            manager.dialog?.dismiss()
            // Relaunching with the activity's current intent reuses its launch extras. The new
            // instance is started before this one finishes.
            manager.activity.startActivity(manager.activity.intent)
            manager.activity.finish()
        }
    }
}
