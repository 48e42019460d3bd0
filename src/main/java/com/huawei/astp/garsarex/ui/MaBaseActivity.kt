package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.devtools.session.MultiActionTask
import app.handlers.ViewClickHandler
import app.device2.PermissionUtil
import app.disk.MiniApp
import app.host.AppletHost
import app.host.HostContainer
import app.host.JsCallback
import app.instance.InstanceHolder
import app.listeners2.ClickRouter
import app.listeners5.ActionClickListener
import app.listeners5.ActionRunnable
import app.listeners5.ActivityActionClickListener
import app.presenter.BasePresenter
import app.presenter.FirstOpenPresenter
import app.presenter.OpenDebugPresenter
import app.presenter.OpenQrCodePresenter
import app.presenter.OpenTrailPresenter
import app.presenter.OpenTypeMap
import app.startup2.MainThreadTask
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.MessageSender
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.api.listener.NetworkChangeReceiver
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.OpenTypeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.model.ViewPositionInfo
import com.huawei.astp.garsarex.model.Window
import com.huawei.astp.garsarex.phoneDebug.PhoneDebugLayout
import com.huawei.astp.garsarex.sdk.GarsarexSettings
import com.huawei.astp.garsarex.ui.map.MaGoogleMap
import com.huawei.astp.garsarex.ui.video.MaVideoPlayer
import org.json.JSONObject

/**
 * Base of the mini-app container activities (single- and multi-process). It reads the launch
 * extras that MiniApp.openPage puts, sets up the SDK, picks the presenter for the open type and
 * shows the start loading view, the error views, the navigation bar with its capsule, and the page
 * frame that the engine fills. Map, camera, video and cover commands of the view layer go to their
 * managers, which draw into this activity.
 */
open class MaBaseActivity : BaseActivity(), HostContainer {

    open var TAG: String = "[MaBaseActivity]"

    /** In multi-process mode, the binder to WorkService in the host's process; null otherwise. */
    @JvmField
    var messageSender: MessageSender? = null

    /** The gyroscope that startGyroscope registered, until stopGyroscope unregisters it. */
    var sensorManager: SensorManager? = null

    var sensorListener: SensorEventListener? = null

    private val snackBar: MaSnackBar by lazy { MaSnackBar(this) }

    /** Tells the mini app's engine of each connectivity change while this activity lives. */
    private val networkChangeReceiver = NetworkChangeReceiver(this)

    lateinit var maApp: MiniApp

    private var presenter: BasePresenter? = null

    /** The error kind reported with the first failure of this start. */
    var firstException: String = ""

    var isClosed = false

    /** The page that the launch asked for ("" opens the app's entry page). */
    var startPageUrl: String = ""

    var pageParams: String = ""

    var phoneDebugLayout: PhoneDebugLayout? = null

    private lateinit var pageFrame: FrameLayout
    private lateinit var navBar: LinearLayout
    private lateinit var navTitle: TextView
    private lateinit var backButton: TextView
    private lateinit var homeButton: TextView
    private lateinit var capsule: View
    private lateinit var loadingView: View
    private lateinit var loadingText: TextView
    private lateinit var appNameView: TextView
    private lateinit var logoView: ImageView
    private lateinit var errorView: View
    private lateinit var errorText: TextView
    private lateinit var retryButton: Button

    /** The capsule's More menu; its title opens the about page when the launch allows it. */
    private lateinit var menuDialogManager: MenuDialogManager

    private val googleMap: MaGoogleMap by lazy { MaGoogleMap(this) }
    private val videoPlayer: MaVideoPlayer by lazy { MaVideoPlayer(this) }
    private val camera: MaCamera by lazy { MaCamera(this) }
    private val coverViews: MaCoverViewManager by lazy { MaCoverViewManager(this, pageFrame) }
    private val coverImages: MaCoverImageManager by lazy { MaCoverImageManager(this, pageFrame) }

    /** The web view file chooser: the picked files go to the page that asked for them. */
    private val fileChooser: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val webView = findFileChooserWebView(pageFrame) ?: return@registerForActivityResult
            val data = result.data
            val uris = ArrayList<Uri>()
            if (result.resultCode == RESULT_OK && data != null) {
                val clip = data.clipData
                if (clip != null) {
                    for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
                } else {
                    data.data?.let { uris.add(it) }
                }
            }
            webView.fileChooserCallback?.onReceiveValue(uris.toTypedArray())
            webView.fileChooserCallback = null
        }

    val menuButtonRect: ViewPositionInfo
        get() {
            val location = IntArray(2)
            capsule.getLocationInWindow(location)
            return ViewPositionInfo(
                capsule.width, capsule.height, location[1], location[0] + capsule.width,
                location[1] + capsule.height, location[0]
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        setContentView(R.layout.garsarex_activity_base)
        pageFrame = findViewById<FrameLayout>(R.id.garsarex_page_frame)!!
        navBar = findViewById<LinearLayout>(R.id.navBar)!!
        navTitle = findViewById<TextView>(R.id.garsarex_nav_title)!!
        backButton = findViewById<TextView>(R.id.garsarex_back_button)!!
        homeButton = findViewById<TextView>(R.id.garsarex_home_button)!!
        capsule = findViewById<View>(R.id.garsarex_capsule)!!
        loadingView = findViewById<View>(R.id.garsarex_loading_view)!!
        loadingText = findViewById<TextView>(R.id.loading_text)!!
        appNameView = findViewById<TextView>(R.id.app_name)!!
        logoView = findViewById<ImageView>(R.id.iv_logo)!!
        errorView = findViewById<View>(R.id.garsarex_error_view)!!
        errorText = findViewById<TextView>(R.id.garsarex_error_text)!!
        retryButton = findViewById<Button>(R.id.garsarex_retry_btn)!!
        phoneDebugLayout = findViewById<PhoneDebugLayout>(R.id.garsarex_phone_debug)
        backButton.setOnClickListener(ClickRouter(this, 3))
        homeButton.setOnClickListener(ActivityActionClickListener(this, 2))
        findViewById<View>(R.id.garsarex_capsule_close)!!.setOnClickListener(ActionClickListener(this, 2))
        findViewById<View>(R.id.garsarex_exit_btn)!!.setOnClickListener { exitMiniProgram() }

        val appInfo: GarsarexAppInfo? = intent.getParcelableExtra("garsarexAppInfo")
        if (appInfo == null) {
            finish()
            return
        }
        val settings: GarsarexSettings? = intent.getParcelableExtra("settings")
        if (settings != null) {
            initGarsarexSdkEnvironment(eventHandler(), settings)
        }
        initProcessProperty(appInfo)
        startPageUrl = intent.getStringExtra("pageUrl") ?: ""
        pageParams = intent.getStringExtra("pageParams") ?: ""
        intent.getStringExtra("pageOrientation")?.let { changeDirections(it) }
        val openType = intent.getSerializableExtra("openType") as? OpenTypeEnum ?: OpenTypeEnum.NORMAL_OPEN
        maApp = MiniApp(appInfo, openType)
        intent.getStringExtra("method")?.let { maApp.method = it }
        // Back, the key's and the bar's button's: the engine's back handlers are asked first, then
        // the page below comes back; on the first page the mini program ends.
        onBackPressedDispatcher.addCallback(this) {
            val engine = maApp.engine
            if (engine == null || engine.eventDispatcher.items.none { it.isReady() } && !engine.pageRouter.popPages(1)) {
                exitMiniProgram()
            }
        }
        refreshName()
        refreshLogo()
        menuDialogManager = MenuDialogManager(this, appInfo.id, appInfo.name, MenuDialogSettings(), javaClass,
            maApp.isDebugMode, appInfo.version)
        menuDialogManager.setDefaultAppLogo(appInfo.logo)
        menuDialogManager.showRating = intent.getBooleanExtra("showRating", true)
        menuDialogManager.showRefreshing = intent.getBooleanExtra("showRefreshing", true)
        menuDialogManager.addCustomMenuItems(InstanceHolder.currentInstance.settings.menuItems)
        menuDialogManager.init()
        if (intent.getBooleanExtra("enableAccessToAppletDetail", true)) {
            menuDialogManager.setMiniAppInfo(RsMiniAppInfo(appInfo.id, appInfo.name, null, appInfo.logo, null, appInfo.status,
                appInfo.version, appInfo.rating, null, null, "", null, null, null, null, null))
        }
        findViewById<View>(R.id.garsarex_capsule_more)!!.setOnClickListener(ViewClickHandler(menuDialogManager, 1))
        val openPresenter = when (OpenTypeMap.`$SwitchMap$com$huawei$astp$garsarex$model$OpenTypeEnum`[openType.ordinal]) {
            2 -> OpenTrailPresenter(maApp, this, this)
            3 -> if (maApp.isDebugMode) OpenDebugPresenter(maApp, this, this) else OpenQrCodePresenter(maApp, this, this)
            else -> FirstOpenPresenter(maApp, this, this)
        }
        presenter = openPresenter
        retryButton.setOnClickListener { openPresenter.openApp() }
        openPresenter.openApp()
    }

    /** The host's event handler: the running SDK's one, or a new one of the class the host named. */
    private fun eventHandler(): AppletHost {
        if (InstanceHolder.isInitialized()) {
            return InstanceHolder.currentInstance.hostInterface
        }
        val className = intent.getStringExtra("eventHandler")!!
        return Class.forName(className).getDeclaredConstructor().newInstance() as AppletHost
    }

    /** Sets up the SDK in this process; the single- and multi-process activities each do it their way. */
    open fun initGarsarexSdkEnvironment(eventHandler: AppletHost, garsarexSettings: GarsarexSettings) {
    }

    /** Per-app process state; the multi-process activity restores it from the launch extras. */
    open fun initProcessProperty(garsarexAppInfo: GarsarexAppInfo) {
    }

    override fun getFrameLayout(): FrameLayout = pageFrame

    override fun getHostActivity(): Activity = this

    fun getImageChoose(): ActivityResultLauncher<Intent> = fileChooser

    private fun findFileChooserWebView(view: View): WebViewForMiniApp? {
        if (view is WebViewForMiniApp && view.fileChooserCallback != null) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findFileChooserWebView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    // ----- start loading, app name and logo -----

    fun showLoading() {
        showLoading(true)
    }

    fun showLoading(show: Boolean) {
        runOnUiThread {
            loadingView.visibility = if (show) View.VISIBLE else View.GONE
            if (show) errorView.visibility = View.GONE
        }
    }

    fun showLoading(messageId: Int) {
        runOnUiThread {
            loadingText.setText(messageId)
            loadingView.visibility = View.VISIBLE
        }
    }

    /** The view layer's showLoading: a loading toast with the page's title. */
    fun showLoading(title: String, mask: Boolean) {
        snackBar.showToast(title, "loading", mask, null, null)
    }

    fun hideLoading() {
        runOnUiThread { loadingView.visibility = View.GONE }
        snackBar.hideToast()
    }

    fun refreshData(info: RsMiniAppInfo) {
        refreshData(info, true)
    }

    /** Takes the store's name, logo, version, status and rating for the app being opened. */
    fun refreshData(info: RsMiniAppInfo, refreshViews: Boolean) {
        val appInfo = maApp.appInfo
        if (!TextUtils.isEmpty(info.appName)) appInfo.name = info.appName
        if (!TextUtils.isEmpty(info.appLogo)) appInfo.logo = info.appLogo
        info.version?.let { appInfo.version = it }
        appInfo.status = info.status
        appInfo.rating = info.rating
        if (intent.getBooleanExtra("enableAccessToAppletDetail", true)) {
            menuDialogManager.setMiniAppInfo(info)
        }
        if (refreshViews) {
            refreshName()
            refreshLogo()
        }
    }

    fun changeStatus(info: RsMiniAppInfo) {
        maApp.appInfo.status = info.status
    }

    fun refreshName() {
        runOnUiThread {
            appNameView.text = maApp.appInfo.name
            navTitle.text = maApp.appInfo.name
        }
    }

    fun refreshLogo() {
        runOnUiThread(MainThreadTask(this, 2))
    }

    // ----- error and open views -----

    fun changeToOpenView() {
        runOnUiThread(app.dialogs.UiTask(this, 4))
    }

    fun changeToInactiveView() {
        runOnUiThread(ActionRunnable(this, 1))
    }

    fun changeToDeprecatedView() = showError(getString(R.string.garsarex_mini_program_deprecate), false)

    fun changeToDeviceControlView() = showError(getString(R.string.garsarex_device_control_tips), false)

    fun changeToHostUnavailableView() = showError(getString(R.string.garsarex_host_unavailable_tips), false)

    fun changeToQrCodeExpiredView() = showError(getString(R.string.garsarex_qrcode_expired_tips), false)

    fun changeToDevelopingAppQrcodeExpired() = showError(getString(R.string.garsarex_qrcode_expired_tips), false)

    fun changeToDownloadUrlEmptyView() = showError(getString(R.string.garsarex_download_url_empty_tips), true)

    fun changeToUserNotInWhitelistView() = showError(getString(R.string.garsarex_not_in_whitelist_tips), false)

    /** A start step failed with [code]: the error view offers to try the start again. */
    fun failToRetry(code: Int) {
        showError(getString(R.string.garsarex_please_retry) + " (" + code + ")", true)
    }

    /** The mini-app framework could not be installed: the start can be tried again. */
    fun downloadFwkFail() {
        failToRetry(CallbackCodeEnum.DOWNLOAD_FWK_FAIL.value)
    }

    fun showPathErrorView(url: String?) {
        showError(getString(R.string.garsarex_page_not_found, url ?: ""), false)
    }

    fun showErrorView(tips: String, appName: String) {
        showError("$appName\n$tips", false)
    }

    private fun showError(message: String, canRetry: Boolean) {
        runOnUiThread {
            loadingView.visibility = View.GONE
            errorText.text = message
            retryButton.visibility = if (canRetry) View.VISIBLE else View.GONE
            errorView.visibility = View.VISIBLE
        }
    }

    fun exitMiniApp() {
        runOnUiThread(MultiActionTask(this, 2))
    }

    fun exitMiniProgram() {
        isClosed = true
        finish()
    }

    // ----- navigation bar and capsule -----

    fun showCapsule(show: Boolean) {
        capsule.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** "dark" draws the capsule's words in black, anything else ("light", "") in white on dark. */
    fun setCapsuleStyle(style: String) {
        val dark = style == "dark"
        capsule.setBackgroundColor(if (dark) Color.parseColor("#33FFFFFF") else Color.parseColor("#33000000"))
        val color = if (dark) Color.BLACK else Color.WHITE
        findViewById<TextView>(R.id.garsarex_capsule_more)!!.setTextColor(color)
        findViewById<TextView>(R.id.garsarex_capsule_close)!!.setTextColor(color)
    }

    fun changeDirections(pageOrientation: String?) {
        when (pageOrientation) {
            "landscape" -> setLandscape()
            "auto" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else -> setPortrait()
        }
    }

    /** A custom navigation style that asks to hide the status bar gets the full screen. */
    fun changeStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun setNavigationBarColor(frontColor: String?, backgroundColor: String?, animation: JSONObject?) {
        runOnUiThread {
            backgroundColor?.let { navBar.setBackgroundColor(Color.parseColor(it)) }
            frontColor?.let {
                val color = Color.parseColor(it)
                navTitle.setTextColor(color)
                backButton.setTextColor(color)
                homeButton.setTextColor(color)
            }
        }
    }

    /** Title, colours and visibility of the navigation bar for the page shown. */
    fun navigationBarSettings(window: Window, isHomePage: Boolean, isTab: Boolean, pagePath: String) {
        runOnUiThread {
            navBar.visibility = if (window.navigationStyle == "custom") View.GONE else View.VISIBLE
            window.navigationBarTitleText?.let { navTitle.text = it }
            val front = if (window.navigationBarTextStyle == "white") "#ffffff" else "#000000"
            setNavigationBarColor(front, window.navigationBarBackgroundColor, null)
            setBackAndHomeVisible(isHomePage, isTab, pagePath, window.showHomeButton ?: true)
        }
    }

    /** Back and home show on a page that is neither home nor a tab (Back on the first page ends the mini program). */
    fun setBackAndHomeVisible(isHomePage: Boolean, isTab: Boolean, pagePath: String, showMiniProgramHome: Boolean) {
        runOnUiThread {
            val root = isHomePage || isTab
            backButton.visibility = if (root) View.GONE else View.VISIBLE
            homeButton.visibility = if (!root && showMiniProgramHome) View.VISIBLE else View.GONE
        }
    }

    /** While a location is being fetched the back button stays hidden, so the page is not left. */
    fun changeLeftToolBarMenu() {
        runOnUiThread {
            backButton.visibility = when (backButton.visibility) {
                View.VISIBLE -> View.INVISIBLE
                View.INVISIBLE -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    // ----- view-layer components -----

    fun insertMap(params: JSONObject, callback: JsCallback?) = googleMap.insertMap(params, callback)

    fun updateMap(params: JSONObject, callback: JsCallback?) = googleMap.updateMap(params, callback)

    fun removeMap(params: JSONObject, callback: JsCallback?) = googleMap.removeMap(params, callback)

    fun addMarkers(params: JSONObject, callback: JsCallback?) = googleMap.addMarkers(params, callback)

    fun removeMarkers(params: JSONObject, callback: JsCallback?) = googleMap.removeMarkers(params, callback)

    fun moveToLocation(params: JSONObject, callback: JsCallback?) = googleMap.moveToLocation(params, callback)

    fun insertVideoPlayer(params: JSONObject, callback: JsCallback?) = videoPlayer.insertVideoPlayer(params, callback)

    fun updateVideoPlayer(params: JSONObject) = videoPlayer.updateVideoPlayer(params)

    fun removeVideoPlayer() = videoPlayer.removeVideoPlayer()

    fun onVideoActionChange(params: JSONObject) = videoPlayer.onActionChange(params)

    fun insertCamera(params: JSONObject, callback: JsCallback?) = camera.insertCamera(params, callback)

    fun updateCamera(params: JSONObject, callback: JsCallback?) = camera.updateCamera(params)

    fun setZoom(params: JSONObject, callback: JsCallback?) = camera.setZoom(params, callback)

    fun startRecord(params: JSONObject, callback: JsCallback?) = camera.onStartRecord(params, callback)

    fun stopRecord(params: JSONObject, callback: JsCallback?) = camera.stopRecord(params, callback)

    fun takePhoto(params: JSONObject, callback: JsCallback?) = camera.onTakePhoto(params, callback)

    fun removeCamera() = camera.removeCamera()

    fun insertCoverView(params: JSONObject) = coverViews.createCoverView(params)

    fun updateCoverView(params: JSONObject) = coverViews.updateCoverView(params)

    fun removeCoverViews() = coverViews.removeCoverViews()

    fun insertCoverImage(params: JSONObject) = coverImages.createCoverImage(params)

    fun removeCoverImages() = coverImages.removeCoverImages()

    // ----- toasts and orientation -----

    fun showToast(title: String, icon: String, mask: Boolean, duration: Long?, imgPath: String?) {
        snackBar.showToast(title, icon, mask, duration, imgPath)
    }

    fun hideToast() {
        snackBar.hideToast()
    }

    fun setPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun setLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** A mini app's permission request made here is answered to the callback stored under its code, once. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.requestCodes.remove(requestCode)?.onResult(permissions, grantResults)
    }

    override fun onDestroy() {
        isClosed = true
        unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }

    companion object {
        /** Capsule close: the mini program ends. */
        @JvmStatic
        fun closeMiniAppOnClick(activity: MaBaseActivity, view: View?) {
            activity.exitMiniProgram()
        }

        /** Home: the open pages are closed and the app's launch page opens again. */
        @JvmStatic
        fun jumpToHomeOnClick(activity: MaBaseActivity, view: View?) {
            val engine = activity.maApp.engine ?: return
            activity.pageFrame.removeAllViews()
            engine.pageRouter.pageStack.clear()
            engine.openLaunchPage(true)
        }

        /** Back: the page below comes back; on the first page the mini program ends. */
        @JvmStatic
        fun backButtonOnClick(activity: MaBaseActivity, view: View?) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun showInactiveViewOnUi(activity: MaBaseActivity) {
            activity.showError(activity.getString(R.string.garsarex_mini_program_inactive_tips), false)
        }

        @JvmStatic
        fun showOpenView(activity: MaBaseActivity) {
            activity.loadingView.visibility = View.GONE
            activity.errorView.visibility = View.GONE
            activity.pageFrame.visibility = View.VISIBLE
        }

        @JvmStatic
        fun refreshLogoOnUi(activity: MaBaseActivity) {
            val logo = activity.maApp.appInfo.logo
            if (!TextUtils.isEmpty(logo)) {
                Glide.with(activity).load(logo).into(activity.logoView)
            }
        }

        /**
         * UiTask kind 3. Nothing in the program posts that kind, and what the delayed action did
         * cannot be told from the call, so it does nothing.
         */
        @JvmStatic
        fun handleDelayedAction(activity: MaBaseActivity) {
        }

        @JvmStatic
        fun exitMiniAppOnUi(activity: MaBaseActivity) {
            activity.exitMiniProgram()
        }
    }
}
