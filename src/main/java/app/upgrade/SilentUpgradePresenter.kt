/*
 * Upgrade presenter that does nothing in the foreground. preTreatment starts the host's
 * backgroundUpdate for the app id, and a SilentUpgradeCallback either saves the version or cleans
 * up stale instances.
 */
package app.upgrade

import android.util.Log
import app.disk.MiniApp
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity
import app.instance.InstanceHolder

class SilentUpgradePresenter : MiniAppUpgradePresenter {
    constructor(activity: MaBaseActivity) : super(activity)

    override fun preTreatment(appInfo: RsMiniAppInfo, oldVersion: MiniApp) {
        Log.i("SilentUpgradePresenter", "preTreatment SilentUpgrade no need handle")
        val manager = InstanceHolder.currentInstance.hostInterface
        val appId: String = appInfo.appId
        manager.backgroundUpdate(appId, SilentUpgradeCallback(this, appInfo, oldVersion))
    }
}
