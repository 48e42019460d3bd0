/*
 * Handles the result of a silent background update without touching any UI. Success saves the
 * cached main package's version id for the app and clears the cached update info. Failure reports
 * an upgrade SDK error and removes the old version's stale disk instances. Unlike
 * CustomUpgradeCallback, it sends no event to the engine in either case.
 */
package app.upgrade

import android.util.Log
import app.disk.AppDiskStore
import app.disk.MiniApp
import app.handlers2.UpdateInfoCache
import app.host.JsCallback
import storage.VersionPreference
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.model.SdkErrorEnum
import app.instance.InstanceHolder
import org.json.JSONObject
import report.upload.PerformanceDataRecord

class SilentUpgradeCallback(
    private val presenter: SilentUpgradePresenter,
    private val appInfo: RsMiniAppInfo,
    private val oldVersion: MiniApp
) : JsCallback {
    override fun success(outputParams: JSONObject) {
        Log.i("SilentUpgradePresenter", "backgroundUpdateMiniApp success")
        // The version id comes from the cached info; a missing entry, main package or version id
        // means nothing is saved.
        val info: RsMiniAppInfo? = UpdateInfoCache.getUpdateInfo(this.appInfo.appId)
        if (info != null) {
            val mainPackage = info.mainPackage
            if (mainPackage != null && mainPackage.mappVersionId != null) {
                // Lazily creates the shared version store.
                if (VersionPreference.instance == null) {
                    synchronized(VersionPreference.LOCK) {
                        // Checked again under the lock so that two racing threads do not both
                        // create a store.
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
        // Cleared on every success, even when nothing was saved.
        UpdateInfoCache.removeUpdateInfo(this.appInfo.appId)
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
        Log.i("SilentUpgradePresenter", "backgroundUpdateMiniApp failed")
        AppDiskStore.removeStaleInstances(this.oldVersion.appInfo.id, this.oldVersion.appKey.appInstanceId)
    }
}
