/*
 * Routes request results to one of two targets. A string success casts the target to
 * LogFileDeleteTask and runs it. An object success or an error casts it to LogoutViewModel and
 * marks logout as succeeded and no longer in progress.
 */
package app.callback

import android.util.Log
import app.executor.LogFileDeleteTask
import app.host.StringCallback
import app.net.RequestCallback
import com.huawei.common.exception.BaseException
import com.huawei.digitalpayment.customer.homev6.viewmodel.LogoutViewModel

internal class LogUploadCallback<T>(@JvmField val target: T) : RequestCallback<Any?>, StringCallback {

    override fun onSuccess(response: String) {
        Log.d("LogReportRequest", "upload success. res:$response")
        (target as LogFileDeleteTask).invoke()
    }

    override fun onFail(code: Int, errorMsg: String) {
        Log.e("LogReportRequest", "upload fail.")
    }

    /**
     * An error ends logout the same way as the object success below, so the view model sees
     * success either way.
     */
    override fun onError(e: BaseException) {
        (target as LogoutViewModel).let {
            it.logoutSuccess.value = true
            it.logoutInProgress.value = false
        }
    }

    override fun onLoading(data: Any?) {

    }

    override fun onSuccess(data: Any?) {
        (target as LogoutViewModel).let {
            it.logoutSuccess.value = true
            it.logoutInProgress.value = false
        }
    }

    override fun onComplete() {
    }
}
