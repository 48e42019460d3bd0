/*
 * Shows a details screen for an RsMiniAppInfo passed in the launching intent's extras under
 * "appInfo", filling in the owner name and the creation and modification dates. onCreate inflates
 * the layout and sets up the toolbar before it calls initView, because initView's findViewById
 * calls need the views to exist. The toolbar's up button finishes the activity.
 */
package com.huawei.astp.garsarex.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DetailMoreInfoActivity : NativeBaseActivity() {

    private fun initView() {
        val appInfo = intent.extras?.getParcelable<RsMiniAppInfo>("appInfo")
        // Without the extra, initView sets no text on any of the three views.
        if (appInfo == null) {
            return
        }
        // 厂商
        val companyText = findViewById<TextView>(R.id.app_developer)!!
        companyText.text = appInfo.ownerName

        // 注册时间和上次更新时间为iso时间格式，以en-US解析
        val sdfIsoTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)

        // 上次更新时间
        if (!TextUtils.isEmpty(appInfo.modifyTime)) {
            val updateTime = findViewById<TextView>(R.id.update_time)!!
            // parse throws ParseException when the string does not match the pattern, for example
            // when the seconds or the zone are missing.
            val parsedDate: Date = sdfIsoTime.parse(appInfo.modifyTime)
            val localTime: String =
                SimpleDateFormat("yyyy/MM/dd", Locale.US).format(parsedDate)
            updateTime.text = localTime
        }

        // 注册时间
        if (!TextUtils.isEmpty(appInfo.createTime)) {
            val registerTime = findViewById<TextView>(R.id.register_time)!!
            val parsedDate = sdfIsoTime.parse(appInfo.createTime)
            val localTime: String = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(parsedDate)
            registerTime.text = localTime
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.garsarex_activity_detail_more_info)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar?.elevation = 0f
        toolbar?.title = getString(R.string.more_information_str)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id reported by the up arrow that onCreate enables.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
