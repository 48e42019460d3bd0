/*
 * Shows a mini app's detail page, with its logo, name, description, developer and rating, built
 * from the "appInfo" parcelable and other intent extras. onCreate installs the toolbar as the
 * action bar and then calls initView, which builds a MenuDialogManager from the extras and fills
 * the views. The toolbar menu opens that manager's dialog, and both the up arrow and the go-to-app
 * button close the screen. The more-info row opens DetailMoreInfoActivity with the same appInfo.
 */
package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem
import app.instance.InstanceHolder

class GarsarexMiniAppDetailActivity : NativeBaseActivity() {
    /**
     * Stays null when the intent has no appInfo, which is why onMenuItemClick checks it before
     * showing the dialog.
     */
    private var menuDialogManager: MenuDialogManager? = null

    private fun initView() {
        val appInfo = intent.extras?.getParcelable<RsMiniAppInfo>(
            "appInfo"
        )
        // Without appInfo the screen keeps its layout defaults and no menu manager is built.
        if (appInfo == null) {
            return
        }
        // This extra is cast to Class<out Activity> when passed to the manager, so it has to hold
        // a Class object or the cast throws.
        val activityClass = this.intent.getSerializableExtra("activityClass")
        val menuDialogSettings = getIntent().getSerializableExtra("menuDialogSettings") as MenuDialogSettings
        // Falls back to the GARSAREX type when no "type" extra is given.
        val appType = getIntent().getStringExtra("type") ?: MiniAppType.GARSAREX.value
        val embeddingType = getIntent().getStringExtra("embeddingType")
        val isDebug = getIntent().getBooleanExtra("isDebug", false)

        menuDialogManager = MenuDialogManager(
            this@GarsarexMiniAppDetailActivity, appInfo.appId, appInfo.appName, menuDialogSettings,
            activityClass as Class<out Activity>, isDebug,
            appInfo.version ?: ""
        )
        //使用默认的appLogo
        menuDialogManager!!.setDefaultAppLogo(appInfo.appLogo)
        menuDialogManager!!.setAppType(appType)
        menuDialogManager!!.setEmbeddingType(embeddingType)
        menuDialogManager!!.setMiniAppInfo(appInfo)

        // 自定义菜单项
        if (intent.hasExtra("menuItems")) {
            intent.getParcelableArrayListExtra<GarsarexMenuItem>("menuItems")
                ?.let { menuDialogManager!!.addCustomMenuItems(it) }
        }
        menuDialogManager!!.init()

        val imageView = findViewById<ImageView>(R.id.mini_app_logo)!!
        val defaultLogo = InstanceHolder.currentInstance.settings.miniAppDefaultLogo
        // A non-empty logo URL loads through Glide with the settings' default logo as placeholder
        // and error image; an empty or null one shows the default logo directly.
        if (!TextUtils.isEmpty(appInfo.appLogo)) {
            Glide.with(this)
                .load(appInfo.appLogo)
                .error(defaultLogo)
                .placeholder(defaultLogo)
                .into(imageView)
        } else {
            Glide.with(this)
                .load(defaultLogo)
                .into(imageView)
        }
        findViewById<TextView>(R.id.app_name)!!.text = appInfo.appName
        // An empty or missing description hides the text view rather than showing empty text.
        if (TextUtils.isEmpty(appInfo.appDesc)) {
            findViewById<TextView>(R.id.app_introduce)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.app_introduce)!!.text = appInfo.appDesc
        }

        findViewById<TextView>(R.id.app_developer)!!.text = appInfo.ownerName
        findViewById<TextView>(R.id.rating_score_text)!!.text = appInfo.rating.toString()

        // The go-to-app button only finishes this screen, returning to whatever launched it.
        findViewById<Button>(R.id.go_to_app_button)!!.setOnClickListener(this::onCloseClick)
        findViewById<LinearLayout>(R.id.more_info_layout)!!.setOnClickListener { view ->
            val intent = Intent(
                this@GarsarexMiniAppDetailActivity,
                DetailMoreInfoActivity::class.java
            )
            val bundle = Bundle()
            // The more-info screen receives the same appInfo parcel under the same "appInfo" key.
            bundle.putParcelable("appInfo", appInfo)
            intent.putExtras(bundle)
            this@GarsarexMiniAppDetailActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garsarex_mini_app_detail)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        if (toolbar != null) {
            toolbar.elevation=0f
        }
        if (toolbar != null) {
            toolbar.title=""
        }
        setSupportActionBar(toolbar)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set after setSupportActionBar, this replaces the listener the action bar put on the
        // toolbar. Every toolbar menu item then opens the menu dialog, while the up arrow still
        // reaches onOptionsItemSelected as android.R.id.home.
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick)

        initView()
    }

    /**
     * Ignores which item was tapped and always returns true, marking the click as handled.
     */
    fun onMenuItemClick(item: MenuItem): Boolean {
        val dialogManager = menuDialogManager
        if (null != dialogManager) {
            dialogManager.showDialog()
        }
        return true
    }

    fun onCloseClick(view: View) {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.detail_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
