/*
 * Routes mini-program api calls to native handlers, and also acts as a fetch-data store and a
 * chat-user request callback, depending on how it is built. The single storage field holds
 * whatever the chosen constructor supplied: a map from api name to JsApiHandler, an SpStore, or an
 * activity. Each method casts storage back to the type it needs. So callApi works only on
 * instances from the no-argument constructor, checkStorage and setStorage on those from the
 * (activity, appId) one, and onSuccess on those built from a GroupChatInfoActivity; any other
 * pairing throws ClassCastException.
 */
package app.bridge

import android.app.Activity
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.callback5.NativeApiContext
import app.disk.SpStore
import app.host.HostContainer
import app.host.JsApiHandler
import app.host.JsCallback
import app.api2.ChooseImageApi
import app.api2.ChooseContactHandler
import app.api2.CloseHandler
import app.api2.CompressImageHandler
import app.api2.ExitMiniProgramHandler
import app.api2.ExitMiniProgramHandler2
import app.api2.GetBackgroundFetchDataHandler
import app.api2.GetBatteryInfoApi
import app.api2.GetClipboardDataApi
import app.api2.GetImageInfoApi
import app.api2.GetSettingHandler
import app.api2.GetSmallAppInfoHandler
import app.api2.GetStatusBarHeight
import app.api2.GetSystemInfoApi
import app.api2.GotoBrowserHandler
import app.api2.HideKeyboard
import app.api2.HideTabBar
import app.api2.HideTabBarRedDotApi
import app.api2.HideToastApi
import app.api2.LoadFontFaceHandler
import app.api2.MakePhoneCallHandler
import app.api2.MenuButtonRectApi
import app.api2.NavigateToMiniProgramApi
import app.api2.NetworkAbortHandler
import app.api2.NetworkTypeApi
import app.api2.OpenSettingHandler
import app.api2.PreviewImageHandler
import app.api2.RemoveTabBarBadgeHandler
import app.api2.ReportEventHandler
import app.api2.ReportLogHandler
import app.api2.ReportPerformanceHandler
import app.api2.RequestApi
import app.api2.SaveBase64ImageApi
import app.api2.SaveFileToPhoneApi
import app.api2.SaveImageHandler
import app.api2.SaveImageToAlbumHandler
import app.api2.ScanCodeHandler
import app.api2.ScreenBrightnessHandler
import app.api2.SetBackgroundColorHandler
import app.api2.SetBackgroundTextStyleHandler
import app.api2.SetCapsuleShowHandler
import app.api2.SetClipboardDataHandler
import app.api2.SetKeepScreenOnHandler
import app.api2.SetNavigationBarColorApi
import app.api2.SetNavigationBarTitleApi
import app.api2.SetScreenBrightnessApi
import app.api2.SetTabBarBadgeApi
import app.api2.SetTabBarItemApi
import app.api2.ShowActionSheetHandler
import app.api2.ShowExceptionTipHandler
import app.api2.ShowModal
import app.api2.ShowTabBar
import app.api2.ShowTabBarRedDot
import app.api2.ShowToastApi
import app.api2.ShowToastHandler
import app.api2.StartGyroscopeHandler
import app.api2.StopGyroscopeHandler
import app.api2.SubmitReportHandler
import app.api2.TabBarStyleApi
import app.api2.TradePayApi
import app.api2.UploadFileHandler
import app.api2.VibrateLongHandler
import app.api2.VibrateShortHandler
import app.api2.DownloadFileApi
import app.api2.ApplyUpdateApi
import app.api2.AuthorizeApi
import app.auth2.GetAuthCodeApi
import app.auth2.GetOpenUserInfoApi
import app.chooseVideo.ChooseVideoApi
import authorization.CancelAuthorizeApi
import authorization.DeauthorizeApi
import app.json.JsonBuilder
import app.location2.GetLocationHandler
import app.location2.GetLocationWithDialogHandler
import app.net.RequestCallback
import toast.ToastUtils2
import com.huawei.common.exception.BaseException
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class MaApiManager : RequestCallback<Any> {

    // api map, fetch data store or group chat activity, depending on the constructor
    val storage: Any

    constructor() {
        // The location handler is picked once per instance by a case-insensitive compare of the
        // device manufacturer, so the location api names map to the same handler for the life of
        // this object.
        val locationApi =
            if (Build.MANUFACTURER.equals("HUAWEI", true)) GetLocationWithDialogHandler() else GetLocationHandler()
        val apiList = arrayOf<JsApiHandler>(
            RequestApi,
            GetSystemInfoApi,
            locationApi,
            ShowModal,
            ShowToastApi,
            HideToastApi,
            ApplyUpdateApi,
            ExitMiniProgramHandler,
            DownloadFileApi,
            NetworkAbortHandler,
            ShowActionSheetHandler,
            UploadFileHandler,
            PreviewImageHandler,
            GetImageInfoApi,
            CompressImageHandler,
            ChooseImageApi,
            SaveImageToAlbumHandler,
            ChooseContactHandler,
            GetBatteryInfoApi,
            ShowTabBar,
            HideTabBar,
            ShowTabBarRedDot,
            HideTabBarRedDotApi,
            TabBarStyleApi,
            SetTabBarItemApi,
            SetNavigationBarColorApi,
            SetNavigationBarTitleApi,
            SetBackgroundColorHandler,
            SetBackgroundTextStyleHandler,
            MakePhoneCallHandler,
            VibrateShortHandler,
            VibrateLongHandler,
            ScreenBrightnessHandler,
            SetScreenBrightnessApi,
            SetKeepScreenOnHandler,
            StartGyroscopeHandler,
            StopGyroscopeHandler,
            NetworkTypeApi,
            ScanCodeHandler,
            MenuButtonRectApi,
            GetStatusBarHeight,
            ShowToastHandler,
            ShowExceptionTipHandler,
            HideKeyboard,
            GetSettingHandler,
            OpenSettingHandler,
            AuthorizeApi,
            CloseHandler,
            GetSmallAppInfoHandler,
            LoadFontFaceHandler,
            GetBackgroundFetchDataHandler,
            ReportPerformanceHandler,
            ReportLogHandler,
            SubmitReportHandler,
            NavigateToMiniProgramApi,
            GotoBrowserHandler,
            SaveFileToPhoneApi,
            SaveImageHandler,
            SaveBase64ImageApi,
            GetAuthCodeApi,
            GetOpenUserInfoApi,
            TradePayApi,
            ExitMiniProgramHandler2,
            ReportEventHandler,
            ChooseVideoApi,
            DeauthorizeApi,
            CancelAuthorizeApi,
            SetTabBarBadgeApi,
            RemoveTabBarBadgeHandler,
            GetClipboardDataApi,
            SetClipboardDataHandler,
            SetCapsuleShowHandler
        )
        // toSet() keeps the array order and drops repeated handler objects. Each handler is then
        // registered under every name it reports, and when two handlers report the same name, the
        // one later in the list wins.
        val apiMap = HashMap<String, JsApiHandler>()
        (apiList.toSet()).forEach { api ->
            api.getApiNames().forEach {
                apiMap[it] = api
            }
        }
        storage = apiMap
    }

    /**
     * The store name joins "fetchData" and the app id with a dot, so each app id gets a separate
     * store; for example, appId abc gives fetchData.abc.
     */
    constructor(activity: Activity, appId: String) {
        storage = SpStore(
            activity.applicationContext,
            String.format("%s.%s", "fetchData", appId)
        )
        checkStorage()
    }

    /**
     * onSuccess later casts this activity to GroupChatInfoActivity, so an instance built from any
     * other AppCompatActivity fails there.
     */
    constructor(activity: AppCompatActivity) {
        storage = activity
    }

    /**
     * Runs the api handler registered for the command.
     * @param garsarexGui
     * @param command  api name
     * @param params   api params
     * @param callback JsCallback
     */
    fun callApi(
        garsarexGui: HostContainer,
        command: String?,
        params: String?,
        callback: JsCallback
    ) {
        // Only JSONException is caught below, so a ClassCastException from storage, or an
        // exception thrown inside a handler, propagates to the caller.
        try {
            // Params text that is not a JSON object, such as an empty string, raises JSONException
            // and ends in callback.fail with the parse message; the handler lookup is never
            // reached.
            val paramsJson = JSONObject(params)
            // 提示：检查command是否小程序实现
            val apiHandler = (storage as HashMap<*, *>)[command] as JsApiHandler?
            if (apiHandler == null) {
                // A name with no registered handler, including a null command, gets a fail
                // callback whose errMsg quotes the command, for example Command 'null' has not
                // been implemented.
                val error = "Command '$command' has not been implemented in GarsarexEngine or HostApp"
                Log.e("MaApiManager", error)
                callback.fail(JSONObject().put("errMsg", error))
                return
            }
            // A new NativeApiContext wraps garsarexGui on every call.
            apiHandler.handleWith(NativeApiContext(garsarexGui), paramsJson, callback)
        } catch (e: JSONException) {
            Log.e("MaApiManager", "exception occurred when parse param")
            callback.fail(JSONObject().put("errMsg", "exception occurred when parse param"))
        }
    }

    /**
     * Requires storage to be an SpStore; the checks run only when the store exposes a non-null
     * file that exists and has keys.
     */
    fun checkStorage() {
        (storage as SpStore).run {
            file?.run {
                if (exists() && getKeys().isNullOrEmpty().not()) {
                    // file exists and keys is not empty
                    length()
                }
            }
        }
    }

    fun setStorage(paramsJson: JSONObject) {
        // A missing or empty key stops here, before any write and without the closing checkStorage
        // call.
        val key = paramsJson.optString("key", "")
        if (key.isEmpty()) {
            Log.d("MaFetchDataStorage", "setStorage:fail,key is empty");
            return
        }
        try {
            // A missing data field skips the write but still falls through to the success log and
            // checkStorage.
            paramsJson.opt("data")?.let { data ->
                val store = storage as SpStore
                // Every data type is stored as its text: an object becomes its JSON text and the
                // number 5 becomes "5". The store's isValidEntry then decides whether this key and
                // text may be written.
                val value = data.toString()
                if (!store.isValidEntry(key, value)) {
                    Log.e("MaSpStore", "param invalid.")
                } else {
                    val item = JsonBuilder.of("data", value)
                    // The text is wrapped under a "data" field before saving. apply() updates the
                    // in-memory preferences at once and writes to disk in the background.
                    store.prefs.edit().putString(key, item.toString()).apply()
                }
            }
        } catch (e: JSONException) {
            Log.d("MaFetchDataStorage", "setStorage:fail,data type not support");
            return
        }
        Log.d("MaFetchDataStorage", "setStorage:success")
        checkStorage()
    }

    override fun onComplete() {

    }

    /**
     * Errors only show a toast with the exception message; the activity's list is left unchanged.
     */
    override fun onError(e: BaseException) {
        ToastUtils2.show(1, e.message)
    }

    override fun onLoading(`object`: Any) {

    }

    override fun onSuccess(result: Any) {
        val response = result as QueryChatUserInfoResponse
        // Only the one response code compared here counts as success; any other code shows
        // responseDesc as a toast and leaves the list untouched.
        if ("SYS00000" == response.responseCode) {
            val contactFriend = response.chatUserInfos
            // Each returned user is put into the view model first, and the adapter is refreshed
            // once after the loop rather than once per item.
            val groupChatInfoActivity = storage as GroupChatInfoActivity
            contactFriend.forEach { contactFriendInfo ->
                groupChatInfoActivity.contactViewModel.putContact(contactFriendInfo)
            }
            groupChatInfoActivity.adapter.notifyDataSetChanged()
        } else {
            ToastUtils2.show(1, response.responseDesc)
        }
    }
}
