package app.listeners

import android.content.DialogInterface
import app.presenter.OpenTrailPresenter

/**
 * The exit button of the trial presenter's hint dialog (kind 1, the only kind started): the trial
 * mini app cannot be opened, so it closes.
 */
class DialogOkListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        (target as OpenTrailPresenter).activity.exitMiniApp()
    }
}
