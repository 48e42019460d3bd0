/*
 * Positive-button handler for the exit prompt: it ends the mini program through the host activity,
 * which must be a MaBaseActivity.
 */
package app.debugger

import android.content.Context
import android.content.DialogInterface
import com.huawei.astp.garsarex.ui.MaBaseActivity

class ExitConfirmListener(val context: Context) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        (this.context as MaBaseActivity).exitMiniProgram()
    }
}
