/*
 * Handles clicks with one listener whose type picks both what target must be and what the click
 * does: closing the digit keyboard popup, showing a menu dialog, re-firing a bill page's share
 * button, opening the closed savings page, dismissing the QR tips dialog, or, for any other type,
 * showing TypeSelectView options. The clicked view is never used, and a target that does not match
 * its type throws a ClassCastException on click.
 */
package app.handlers

import android.content.Intent
import android.view.View
import com.huawei.astp.garsarex.ui.MenuDialogManager
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity
import com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBinding
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity
import com.huawei.kbz.chat.contact.SearchNumberActivity
import com.huawei.kbz.ui.common.DigitalVirtualKeyboardView
import com.huawei.kbz.view.KeyBoardCloseListener
import com.huawei.qrcode.scan.QrCodeTipsDialog

class ViewClickHandler(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {

            // 关闭数字键盘弹窗
            0x0 -> {
                val keyboardView = target as com.huawei.kbz.ui.common.DigitalVirtualKeyboardView
                // A keyboard without a close listener (the top-up amount dialog's) has no popup to close.
                val closeListener =
                    keyboardView.onKeyBoardCloseListener as com.huawei.kbz.view.KeyBoardCloseListener? ?: return
                val editText = closeListener.editText

                val keyboard = editText.keyboardPopup
                if (keyboard != null && keyboard.isShowing) {
                    editText.keyboardPopup.dismiss()
                }

                // When an OK listener is set it must be the search-number screen's listener, whose
                // outer activity owns the phone field.
                val listener = editText.okPressListener
                if (listener != null) {
                    val listenerImpl =
                        listener as com.huawei.kbz.chat.contact.SearchNumberActivity.OnNumberSearchListener
                    val activity = listenerImpl.outer

                    // Turning focusable off drops the field's current focus; the next line then
                    // restores touch-mode focus, which also makes the view focusable again, so a
                    // later tap can refocus it. Swapping the two lines would leave the field
                    // unfocusable, since turning focusable off also turns touch-mode focus off.
                    activity.binding.editPhoneNumber.isFocusable = false
                    activity.binding.editPhoneNumber.isFocusableInTouchMode = true
                }
            }

            0x1 -> {
                val dialog = target as com.huawei.astp.garsarex.ui.MenuDialogManager
                // The menu button shows the mini app's menu.
                dialog.showDialog()
            }

            0x2 -> {
                val activity = target as com.huawei.digitalpayment.paybill.activity.BillDetailsActivity

                val shareBtn = (activity.binding as ActivityBillDetailsBinding).shareButton
                // performClick runs the share button's own click handler, so both controls behave
                // the same.
                shareBtn.performClick()
            }

            0x3 -> {

                val activity = target as com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity
                // 打开已关闭定存页面
                val intent = Intent(activity, LockedClosedSavingActivity::class.java)
                // The three account identifiers are copied from the current activity under these
                // key strings.
                intent.putExtra("fundsLenderId", activity.fundsLenderId)
                intent.putExtra("productId", activity.productId)
                intent.putExtra("bankCode", activity.bankCode)
                activity.startActivity(intent)
            }

            // 关闭二维码提示弹窗
            0x4 -> {
                val dialog = target as com.huawei.qrcode.scan.QrCodeTipsDialog
                dialog.dismiss()
            }

            else -> {
                val typeSelectView = target as com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
                typeSelectView.showOptions()
            }
        }
    }

}
