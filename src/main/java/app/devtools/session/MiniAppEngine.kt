/*
 * Builds one mini app session from a workspace directory and its app-config.json, wiring the logic
 * layer, the view router, subpackage loading and the API registry together in init. The
 * constructor picks a logic-layer loader, copies every API context's names into the registry, and
 * applies capsule, orientation and status-bar settings when the host is a MaBaseActivity. After
 * that, openLaunchPage picks the first page from the activity's start URL, a cached restart page
 * or the config's entry page. loadPage sends each page through the subpackage loader before the
 * view router opens it. checkForUpdate turns cached update info into a CheckForUpdateEvent and an
 * upgrade presenter.
 */
package app.devtools.session

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import app.auth.dialog.MaPermissionManager
import app.bridge.MaApiManager
import app.callback5.NativeApiContext
import app.host.JsApiHandler
import app.coroutines.MiniAppDetailMapper
import app.device2.RequestCacheHolder
import app.disk.AppDiskStore
import app.disk.MiniApp
import app.event.CheckForUpdateEvent
import app.events.EventRegistry
import app.handlers2.FileManager
import app.handlers2.StorageManager
import app.handlers2.UpdateInfoCache
import app.handlers2.VoicePlayer
import app.history.PageHistory
import app.host.HostContainer
import app.host.JsCallback
import report.upload.PerformanceDataRecord
import app.recorder.AudioRecorderManager
import app.instance.InstanceHolder
import app.upgrade.CustomUpgradePresenter
import app.upgrade.ForceUpgradePresenter as PromptUpgradePresenter
import app.upgrade.SilentUpgradePresenter
import app.util3.ImageUtils
import app.websocket.EngineSessionMap
import app.file.ManagedFile
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.garsarex.manager.GarsarexCacheResourceManager
import com.huawei.astp.garsarex.model.AppConfig
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CustomFont
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.model.SdkErrorEnum
import com.huawei.astp.garsarex.model.Window
import com.huawei.astp.garsarex.preload.PreloadManager
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.update.ForceUpgradePresenter
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import storage.DeviceStorage

private const val TAG = "MiniAppEngine"

/** 小程序引擎总控类
 * 组装以下组件:
 * 1. packageLoader --> 分包加载
 * 2. apiRegistry
 * 3. appDataStore
 * 4. pageLoader --> 用于加载业务层
 * 5. pageRouter --> 用于加载视图层
 * */
class MiniAppEngine(val workspacePath: ManagedFile, val maApp: MiniApp, val gui: HostContainer) {

    /**
     * Guards checkForUpdate so the update event and presenter run at most once per engine; nothing
     * here sets it back to false.
     */
    var updatePromptShown: Boolean = false
    val hostActivity = gui.hostActivity
    /**
     * Read once at construction, so a later change of the current instance is not seen by this
     * engine.
     */
    val sdkEnv = InstanceHolder.currentInstance.hostInterface

    /**
     * 小程序注册的API实例，按API名称索引
     * */
    val apiRegistry: MaApiManager = MaApiManager()
    val appDataStore: FileManager = FileManager(maApp.appInfo.id)
    val appManager: GarsarexCacheResourceManager
    val appConfig: AppConfig
    val bluetoothManager: BluetoothManager = BluetoothManager(this)
    internal val capsuleController: MaPermissionManager

    val viewBridge: AudioRecorderManager = AudioRecorderManager(this)

    val nativeBridge: VoicePlayer = VoicePlayer(this)

    /**
     * Created on Dispatchers.Main in init, so work launched here, such as handleUpdate, runs on
     * the main thread.
     */
    val coroutineScope: CoroutineScope
    /**
     * Starts empty in init; nothing in this class adds entries.
     */
    val customFonts: HashMap<String, CustomFont>
    val eventDispatcher: EventRegistry = EventRegistry()
    val packageLoader: SubPackageManager

    /** [pageLoader]负责业务层的加载 */
    val pageLoader: LogicNativeBase

    val pageHistory: PageHistory = PageHistory()

    /**
     * [pageRouter]负责视图层的加载
     * */
    val pageRouter: ViewEngine

    val preloader: PreloadManager
    val serviceBridge: EngineSessionMap = EngineSessionMap(this)

    val taskQueue = MiniAppDetailMapper()
    val viewFactory: StorageManager

    init {
        val appInfo = maApp.appInfo
        appManager = GarsarexCacheResourceManager(hostActivity, appInfo.id, appInfo.version)
        coroutineScope = CoroutineScope(Dispatchers.Main)
        customFonts = HashMap()

        // The config is read synchronously while the engine is built, so a missing or malformed
        // app-config.json throws out of the constructor. Gson leaves absent fields null, which is
        // why later steps check global, type, capsuleShow and hideStatusBar for null.
        appConfig = workspacePath.resolve("app/app-config.json").toFile().inputStream().use { assetsInputStream ->
            val reader = assetsInputStream.reader()
            Gson().fromJson(reader.buffered(), AppConfig::class.java)
        }

        // Order matters: a DSL app always gets the debug bridge with its debug server URL,
        // whatever the config type says. Only non-DSL apps are split by config type, with legacy
        // going to EngineStartTask and every other type to LogicLayerBridge.
        pageLoader = if(maApp.isDsl) {
            MiniAppDebugBridge(gui, workspacePath, this, appInfo.debugServerUrl)
        } else if (appConfig.type == MiniAppType.LEGACY.value) {
            EngineStartTask(workspacePath, this)
        } else {
            LogicLayerBridge(gui, workspacePath, this)
        }

        pageRouter = ViewEngine(gui, this)
        // Each context is stored under every name it reports, so two contexts reporting the same
        // name leave the one later in the list in the registry. The cast requires storage to be a
        // HashMap at runtime.
        InstanceHolder.currentInstance.apiContexts.forEach { context ->
            context.also {
                Log.i(TAG, "registerApi: ${it.getApiNames().joinToString()}")
                it.getApiNames().forEach { name ->
                    (apiRegistry.storage as HashMap<String, JsApiHandler>)[name] = it
                }
            }
        }

        // A config with no type is treated as GARSAREX here.
        viewFactory = StorageManager(hostActivity, maApp.appInfo.id, appConfig.type?:MiniAppType.GARSAREX.value)
        // Receives the engine while init is still running, so capsuleController and preloader,
        // assigned further down, are not yet set at this point.
        packageLoader = SubPackageManager(appConfig, maApp, this@MiniAppEngine)

        //将nativeApiContext进行上下文更新
        val sInstance = RequestCacheHolder.cache
        // The shared cache holds a single native_api_context entry, and an existing one is
        // replaced with only a warning. The most recently constructed engine's container is
        // therefore the one left in the cache.
        val context = NativeApiContext(gui)
        if (sInstance.containsKey("native_api_context")) {
            Log.w("ContextUtils", "context has existed, update now")
        }
        sInstance.put("native_api_context", context)

        //设置胶囊样式
        appConfig.let { config ->
            if(hostActivity is MaBaseActivity) {
                if(config.global != null) {
                    val capsuleStyle = config.global.window.capsuleTheme ?: "";
                    // A capsuleShow in the config overrides the instance setting. Only an explicit
                    // false hides the capsule, so a null result still shows it with the window's
                    // capsuleTheme, or an empty style.
                    val capsuleShow = config.capsuleShow ?: InstanceHolder.currentInstance.settings.capsuleShow
                    if (capsuleShow == false) {
                        hostActivity.showCapsule(false)
                    } else {
                        hostActivity.showCapsule(true)
                        hostActivity.setCapsuleStyle(capsuleStyle)
                    }
                } else {
                    // Without a global section the capsule is always shown with an empty style.
                    val capsuleStyle = ""
                    hostActivity.showCapsule(true)
                    hostActivity.setCapsuleStyle(capsuleStyle);
                }
            }
        }

        //设置屏幕方向
        if(hostActivity is MaBaseActivity && appConfig.global != null) {
            hostActivity.changeDirections(appConfig.global.window.pageOrientation);
        }

        //导航栏为自定义模式且配置了隐藏状态栏时，隐藏状态栏
        if(hostActivity is MaBaseActivity && appConfig.global != null) {
            val navStyle = appConfig.global.window.navigationStyle
            // Needs both a "custom" navigation style and hideStatusBar exactly true; a null
            // hideStatusBar leaves the status bar alone.
            if(navStyle == "custom" && appConfig.hideStatusBar == true) {
                hostActivity.changeStatusBar();
            }
        }

        capsuleController = MaPermissionManager(gui.hostActivity, maApp.appInfo.id)

        preloader = PreloadManager(hostActivity, maApp)

        // A disabled app starts with reported set to true, an enabled one with false.
        appManager.reported = !maApp.enabled

    }

    /**
     * Any strategy other than the three known strings falls to CustomUpgradePresenter, and a null
     * strategy becomes "" so it does too. "promptUpgrade" uses the app.upgrade class imported
     * under an alias, while "forceUpgrade" uses the class from the garsarex update package. The
     * unchecked cast requires the host to be a MaBaseActivity.
     */
    fun handleUpdate(updateInfo: RsMiniAppInfo) {
        val upgradeStrategy = updateInfo.upgradeStrategy ?: ""
        val activity = hostActivity as MaBaseActivity
        val presenter = when(upgradeStrategy) {
            "silentUpgrade" -> SilentUpgradePresenter(activity)
            "promptUpgrade" -> PromptUpgradePresenter(activity)
            "forceUpgrade" -> ForceUpgradePresenter(activity)
            else -> CustomUpgradePresenter(activity)
        }

        presenter.preTreatment(updateInfo, maApp)
    }

    fun openLaunchPage(fromReLaunch: Boolean) {
        GarsarexLogger.logInfo(
            LogLevel.NATIVE_TO_VIEW,
            "",
            "==VIEW  LAYER START=="
        )
        // A host that is not a MaBaseActivity has no start URL, so it always goes through the
        // restart-strategy branch.
        val startPath = if (hostActivity is MaBaseActivity) {
            hostActivity.startPageUrl
        } else {
            ""
        }

        // 检查启动路径是否为空
        if (TextUtils.isEmpty(startPath)) {
            // A missing or empty restartStrategy is treated as "homePage".
            var restartStrategy = appConfig.restartStrategy
            if (restartStrategy.isNullOrEmpty()) {
                restartStrategy = "homePage"
            }

            // 检查重启策略是否为"homePageAndLatestPage"且不是从重新启动调用的
            if ("homePageAndLatestPage" == restartStrategy && !fromReLaunch) {
                // Double-checked creation under DeviceStorage.lock, so concurrent callers end up
                // sharing one instance.
                if (DeviceStorage.instance == null) {
                    synchronized(DeviceStorage.lock) {
                        if (DeviceStorage.instance == null) {
                            DeviceStorage.instance = DeviceStorage()
                        }
                    }
                }
                val garsarexSharedPreference = DeviceStorage.instance
                if (garsarexSharedPreference == null) {
                    pageRouter.openPage(getEntryPageHtml())
                    Log.i(TAG, "loadRestartPage garsarex sp is null open entryPath")
                    return
                }

                // 从DeviceStorage获取缓存数据
                val restartPageCacheStr = garsarexSharedPreference.getString(
                    maApp.appInfo.id +
                            "_restartStrategy", ""
                )
                if (restartPageCacheStr == null) {
                    pageRouter.openPage(getEntryPageHtml())
                    Log.i(TAG, "loadRestartPage cache value is null open entryPath")
                    return
                }

                if (restartPageCacheStr.isEmpty()) {
                    pageRouter.openPage(getEntryPageHtml())
                    Log.i(TAG, "loadRestartPage cache value is empty open entryPath")
                    return
                }

                // 解析JSON信息以进行进一步处理
                val jsonInfo = JSONObject(restartPageCacheStr)
                val timestamp = jsonInfo.getLong("timestamp")
                val currentMillis = System.currentTimeMillis()
                // Example: saved at 1,000,000 ms and read at 1,600,000 gives an age of 600,000.
                // With a 300,000 limit the entry page opens; an age equal to the limit still
                // counts as fresh.
                val savedTime = currentMillis - timestamp

                // 检查缓存时间是否过期
                if (savedTime > InstanceHolder.currentInstance.miniAppConfig.sdkCachePagesMaxTimeSpan) {
                    pageRouter.openPage(getEntryPageHtml())
                    Log.i(TAG, "loadRestartPage cache timeout open entryPath")
                    return
                }

                // 检查是否存在路径并继续处理
                val path = jsonInfo.getString("path")
                if (!TextUtils.isEmpty(path)) {
                    // A cached path goes through loadPage so a subpackage can be fetched first,
                    // while the entry page is opened on the router directly.
                    loadPage(path)
                    return
                } else {
                    pageRouter.openPage(getEntryPageHtml())
                    Log.i(TAG, "loadRestartPage cache path is empty open entryPath")
                    return
                }
            } else {
                // 从共享首选项中移除启动路径
                GarsarexPathUtils.removePathFromSp(maApp.appInfo.id)
                pageRouter.openPage(getEntryPageHtml())
            }
        } else {
            loadPage(startPath)
        }
    }

    /**
     * view页面配置从app-config.json中获取优先级 app-config.page->app-config.global
     * @return Window
     */
    fun resolvePageWindow(page: String): Window {
        // Each field takes the page entry's "window" value first, then the global window, then a
        // fixed default. For example, null navigationBarTextStyle values on both the page and
        // global windows give "white", while a null page value with global "black" gives "black".
        // showHomeButton has no default and may stay null. canBackToHome, disableScreenRecord and
        // pageOrientation always come from the global window.
        val window = appConfig.global.window
        var backgroundTextStyle:String? = null
        if(appConfig.page.keys.contains(page) && appConfig.page[page]!!.keys.contains("window")){
            backgroundTextStyle = appConfig.page[page]?.get("window")!!.backgroundTextStyle ?: window.backgroundTextStyle ?: "dark"
        }else{
            backgroundTextStyle = window.backgroundTextStyle ?: "dark"
        }
        val navigationBarTitleText:String?
        if(appConfig.page.keys.contains(page) && appConfig.page[page]!!.keys.contains("window")){
            navigationBarTitleText = appConfig.page[page]?.get("window")!!.navigationBarTitleText ?: window.navigationBarTitleText ?: ""
        }else{
            navigationBarTitleText = window.navigationBarTitleText?:""
        }
        val navigationBarBackgroundColor:String?
        if(appConfig.page.keys.contains(page) && appConfig.page[page]!!.keys.contains("window")){
            navigationBarBackgroundColor = appConfig.page[page]?.get("window")!!.navigationBarBackgroundColor ?: window.navigationBarBackgroundColor ?: "#000000"
        }else{
            navigationBarBackgroundColor = window.navigationBarBackgroundColor ?: "#000000"
        }
        val navigationBarTextStyle:String?
        if(appConfig.page.keys.contains(page) && appConfig.page[page]!!.keys.contains("window")){
            navigationBarTextStyle = appConfig.page[page]?.get("window")!!.navigationBarTextStyle ?: window.navigationBarTextStyle ?: "white"
        }else{
            navigationBarTextStyle = window.navigationBarTextStyle ?: "white"
        }
        val navigationStyle:String?
        if(appConfig.page.keys.contains(page) && appConfig.page[page]!!.keys.contains("window")){
            navigationStyle = appConfig.page[page]?.get("window")!!.navigationStyle ?: window.navigationStyle ?: "default"
        }else{
            navigationStyle = window.navigationStyle ?: "default"
        }
        val pullDownRefresh = isPullDownRefreshEnabled(page)
        val showHomeButton:Boolean?
        if(appConfig.page.keys.contains(page) && appConfig.page[page]!!.keys.contains("window")){
            showHomeButton = appConfig.page[page]?.get("window")!!.showHomeButton ?: window.showHomeButton
        }else{
            showHomeButton = window.showHomeButton
        }
        val canBackToHome = window.canBackToHome
        val disableScreenRecord = window.disableScreenRecord
        val pageOrientation = window.pageOrientation
        return Window(
            backgroundTextStyle,
            navigationBarBackgroundColor,
            navigationBarTitleText,
            navigationBarTextStyle,
            navigationStyle,
            pullDownRefresh,
            null,
            showHomeButton,
            canBackToHome,
            disableScreenRecord,
            pageOrientation
        )
    }

    fun getEntryPageHtml(): String {
        val entryPath = appConfig.entryPagePath
        val uri = Uri.parse(entryPath)
        // Replaces the extension of the URI path with ".html", so "pages/home/index.js?x=1" yields
        // "pages/home/index.html". A path with no dot keeps its whole text and only gains ".html".
        // A URI with no path throws here.
        val entryHtmlPath = uri.path!!.substringBeforeLast('.') + ".html"
        return ImageUtils.resolveUrl(entryPath, entryHtmlPath)
    }

    /**
     * 检查小程序是否有更新，有更新时通知并进行更新处理
     * */
    fun checkForUpdate() {
        val app = maApp.appInfo
        // When the running instance is already the latest, older instances of this app are removed
        // from disk.
        val latestId = AppDiskStore.getLatestInstanceId(app.id)
        val useId = app.instanceId
        if (latestId == useId) {
            val isSuccess = AppDiskStore.removeStaleInstances(app.id, latestId)
            Log.d(TAG, "clear old app instance: $isSuccess")
        }
        val updateInfo = UpdateInfoCache.getUpdateInfo(app.id)
        // Without cached update info, a false event is sent only for app ids in updateIdList;
        // other apps get no event.
        if (updateInfo == null) {
            Log.i(TAG, "checkMiniAppUpdate failed, result: false")
            if (UpdateInfoCache.updateIdList.contains(app.id)) {
                maApp.dispatchToEngine(hostActivity, CheckForUpdateEvent(false))
            }
            return
        }
        val mainPackageVersion = updateInfo.mainPackage?.mappVersionId
        // Any main package version different from the running instance id, including a null one,
        // counts as an update. Matching versions send no event at all.
        if (mainPackageVersion != useId) {
            Log.i(TAG, "checkMiniAppUpdate result: true")
            if (updatePromptShown) return

            maApp.dispatchToEngine(hostActivity, CheckForUpdateEvent(true))

            // Set before the presenter runs, so a second call made while the launched handleUpdate
            // is still pending returns early.
            updatePromptShown = true
            coroutineScope.launch {
                handleUpdate(updateInfo)
            }
        }
    }

    fun isPullDownRefreshEnabled(page: String): Boolean {
        // Example: global enablePullDownRefresh true with a page window value of false gives
        // false; a page window value of null keeps the global true.
        var enablePullDownRefresh = appConfig.global.window.enablePullDownRefresh ?: false
        if(appConfig.page.keys.contains(page) && appConfig.page[page]!!.keys.contains("window")){
            enablePullDownRefresh = appConfig.page[page]?.get("window")!!.enablePullDownRefresh ?: enablePullDownRefresh
        }
        return enablePullDownRefresh
    }

    // 页面加载
    fun loadPage(path: String) {
        val json = JSONObject()
        json.put("url", path)
        // The loader gets action "load" with {"url": path}. A true first value means a subpackage
        // must be handled first, and second is that subpackage.
        val result = packageLoader.resolveSubPackagePage("load", json.toString())
        if (result.first) {
            // result.first表示需要进行分包处理
            result.second?.let {
                // On success the page opens only after the subpackage is ready. On failure the
                // page is not opened; a toast is shown and an SDK error is reported with the app
                // id, version, URL and package name.
                val myCallback = object : JsCallback {
                    override fun success(outputParams: JSONObject) {
                        pageRouter.openPage(path)
                    }

                    override fun fail(outputParams: JSONObject) {
                        Log.e(TAG, "down load package failed. path = ${it.appDir}")
                        val hostActivity = hostActivity
                        Toast.makeText(hostActivity, hostActivity.getString(R.string.load_sub_package_error), Toast.LENGTH_LONG).show()
                        val paths = arrayListOf<String?>()
                        paths.add("url is $path")
                        val appId = maApp.appInfo.id
                        val version = maApp.appInfo.version
                        val code = CallbackCodeEnum.LOAD_SUB_PACKAGE_ERROR.value
                        val package_name = hostActivity.packageName
                        PerformanceDataRecord.reportSdkError(appId, version, paths, code,
                            package_name, SdkErrorEnum.DOWNLOAD_SUBPACKAGE.value)
                    }
                }
                packageLoader.loadSubPackage(it, myCallback)
            }
        } else {
            pageRouter.openPage(path)
        }
    }
}
