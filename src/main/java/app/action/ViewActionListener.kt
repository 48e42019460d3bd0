/*
 * Runs one of several click actions chosen by the integer actionType, casting target to the type
 * that action needs. Each instance fixes its target and code when it is constructed, so one
 * listener class serves unrelated screens. A target of another type fails with ClassCastException,
 * and only when the click arrives.
 */
package app.action

import android.view.View
import app.router.Router
import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.digitalpayment.customer.login_module.widget.NationalIDSelectDialog
import com.huawei.kbz.chat.contact.ChatSettingActivity
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity
import com.huawei.requestmoney.R
import com.huawei.requestmoney.RequestMoneyDetailActivity
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView

class ViewActionListener(@JvmField val target: Any, @JvmField val actionType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val activity = target as CashInViaChapaActivity
                // The launch call receives the same activity that owns the helper.
                val helper = activity.chapaHelper
                helper.launch(activity)
            }
            // Only the hint is hidden; the pop itself stays open.
            1 -> (target as SetAmountPop).binding.hintView.visibility = View.GONE
            2 -> {
                val activity = target as ChatSettingActivity
                Router.navigate(activity, "/chat/photo_profile", null, null)
            }
            3 -> {
                val activity = target as RequestMoneyDetailActivity
                activity.showConfirmDialog(
                    v,
                    activity.resources.getString(R.string.do_you_want_to_cancel_the_request_order)
                )
            }
            4 -> {
                target as NationalIDSelectDialog
                // this action always throws
                throw NullPointerException()
            }
            else -> {
                // Any code outside 0 to 4, negatives included, ends here and needs a
                // TypeSelectView target.
                val view = target as TypeSelectView
                view.onThirdOptionClick()
            }
        }
    }
}
