package app.devtools.session

import android.app.Activity
import android.view.View
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.constraintlayout.motion.widget.ViewTransition
import logging.Logger
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.ui.MaSnackBar
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.storage.ChatStorage
import com.belrebex.chat.CYCallback
import com.belrebex.search.MessageSearchManager

/**
 * Runs one of several unrelated actions chosen by kind. Target and argument are cast to the types
 * that kind expects, so a mismatched pair throws ClassCastException when run.
 */
class DispatchRunnable2(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            // AppInfoCallback posts this for an INACTIVE mini app. Argument must be the host
            // activity, and the error view is shown only for a MaBaseActivity.
            0 -> {
                val params = target as SubPackageManager
                params.miniAppEngine.pageRouter.hideLoading()
                val activity = argument as Activity
                if (activity is MaBaseActivity) {
                    activity.showErrorView(activity.getString(R.string.garsarex_mini_program_inactive_tips), params.maApp.appInfo.name)
                }
            }
            1 -> ConstantObservable.a(target as ConstantObservable, argument as Observable.Observer<Any?>)
            2 -> ViewTransition.a(target as ViewTransition, argument as Array<View>)
            3 -> (target as MaSnackBar).onToastTimeout(argument as Long)
            4 -> {
                val uiMessage = argument as UiMessage
                val chatStorage = target as ChatStorage
                try {
                    chatStorage.messageStore.recallMessage(uiMessage.message)
                } catch (e: Exception) {
                    e.message
                    Logger.error()
                }
            }
            else -> MessageSearchManager.deliverSearchResult(target as CYCallback, argument as List<Any?>)
        }
    }
}
