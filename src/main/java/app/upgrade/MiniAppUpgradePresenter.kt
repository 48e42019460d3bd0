package app.upgrade

import app.disk.MiniApp
import app.navigation2.BasePresenter
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity

/**
 * Base of the mini-app upgrade presenters: MiniAppEngine.handleUpdate picks one by the upgrade
 * strategy and calls preTreatment. Router's interceptors share BasePresenter but have no upgrade
 * step, so preTreatment is declared here.
 */
abstract class MiniAppUpgradePresenter(activity: MaBaseActivity) : BasePresenter(activity) {
    abstract fun preTreatment(appInfo: RsMiniAppInfo, oldVersion: MiniApp)
}
