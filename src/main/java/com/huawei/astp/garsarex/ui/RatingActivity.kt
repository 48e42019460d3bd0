/*
 * Shows a rating screen for one mini app, with its logo, name, five star images, a comment box
 * with a character counter and a submit button. onCreate reads appId and appName from the intent
 * first, then initLogoImg and initListeners wire up the views. Star clicks set currentScore, and
 * the submit button passes it to reportRating. That method posts a hand-built JSON body on a
 * worker thread; its callback shows a toast on the UI thread and leaves the screen on success.
 */
package com.huawei.astp.garsarex.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.device2.BridgeLoader
import app.device2.RequestUtil
import app.host.MiniAppManager
import app.host.StringCallback
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import app.instance.InstanceHolder

class RatingActivity : NativeBaseActivity(), TextWatcher {
    /**
     * Left public because LogoLoadCallback logs under this tag.
     */
    val TAG = "RatingActivity"
    private lateinit var appId: String
    /**
     * A star's position in this array plus one is its score, and handleStarClick finds that
     * position with indexOf.
     */
    private val starIndexIds =
        arrayOf(R.id.rating_star_1, R.id.rating_star_2, R.id.rating_star_3, R.id.rating_star_4, R.id.rating_star_5)
    /**
     * Starts at 5 to match the five full stars drawn in onCreate; only handleStarClick changes it,
     * always to a value from 1 to 5.
     */
    var currentScore = 5 // 默认5分
    private lateinit var submitButton: Button

    private fun initLogoImg() {
        val appLogo = intent.extras?.get("appLogo")?.toString() ?: ""
        val logoView = findViewById<ImageView>(R.id.rating_mini_app_logo)!!
        val defaultImagePath = InstanceHolder.currentInstance.settings.miniAppDefaultLogo
        // With a logo in the intent, the default image is shown while loading and on error.
        // Without one, the default is shown at once and the logo is queried on a background
        // thread; LogoLoadCallback replaces the image when the reply arrives.
        if (!TextUtils.isEmpty(appLogo)) {
            Glide.with(this).load(appLogo).error(defaultImagePath).placeholder(defaultImagePath).into(logoView)
        } else {
            Glide.with(this).load(defaultImagePath).into(logoView)
            Thread { // request server
                BridgeLoader.queryAppInfo(appId, LogoLoadCallback(this, logoView), true)
            }.start()
        }
    }

    fun reportRating(rating: Int) {
        if (rating < 1 || rating > 5) {
            Log.e(TAG, "rating score invalid.")
            return
        }

        val responseCallback: StringCallback = object : StringCallback {
            override fun onFail(code: Int, errorMsg: String) {
                Log.d(TAG, "report rating failed")
                runOnUiThread {
                    Toast.makeText(this@RatingActivity, getString(R.string.upload_rating_failed), Toast.LENGTH_LONG).show()
                }
                // Every failure gets the toast; only HOST_APP_UNAVAILABLE also logs the code and
                // message.
                if (CallbackCodeEnum.HOST_APP_UNAVAILABLE.value == code) {
                    val callbackInfo = CallbackInfo(code, errorMsg)
                    Log.e(TAG, callbackInfo.toString())
                }
            }

            override fun onSuccess(response: String) {
                Log.d(TAG, "report rating success")
                runOnUiThread {
                    Toast.makeText(this@RatingActivity, getString(R.string.upload_rating_success), Toast.LENGTH_LONG)
                        .show()
                    // The screen is left only after a confirmed upload; after a failure it stays
                    // so the user can submit again.
                    this@RatingActivity.onBackPressed()
                }
            }
        }

        var ratingText: String = findViewById<EditText>(R.id.rating_text)!!.text?.toString() ?: ""
        // escape backslashes and quotes for the JSON body
        ratingText = ratingText.replace("\\", "\\\\").replace("\"", "\\\"")
        // 替换所有的回车为"\n"
        ratingText = ratingText.replace("\n", "\\n")

        Thread {
            val appIdTmp = appId
            val host = BridgeLoader
            // Requires serverConfig to be set; the !! would throw on this worker thread otherwise.
            val uploadFeedbackUrl =
                "${MiniAppManager.getCurrentInstance().hostInterface.serverConfig!!}/garsarex-cloud/api/app/miniapp-management/v1/feedback/upload"
            // Values are placed straight into a JSON template, and the rating is sent as a quoted
            // string, for example "4".
            val requestBody = """{"mappId":"$appIdTmp","mappRating":"$rating","mappComment":"$ratingText"}"""
            RequestUtil.sendRequest(
                uploadFeedbackUrl,
                requestBody,
                "POST",
                host.buildHeaders(),
                20000,
                responseCallback
            )
        }.start()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val size = s?.length
        val remainSize = 200
        // The counter shows the current length over a fixed 200, for example 37/200.
        findViewById<TextView>(R.id.rating_comment_count)!!.text = "$size/$remainSize"
    }

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // appId is read before initLogoImg, which may pass it to a background query; a missing
        // extra leaves it empty.
        appId = intent.getStringExtra("appId") ?: ""
        val appName = intent.getStringExtra("appName") ?: ""
        super.onCreate(savedInstanceState)
        setContentView(R.layout.garsarex_activity_rating)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar?.elevation = 0f
        toolbar?.title = resources.getString(R.string.rating)
        toolbar?.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_actionbar_shape))
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initLogoImg()
        val appInfoName = findViewById<TextView>(R.id.rating_mini_app_name)!!
        appInfoName?.text = appName
        // 初始化显示5颗满星
        for (index in starIndexIds.indices) {
            findViewById<ImageView>(starIndexIds[index])!!.setImageResource(R.drawable.rating_star_full)
        }

        initListeners()
    }

    private fun initListeners() {
        findViewById<EditText>(R.id.rating_text)!!.addTextChangedListener(this)
        // Here index is a view id, not a position, and handleStarClick turns it back into a
        // position.
        for (index in starIndexIds) {
            findViewById<ImageView>(index)!!.setOnClickListener {
                handleStarClick(index)
            }
        }
        submitButton = findViewById<Button>(R.id.submit_rating_button)!!
        submitButton.setBackgroundResource(R.drawable.permission_allow_shape)
        submitButton.setOnClickListener {
            reportRating(currentScore)
        }
    }

    // 处理点击星的事件
    private fun handleStarClick(index: Int) {
        // Example: tapping rating_star_3 gives position 2, so stars 0 to 2 turn full, 3 and 4 turn
        // empty, and currentScore becomes 3.
        val imageViewIndex = starIndexIds.indexOf(index)
        for (i in starIndexIds.indices) {
            val starImageView = findViewById<ImageView>(starIndexIds[i])!!
            if (i <= imageViewIndex) {
                starImageView.setImageResource(R.drawable.rating_star_full)
            } else {
                starImageView.setImageResource(R.drawable.rating_star_empty)
            }
        }
        currentScore = imageViewIndex + 1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
