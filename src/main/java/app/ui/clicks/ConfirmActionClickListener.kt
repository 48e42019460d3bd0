/*
 * Routes one click to one of nine actions, picked by the actionId given at construction and
 * applied to target, which each branch casts to the type that action needs. A target that does not
 * match its actionId only fails at click time, with a ClassCastException from that branch's cast.
 * Ids 0 to 7 each have their own branch, and any other id falls through to showing a
 * TypeSelectView.
 */
package app.ui.clicks

import android.app.Activity
import android.view.View
import com.huawei.astp.garsarex.ui.MenuDialogManager
import com.huawei.digitalpayment.customer.dialog.ContentGravityTipsDialog
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity
import com.huawei.kbz.chat.widget.OptionDialog
import com.huawei.kbz.widget.card_capture.CaptureConfirmActivity
import com.huawei.module_checkout.inapp.activity.InAppPayActivity
import com.huawei.module_checkout.inapp.viewmodel.InAppPayViewModel
import com.huawei.qrcode.scan.QrCodeTipsDialog
import checkout.inapp.InAppPayCallback

/** OnClickListener (actions: 9). */
public class ConfirmActionClickListener(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as CaptureConfirmActivity // com.huawei.kbz.widget.card_capture.CaptureConfirmActivity
                // The cancelled result is set before finish so that the caller receives
                // RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            1 -> {
                val dialog = target as MenuDialogManager // com.huawei.astp.garsarex.ui.MenuDialogManager
                MenuDialogManager.onRatingClick(dialog, view)
            }
            2 -> {
                val activity = target as BillDetailsActivity
                // Runs the action button's own click handling, so this click behaves the same as
                // tapping that button.
                activity.binding.actionButton.performClick()
            }
            3 -> {
                val dialog = target as OptionDialog
                // The optional listener runs before the dialog closes; when it is null, the dialog
                // is only dismissed.
                dialog.clickListener?.onClick(view)
                dialog.dismiss()
            }
            4 -> {
                val dialog = target as ContentGravityTipsDialog
                dialog.dismiss()
            }
            5 -> {
                val activity = target as LockedSavingAccountActivity
                // Flips the lock flag: for example, isLocked() true leads to setLocked(false).
                activity.setLocked(activity.isLocked().not())
            }
            6 -> {
                val dialog = target as QrCodeTipsDialog
                dialog.dismiss()
            }
            7 -> {
                val activity = target as InAppPayActivity
                val viewModel: InAppPayViewModel = activity.viewModel
                // The request is built with both arguments null and submitted with a callback that
                // holds the same view model.
                viewModel.submit(viewModel.buildRequest(null, null), InAppPayCallback(viewModel))
            }
            else -> {
                val typeSelectView = target as TypeSelectView // com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
                typeSelectView.show()
            }
        }
    }
}
