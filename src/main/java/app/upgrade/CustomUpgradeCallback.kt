/*
 * Receives the result of a host background update for one mini app. On success it saves the new
 * main package's version id for the app id and clears the cached update info. It then sends an
 * UpdateReadyEvent through the old version to the engine on the presenter's activity. On failure
 * it reports an upgrade SDK error, sends an UpdateFailedEvent the same way, and removes the old
 * version's stale disk instances.
 */
package app.upgrade

import android.util.Log
import app.disk.AppDiskStore
import app.disk.MiniApp
import app.event.EventHandler.EventHelper
import app.event.UpdateFailedEvent
import app.event.UpdateReadyEvent
import app.handlers2.UpdateInfoCache
import app.host.JsCallback
import storage.VersionPreference
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.model.SdkErrorEnum
import com.huawei.astp.garsarex.ui.MaBaseActivity
import app.instance.InstanceHolder
import org.json.JSONObject
import report.upload.PerformanceDataRecord

class CustomUpgradeCallback(
    private val presenter: CustomUpgradePresenter,
    private val appInfo: RsMiniAppInfo,
    private val oldVersion: MiniApp
) : JsCallback {
    override fun success(outputParams: JSONObject) {
        Log.i("CustomUpgradePresenter", "backgroundUpdateMiniApp success")
        // The version id comes from the cached info, not from the constructor's appInfo. With no
        // cached entry, or with a null main package or version id, nothing is saved.
        val info: RsMiniAppInfo? = UpdateInfoCache.getUpdateInfo(this.appInfo.appId)
        if (info != null) {
            val mainPackage = info.mainPackage
            if (mainPackage != null && mainPackage.mappVersionId != null) {
                // Lazily creates the shared version store.
                if (VersionPreference.instance == null) {
                    synchronized(VersionPreference.LOCK) {
                        // The second check under the lock stops two threads that both saw null
                        // from each creating a store.
                        if (VersionPreference.instance == null) {
                            VersionPreference.cachedInstance = VersionPreference("Malce_Version")
                        }
                    }
                }
                val preference = VersionPreference.instance
                if (preference != null) {
                    preference.saveInstanceId(info.appId, info.mainPackage.mappVersionId)
                }
            }
        }
        // Runs whether or not anything was saved, so the cache entry is cleared on every success.
        UpdateInfoCache.removeUpdateInfo(this.appInfo.appId)
        // The presenter must hold an MaBaseActivity; any other value in activity makes this cast
        // throw.
        val activity: MaBaseActivity = this.presenter.activity as MaBaseActivity
        val event = UpdateReadyEvent()
        EventHelper.eventName(event)
        this.oldVersion.dispatchToEngine(activity, event)
    }

    override fun fail(outputParams: JSONObject) {
        val appId = this.appInfo.appId
        val version = this.appInfo.version
        val code = CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value
        val packageName = InstanceHolder.currentInstance.appContext.packageName
        // Reported with the download-failed code, and a null app version is sent as an empty
        // string.
        PerformanceDataRecord.reportSdkError(
            appId,
            version ?: "",
            null,
            code,
            packageName,
            SdkErrorEnum.MINIPROGRAM_UPGRADE.value
        )
        Log.i("MiniAppEngine", "backgroundUpdateMiniApp failed")
        val event = UpdateFailedEvent()
        EventHelper.eventName(event)
        oldVersion.dispatchToEngine(this.presenter.activity as MaBaseActivity, event)
        // Runs only after the failure event is dispatched, using the old version's app id and
        // instance id.
        AppDiskStore.removeStaleInstances(this.oldVersion.appInfo.id, this.oldVersion.appKey.appInstanceId)
    }
}
