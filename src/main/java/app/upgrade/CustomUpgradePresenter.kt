/*
 * Upgrade presenter that does nothing in the foreground. preTreatment passes the app id to the
 * host's backgroundUpdate, and CustomUpgradeCallback handles the result against this presenter's
 * activity.
 */
package app.upgrade

import android.util.Log
import app.disk.MiniApp
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity
import app.instance.InstanceHolder

class CustomUpgradePresenter : MiniAppUpgradePresenter {
    constructor(activity: MaBaseActivity) : super(activity)

    override fun preTreatment(appInfo: RsMiniAppInfo, oldVersion: MiniApp) {
        Log.i("CustomUpgradePresenter", "preTreatment CustomUpgrade no need handle")
        val manager = InstanceHolder.currentInstance.hostInterface
        val appId: String = appInfo.appId
        manager.backgroundUpdate(appId, CustomUpgradeCallback(this, appInfo, oldVersion))
    }
}
