/*
 * Builds and shows, on the UI thread, a titled two-button upgrade dialog that the back key and
 * outside touches cannot cancel. The texts come from string resources. The left button runs a
 * ClickHandler built with the app info and 6. The right button runs a ClickDelegate2 built with
 * the presenter, the app info, 1 and the old version. The width depends on orientation, and the
 * dialog is shown only while the presenter's activity is still alive.
 */
package app.upgrade

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.device2.ActivityDismissListener
import app.device2.DensityUtils
import app.device2.DialogOrPickerClickListener
import app.device2.DismissThenActionClickListener
import app.disk.MiniApp
import app.profile.callbacks.ClickDelegate2
import app.ui.callbacks.ClickHandler
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity
import java.math.BigDecimal

class ForceUpgradeDialog constructor(
    private val presenter: ForceUpgradePresenter,
    private val rsMiniAppInfo: RsMiniAppInfo,
    private val miniApp: MiniApp
) : Runnable {
    public override fun run() {
        // This line and mContext cast the same presenter activity, so that activity must be an
        // MaBaseActivity.
        val activity: MaBaseActivity = this.presenter.activity as MaBaseActivity
        val title: String = activity.getString(R.string.garsarex_update_dialog_title)
        val mContext: Context = this.presenter.activity as MaBaseActivity
        val content: String = mContext.getString(R.string.garsarex_upgrade_dialog_content)
        val leftStr: String = mContext.getString(R.string.garsarex_upgrade_dailog_btn)
        val rightStr: String = mContext.getString(R.string.garsarex_upgrade_dialog_btn_confirm)
        val cbLeft = ClickHandler(this.rsMiniAppInfo, 6)
        val cbRight = ClickDelegate2(
            this.presenter,
            this.rsMiniAppInfo,
            1,
            this.miniApp
        )
        val style: Int = R.style.GarsarexDialogTheme
        val view = Dialog(activity, style)
        val mDialog: View =
            View.inflate(activity, R.layout.garsarex_has_title_two_btn_dialog, null)
        // The !! requires the layout to contain all four views; a missing id throws here, before
        // anything is shown.
        val contentText = mDialog.findViewById<TextView>(R.id.dialog_message)!!
        contentText.setText(content)
        val titleText = mDialog.findViewById<TextView>(R.id.dialog_title)!!
        titleText.setText(title)
        val cancelBtn = mDialog.findViewById<Button>(R.id.garsarex_left_btn)!!
        cancelBtn.setText(leftStr)
        cancelBtn.setOnClickListener(DialogOrPickerClickListener(view, cbLeft, 0))
        val okBtn = mDialog.findViewById<Button>(R.id.garsarex_right_btn)!!
        okBtn.setText(rightStr)
        okBtn.setOnClickListener(DismissThenActionClickListener(view, cbRight))
        view.setContentView(mDialog)
        val dialogWindow = view.getWindow()
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
        }
        val mResource: Resources = activity.getResources()
        // Portrait: the 43dp side padding keeps the full-width dialog off the screen edges.
        if (mResource.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (dialogWindow != null) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val decorView: View? = if (dialogWindow == null) null else dialogWindow.getDecorView()
            if (decorView != null) {
                decorView.setPadding(
                    DensityUtils.dpToPx(activity, 43.0),
                    0,
                    DensityUtils.dpToPx(activity, 43.0),
                    0
                )
            }
        } else if (dialogWindow != null) {
            // Landscape width is 290dp in pixels, rounded half up: density 2.75 gives 797.5 + 0.5
            // = 798, and density 3 gives 870.5, truncated to 870. Without a window no size is set.
            val rate: Float = activity.getResources().getDisplayMetrics().density
            dialogWindow.setLayout(
                BigDecimal((290.0 * rate).toString()).add(BigDecimal(0.5)).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Neither an outside touch nor the back key can cancel the dialog.
        view.setCanceledOnTouchOutside(false)
        view.setCancelable(false)
        view.setOnDismissListener(ActivityDismissListener(activity))
        // Showing a dialog on a destroyed or finishing activity fails, so in that case the problem
        // is only logged and the dialog is never shown.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            view.show()
        } else {
            Log.e("ForceUpgradePresenter", "showSingleLineTwoBtnDialog context is a activity and already close")
        }
    }
}
