/*
 * Opens a debug mini app by downloading its package straight from the given URL through the host
 * interface and unzipping it in place. launch does nothing here, and handlePreload always returns
 * false, so openApp never waits for a preload.
 */
package app.presenter

import android.util.Log
import app.disk.MiniApp
import app.instance.InstanceHolder
import app.util3.ZipCallback
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.ui.MaBaseActivity

class OpenDebugPresenter(miniApp: MiniApp, activity: MaBaseActivity, hostActivity: MaBaseActivity)
    : BasePresenter(miniApp, activity, hostActivity) {
    val tag = "OpenDebugMiniApp"

    override fun launch(appId: String) {
    }

    override fun downloadPackage(appName: String,appId: String, instanceId: String,appPackageUrl: String): Int {
        activity.apply {
            showLoading()
            Log.d(tag, "mini app [$appId] download begin...")
            maApp.downloadStarted = true
            // The file is named after the last URL segment inside maApp.appPath, so
            // ".../pkg/app.zip" is saved as appPath/app.zip.
            val downloadFile = maApp.appPath.resolve(
                appPackageUrl.substringAfterLast("/")
            ).toFile()
            var resultCode = CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED

            val downloadResult =
                InstanceHolder.currentInstance.hostInterface.onDownload(
                    appPackageUrl,
                    downloadFile.path
                )

            // SUCCESS is reported only when the host download completes and unzip returns.
            // Otherwise the code stays MINI_PROGRAM_DOWNLOAD_FAILED.
            if (downloadResult.isComplete) {
                with(ZipCallback) { downloadFile.unzip() }
                resultCode = CallbackCodeEnum.SUCCESS
            }
            return resultCode.value
        }
    }

    override fun handlePreload(miniApp: MiniApp): Boolean {
        return false
    }
}
