/*
 * A Runnable whose kind selects what it does. Kind 0 shows a confirm dialog for an
 * OpenTrailPresenter. Any other kind runs a wrapped Runnable and then releases its
 * ExecutorWrapper.
 */
package app.presenter

import app.device2.ActivityUtil
import app.listeners.DialogOkListener
import com.huawei.astp.garsarex.R
import app.concurrent.ExecutorWrapper

class PresenterTask : Runnable {

    val kind: Int
    val target: Any
    val payload: Any

    constructor(kind: Int, target: Any, payload: Any) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if target and payload do not match the kind,
                // for example a non-String payload with kind 0.
                val openTrailPresenter = target as OpenTrailPresenter
                ActivityUtil.showConfirmDialog(
                    openTrailPresenter.hostActivity.hostActivity, payload as String,
                    openTrailPresenter.hostActivity.hostActivity.getString(R.string.garsarex_exit),
                    DialogOkListener(openTrailPresenter, 1)
                )
            }
            else -> {
                val runnable = payload as Runnable
                val executorWrapper = target as ExecutorWrapper
                try {
                    runnable.run()
                } finally {
                    executorWrapper.release()
                }
            }
        }
    }
}
