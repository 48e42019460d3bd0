/*
 * Upgrade presenter whose preTreatment posts a ForceUpgradeDialog onto its activity's UI thread,
 * where views must be built; runOnUiThread runs it at once if the caller is already on that
 * thread.
 */
package app.upgrade

import app.disk.MiniApp
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity

class ForceUpgradePresenter : MiniAppUpgradePresenter {
    constructor(activity: MaBaseActivity) : super(activity)

    override fun preTreatment(appInfo: RsMiniAppInfo, oldVersion: MiniApp) {
        val activity = (this.activity as MaBaseActivity)
        activity.runOnUiThread(
            ForceUpgradeDialog(
                this,
                appInfo,
                oldVersion
            )
        )
    }
}
