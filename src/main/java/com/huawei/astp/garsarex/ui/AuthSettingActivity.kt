/*
 * Shows a mini app's saved scope authorizations in a list and reports changed scopes to a message
 * sender when the screen stops. onCreate takes the app id and name from intent extras. Each
 * onResume reads app-auth.json from that app's directory on a worker thread, then switches to the
 * UI thread to show the list. scopesChanged is never written in this class, and onStop only reads
 * it.
 */
package com.huawei.astp.garsarex.ui

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.callback5.ServiceHelper
import app.disk.AppDiskStore
import app.file.LocalFile
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.ScopeAuthData
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.sdk.AuthResult
import java.io.FileInputStream

class AuthSettingActivity : NativeBaseActivity() {

    private val tag = "AuthSettingActivity"
    val scopesChanged: MutableMap<String, AuthResult> = mutableMapOf()
    private lateinit var appId:String
    private lateinit var appName:String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing extras fall back to empty strings, so appId is initialized before
        // readPermissionAuth uses it.
        appId = intent.getStringExtra("appId") ?: ""
        appName = intent.getStringExtra("appName") ?: ""
        super.onCreate(savedInstanceState)
        setContentView(R.layout.garsarex_activity_permission_setting)
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.elevation = 0f
        toolbar.title = this.resources.getString(R.string.mini_app_setting)
        toolbar.setBackgroundDrawable(this.resources.getDrawable(R.drawable.setting_actionbar_shape))
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 获取点击item的ID
        val id = item.itemId
        // The toolbar's up button closes this screen. Other items go to the default handling.
        return if (id == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // A new thread is started on every resume, so the list is reloaded off the main thread
        // each time the screen comes back.
        Thread {
            fillListViewData()
        }.start()
    }

    private fun fillListViewData() {
        val listView = findViewById<ListView>(R.id.scope_setting_list)!!
        val scopeList = readPermissionAuth()
        // With no scopes, the layouts stay as inflated and no adapter is set.
        if (scopeList.isEmpty()) return
        this.runOnUiThread {
            val emptyContentLayout = findViewById<LinearLayout>(R.id.empty_content_layout)!!
            emptyContentLayout.visibility = View.GONE
            val contentLayout = findViewById<LinearLayout>(R.id.content_Layout)!!
            contentLayout.visibility = View.VISIBLE
            val settingHeaderTip = findViewById<TextView>(R.id.setting_header_tip)!!
            settingHeaderTip.text =
                getString(R.string.permissionSettingTip, appName)
            Log.e(tag, "authData = ${scopeList.size}")
            listView.adapter = ScopeListAdapter(
                this, R.layout.garsarex_scope_setting_list_item, scopeList
            )
        }
    }

    private fun readPermissionAuth(): List<ScopeAuthItem> {
        // The path is <app dir>/file/app-auth.json for the current appId.
        val file = (AppDiskStore.getAppDir(appId) as LocalFile)
            .resolve("file").resolve("app-auth.json").toFile()
        if (!file.exists()) {
            return emptyList()
        }
        try {
            FileInputStream(file).use {
                // readBytes loads the whole file, which is decoded with the platform default
                // charset.
                val jsonStr = String(it.readBytes())
                val authBean = Gson().fromJson(jsonStr, ScopeAuthData::class.java)
                // A null result from Gson (for example, from an empty file) or a null scopeInfo
                // falls back to an empty list.
                return authBean?.scopeInfo ?: emptyList()
            }
        } catch (e: JsonSyntaxException) {
            Log.e(tag, "parse app-auth.json failed.")
            return emptyList()
        }
    }

    override fun onStop() {
        super.onStop()
        val activityClassName = intent.getStringExtra("activityName") ?: ""
        // If no sender is available, the update is skipped. Entries are flattened to key:value
        // pairs joined by commas, using each AuthResult's string form. For example, entries a and
        // b give "a:<result>,b:<result>", and an empty map sends an empty string.
        ServiceHelper.messageSender?.updatePermissions(
            activityClassName,
            scopesChanged.entries.joinToString(separator = ",") { (key, value) -> "$key:$value" }
        )
    }
}
