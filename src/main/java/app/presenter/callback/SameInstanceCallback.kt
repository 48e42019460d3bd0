/*
 * Query-and-download callback that treats an already installed matching instance as success,
 * including when the query fails.
 */
package app.presenter.callback

import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.presenter.callback.QueryAndDownloadCallback
import com.huawei.astp.garsarex.ui.MaBaseActivity
import report.upload.PerformanceDataRecord

class SameInstanceCallback(url: String, private val activity: MaBaseActivity, reportSwitch: Boolean) : QueryAndDownloadCallback(url, activity, reportSwitch) {

    override fun handleInfo(info: RsMiniAppInfo) {
        val instanceId = info.mainPackage?.mappVersionId
        val pageFrame = activity
        // Matches only a non-empty local id that equals the reply's mappVersionId. In that case
        // the page is marked finished and the parent's info handling is skipped.
        if (pageFrame.maApp.appInfo.instanceId.isNotEmpty() && pageFrame.maApp.appInfo.instanceId == instanceId) {
            // 远端包实例ID与当前实例ID相同，直接返回成功
            PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
            resultCode = CallbackCodeEnum.SUCCESS.value
            return
        }
        super.handleInfo(info)
    }

    /**
     * Runs the parent handling first, then rewrites a query failure to SUCCESS when a local
     * instance exists. For example, after an invalid reply, onSuccess sets QUERY_MINI_PROGRAM_FAIL
     * before calling handleError; the result ends as SUCCESS if the parent leaves that code in
     * place.
     */
    override fun handleError(code: Int, errorMsg: String) {
        super.handleError(code, errorMsg)
        // 已有本地实例时，查询失败按成功处理
        if (activity.maApp.appInfo.instanceId.isNotEmpty() && resultCode == CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.value) {
            resultCode = CallbackCodeEnum.SUCCESS.value
        }
    }
}
