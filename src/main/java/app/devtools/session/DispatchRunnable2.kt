/*
 * Runs one of several unrelated actions chosen by kind, casting target and argument to the types
 * that kind expects; a mismatched type throws ClassCastException when the runnable runs. Callers
 * hand it to a thread or UI queue; for example, AppInfoCallback posts kind 0 with the subpackage
 * manager and the host activity.
 */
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
import java.util.concurrent.ExecutionException

class DispatchRunnable2(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 hides the loading indicator and, only for an MaBaseActivity, shows the
                // inactive-program error with the app's name.
                val params = target as SubPackageManager
                params.miniAppEngine.pageRouter.hideLoading()
                val activity = argument as Activity
                if (activity is MaBaseActivity) {
                    activity.showErrorView(activity.getString(R.string.garsarex_mini_program_inactive_tips), params.maApp.appInfo.name)
                }
            }
            // The constant's value goes to the observer, or the failure to get it.
            1 -> {
                val observer = argument as Observable.Observer<Any?>
                try {
                    observer.onNewData((target as ConstantObservable<Any?>).fetchData().get())
                } catch (e: ExecutionException) {
                    observer.onError(e)
                } catch (e: InterruptedException) {
                    observer.onError(e)
                }
            }
            // The view transition's own tag update on the views; the library keeps it private.
            2 -> ViewTransition::class.java.getDeclaredMethod("lambda\$applyTransition\$0", Array<View>::class.java)
                .apply { isAccessible = true }
                .invoke(target, argument as Array<View>)
            // Kind 3 passes the Long argument to the snackbar's timeout handler.
            3 -> (target as MaSnackBar).onToastTimeout(argument as Long)
            4 -> {
                val uiMessage = argument as UiMessage
                val chatStorage = target as ChatStorage
                // A failed message update is caught here, so the runnable does not throw; only
                // Logger.error() is called.
                try {
                    chatStorage.messageDao.updateMessage(uiMessage.message)
                } catch (e: Exception) {
                    e.message
                    Logger.error()
                }
            }
            else -> (target as CYCallback<List<Any?>>).onSuccess(argument as List<Any?>)
        }
    }
}
