/*
 * Handles a second set of click actions, where kind picks the type the target is cast to and what
 * follows. The actions are: close an authentication dialog with an error, refresh a view, close a
 * mini-app screen, choose airtime for another number, toggle a chat block, start a scan, or return
 * a requested amount. Any kind above 5 treats the target as a request-money activity.
 */
package app.ui.click

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.common.exception.BaseException
import com.huawei.astp.garsarex.ui.GarsarexMiniAppDetailActivity
import com.huawei.biometric.dialog.LocalAuthenticationDialog
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity
import com.huawei.requestmoney.RequestMoneyPartialAmountActivity
import com.belrebex.chat.CYCallback
import com.belrebex.chat.CYClient
import app.router.Router
import app.scan.ScanResultDispatcher
import app.transfer.ScanResultListener
import report.ReportTracker
import toast.ToastUtils2

class SecondaryClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as LocalAuthenticationDialog).dismiss()
                target.cancellationSignal.cancel()
                ThreadUtils.getMainHandler().removeCallbacks(target.resetRunnable)
                // Passes the code as the string "10" with an empty message. Nothing is called when
                // no callback is set.
                target.callback?.onError(BaseException(10.toString(), ""))
            }
            1 -> (target as TypeSelectView).tackView()
            2 -> (target as GarsarexMiniAppDetailActivity).onCloseClick(v!!)
            3 -> {
                target as BuyAirTimeActivity
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("Lv2TopupPg_Select_scenario", "Airtime", "For Other")
                target.updateContactPhone()
            }
            4 -> {
                target as ContactDetailSettingActivity
                // Sends the opposite of the current block state; once the server takes it, the
                // screen's state and switch follow.
                val requestedBlocked = !target.blocked
                CYClient.getInstance().setBlack(target.conversation, requestedBlocked, object : CYCallback<Void> {
                    override fun onSuccess(result: Void?) {
                        // Local state changes only in the success callback, using the value
                        // captured when the click was handled.
                        target.blocked = requestedBlocked
                        target.binding.blockSwitch.isChecked = target.blocked
                    }

                    override fun onFail(code: Int, msg: String?) {
                        // On failure, blocked and the switch stay as they were, and only the
                        // message is shown.
                        ToastUtils2.show(1, msg)
                    }
                })
            }
            5 -> {
                target as SendMoneyInputPhoneActivity
                // The listener is set before navigation, so it is in place when the scan screen
                // opens.
                ScanResultDispatcher.instance.listener = ScanResultListener(target, 2)
                // Capacity 1 matches the single string put into the bundle.
                val bundle = Bundle(1)
                bundle.putString("scanPurpose", "Scan")
                Router.navigate(null, "/qrCodeModule/scan", bundle, null)
            }
            else -> {
                target as RequestMoneyPartialAmountActivity
                val newIntent = Intent()
                newIntent.putExtra(
                    "amount",
                    if (target.isFullAmount) {
                        target.requestMoneyDetail.requestMoneyOrderInfo.amount
                    } else {
                        target.binding.amountInput.text.toString().trim()
                    })
                // The result is set before finish, so it goes back with RESULT_OK as this activity
                // closes.
                target.setResult(Activity.RESULT_OK, newIntent)
                target.finish()
            }
        }
    }
}
