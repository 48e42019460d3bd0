/*
 * Downloads a mini app's main package. When the download completes, it opens the app in the
 * presenter's activity and saves its version id; otherwise it passes the error code to
 * failToRetry. Both paths clear the app's cached update info.
 */
package app.upgrade

import app.disk.MiniApp
import app.handlers2.UpdateInfoCache
import app.host.DownloadResult
import storage.VersionPreference
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity
import report.upload.PerformanceDataRecord

class PromptUpgradeTask constructor(
    private val presenter: ForceUpgradePresenter,
    private val rsMiniAppInfo: RsMiniAppInfo,
    private val miniApp: MiniApp
) : () -> Any {
    override fun invoke(): Any {
        val maApp = (presenter.activity as MaBaseActivity).maApp
        // Both the main package and its url must be set, or the !! throws before any download
        // starts.
        val mainPackage = rsMiniAppInfo.mainPackage!!
        val url = mainPackage.url!!
        val result: DownloadResult = maApp.downloadPackage(
            url,
            rsMiniAppInfo.mainPackage.publicKey,
            rsMiniAppInfo.mainPackage.digest,
            "PromptUpgradeDownload",
            ""
        )
        // Timing starts before the view switch and UI setup, and a null version is recorded as an
        // empty string.
        if (result.isComplete()) {
            PerformanceDataRecord.startAppletTiming(
                rsMiniAppInfo.appId,
                if (rsMiniAppInfo.version == null) "" else rsMiniAppInfo.version
            )
            (presenter.activity as MaBaseActivity).changeToOpenView()
            (presenter.activity as MaBaseActivity).maApp.prepareUi(presenter.activity as MaBaseActivity)
            // The instance getter creates the one shared version store under its lock.
            val preference = VersionPreference.instance
            if (preference != null) {
                // As in the background callbacks, a null mappVersionId is skipped rather than saved.
                rsMiniAppInfo.mainPackage!!.mappVersionId?.let { preference.saveInstanceId(rsMiniAppInfo.appId, it) }
            }
            UpdateInfoCache.removeUpdateInfo(rsMiniAppInfo.appId)
        } else {
            val errCode: Int = result.getErrorCode()
            // Cleared here as on success, before failToRetry receives the code.
            UpdateInfoCache.removeUpdateInfo(rsMiniAppInfo.appId)
            (presenter.activity as MaBaseActivity).failToRetry(errCode)
        }
        // The function type declares Any, so Unit is returned explicitly and carries no value.
        return Unit
    }
}
