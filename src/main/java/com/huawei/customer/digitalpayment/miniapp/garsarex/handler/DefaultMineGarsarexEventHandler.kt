/*
 * Host-side event handler for the mini-app container. onInit registers the bridge API objects, and
 * the overrides supply language, permission requests and downloads. Permission requests go through
 * PermissionUtil's group table and its request-code map, so the result for a code can be matched
 * to its callback. All three download methods create a new MiniAppDownloader per call and differ
 * only in source and in whether the result is unzipped. Several of the remaining overrides return
 * fixed values such as null or an empty string.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.handler

import android.app.Activity
import androidx.core.app.ActivityCompat
import app.bridge2.*
import app.chat4.*
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils
import app.download4.DefaultGarsarexEventHandler
import app.host.DownloadResult
import app.host.EventContext
import app.host.JsCallback
import app.host.PermissionResultCallback
import app.host.PermissionScope
import logging.Logger
import javax.net.SocketFactory
import org.json.JSONArray
import org.json.JSONObject
import app.device2.PermissionUtil
import app.callback5.GarsarexContext
import app.download.MiniAppDownloader

open class DefaultMineGarsarexEventHandler : DefaultGarsarexEventHandler() {
    override fun onInit(context: GarsarexContext) {
        // baseLib
        context.apply {
            // The objects are appended to apiContexts in list order, and the chat handlers are
            // appended after them by a second addAll.
            apiContexts.addAll(
                listOf(
                    GetMiniAppTokenHandler(),
                    DivideHandler(),
                    QrCodeHandler(),
                    SignParamsHandler(),
                    EncryptedSignApi(),
                    SaveBase64ImageHandler(),
                    RedirectMainHandler(),
                    GotoFunctionHandler(),
                    GetDeviceIdHandler(),
                    RequestPinHandler(),
                    ContactsHandler(),
                    RedirectLoginHandler(),
                    GetLanguageHandler(),
                    AppLoadDialogHandler(),
                    HideAppLoadDialogHandler(),
                    ToastHandler(),
                    SelectBirthDateHandler(),
                    HwSsoStringHandler(),
                    LogEventHandler(),
                    StartPayHandler(),
                    PinTokenHandler(),
                    OpenUrlHandler(),
                    ShareFileHandler(),
                    AppVersionHandler(),
                    CheckMethodHandler(),
                    AppInfoHandler(),
                    LocaleHandler(),
                    StoragePermissionHandler(),
                    SendChatMessageHandler(),
                    CloseMiniAppHandler(),
                    VerifyPinHandler(),
                    ReportEventHandler(),
                    SaveFileHandler().apply {
                        // SaveFileHandler is the only entry configured after construction, with a
                        // fixed relativePath.
                        relativePath = "Download/Ethiopia"
                    },
                    ShareLinkHandler(),
                    SharePanelHandler(),
                    SaveImageHandler(),
                    BannerHandler(),
                    CapsuleStyleHandler(),

                    // baseLib
                    GotoEcommerceHandler(),
                    GetECommerceCountHandler(),
                    MandateHandler(),
                    LocationPermissionHandler(),
                    GetCountryCodeHandler(),
                    DatePickerHandler(),
                    SelectImageHandler(),
                    UnionFetchHandler(),
                    UnionFetchWithPinApi(),
                    LoadImageHandler(),
                    GetContactListHandler(),
                    PathToBase64Handler(),
                    ChooseAlbumHandler(),
                    SaveImageHandler2(),
                    SavePdfHandler(),
                    ShareImageHandler()
                )
            )
        }


        // CUBE IM
        context.apply {
            // This second call appends the chat handlers from app.chat4 after the base set in the
            // same apiContexts collection.
            apiContexts.addAll(
                listOf(
                    AddConversationListener(),
                    AddMessageReceiveListener(),
                    AddSessionListener(),

                    // 断开会话
                    Disconnect(),
                    // 获取用户创建的所有未结束的会话
                    GetConversation(),
                    // 根据会话id批量获取会话列表
                    GetMerchantByIds(),
                    // 获取用户与商户现有会话详情
                    GetMerchantConversation(),
                    // 获取会话列表（入口会话）
                    ConversationListHandler(),
                    // 获取会话详情
                    LoadConversationByIdHandler(),
                    // 获取会话列表 按照类型
                    LoadConversationsByTypeHandler(),
                    // 获取历史消息
                    LoadHistoryMessagesHandler(),
                    // 加载图片
                    LoadImage(),

                    // 登录
                    LoginHandler(),
                    // 断开连接
                    LogoutHandler(),

                    // 连接会话
                    QuickConnectHandler(),

                    // 发送消息
                    SendMessageHandler(),

                    // 更新消息状态
                    SetReadHandler(),

                    // 获取会话状态
                    GetSessionState(),
                    // 重置监听器相关
                    ResetListeners(),
                    // 是否存在监听器
                    IsListenerExist(),
                )
            )
        }

    }

    /**
     * The endpoint is a constant and is not read from configuration.
     */
    override fun getMiniAppsServerUrl(): String = "https://203.0.113.10/api"

    /**
     * The host language and the mini-app language come from the same LanguageUtils call, so the
     * two never differ.
     */
    override fun getAppLanguage(): String = LanguageUtils.getInstance().getCurrentLang()

    override fun getAppletLanguage(): String = LanguageUtils.getInstance().getCurrentLang()

    override fun getAccessToken(): String? = null

    override fun requestPermission(
        activity: Activity,
        permissions: Array<String?>,
        callback: PermissionResultCallback
    ) {
        // -1 marks "no group matched" and stays negative unless a group key replaces it.
        var reqCode = -1
        // the first permission group containing a requested permission gives the request code
        for ((key, value) in PermissionUtil.permissionGroups) {
            // One permission from a group's list is enough to match. When the array spans several
            // groups, the first matching group in iteration order supplies the code for the whole
            // request.
            if (permissions.any { value.contains(it) }) {
                reqCode = key
                Logger.log()
                break
            }
        }
        // map the request code to the callback before requesting
        PermissionUtil.requestCodes[reqCode] = callback
        // a permission of no known group is not requested: the caller hears its current state
        if (reqCode < 0) {
            // Each entry gets its current checkSelfPermission state, index-aligned with
            // permissions. The non-null assertion means a null entry throws here.
            callback.onResult(permissions, IntArray(permissions.size) { ActivityCompat.checkSelfPermission(activity, permissions[it]!!) })
            return
        }
        // The system reports the result under reqCode, the same key the callback was stored under
        // in PermissionUtil.requestCodes.
        ActivityCompat.requestPermissions(activity, permissions, reqCode)
    }

    override fun hasUpdate(miniAppId: String, version: String, callback: JsCallback) {
        JSONObject()
    }

    override fun backgroundUpdate(miniAppId: String?, callback: JsCallback?) {
        JSONObject()
    }

    override fun onMenuItemClicked(activity: Activity, itemId: Int, itemName: String) {

    }

    override fun getUidHash(): String? {
        return null
    }

    override fun reportPermissionAuthEvent(adAuthEvent: JSONObject) {

    }

    override fun registerPermissionScope(permissionList: List<PermissionScope>) {

    }

    override fun getRequestHead(): JSONObject? {
        return null
    }

    override fun setHttpsTrustManager() {

    }

    override fun getWSSTrustSocketFactory(): SocketFactory? {
        return null
    }

    override fun getServerConfig(): String {
        return ""
    }

    override fun downLoadSubPackage(
        context: EventContext,
        packageName: String,
        callback: JsCallback
    ) {
        Logger.log()
    }

    /**
     * The framework is read from the bundled app assets through a file URL. It is stored at
     * targetPath as-is, without unzipping.
     */
    override fun downloadFramework(targetPath: String): DownloadResult {
        val unzip = false
        return MiniAppDownloader().download(
            "file:///android_asset/framework.zip",
            targetPath,
            unzip,
            null
        )
    }

    override fun onDownload(url: String, targetPath: String): DownloadResult {
        val unzip = false
        // This is the same call as onDownloadAndUnzip below, except that the downloaded file is
        // left zipped.
        return MiniAppDownloader().download(url, targetPath, unzip, null)
    }

    override fun onDownloadAndUnzip(url: String, targetPath: String): DownloadResult {
        // The only difference from onDownload is this flag, which makes the downloader unpack the
        // archive into targetPath.
        val unzip = true
        return MiniAppDownloader().download(url, targetPath, unzip, null)
    }

    override fun reportPerformance(records: JSONArray, appId: String, version: String, extra: String?) {

    }
}
