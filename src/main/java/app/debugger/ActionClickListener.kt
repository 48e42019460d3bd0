/*
 * Routes a click to one screen action chosen by action. 0 asks the user to confirm leaving the
 * mini program. 1 opens the agent cash-in route and logs an event. 2 and 3 open region and
 * nationality pickers. 4 and 5 close their activity. Any other value shares mini-program details
 * through the chat contact picker. target must have the type its branch casts to.
 */
package app.debugger

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.huawei.astp.macle.R
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog
import com.huawei.kbz.chat.contact.SendFriendRequestActivity
import com.huawei.module_cash.deposit.activity.DepositCashActivity
import app.analytics.AnalyticsLogger
import app.device2.EmptyClickListener
import app.router.Router
import app.share.ShareDialogHelper
import app.checkout.DialogListener

class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.action) {
            0 -> {
                val context = this.target as Context
                val builder = AlertDialog.Builder(context)
                // The dialog can't be cancelled, so it closes only through a button. Confirm goes
                // to ExitConfirmListener, and cancel uses an EmptyClickListener.
                builder.setMessage(context.getString(R.string.garsarex_debug_exitOrNot)).setCancelable(false).setPositiveButton(context.getString(R.string.confirm), ExitConfirmListener(context)).setNegativeButton(context.getString(R.string.cancel_btn), EmptyClickListener()).create().show()
            }
            1 -> {
                val depositCashActivity = this.target as DepositCashActivity
                Router.navigate(depositCashActivity, "/cashModule/depositCashAgent", null, null)
                AnalyticsLogger.logEvent("Cashin_via_agent_V1")
            }
            2 -> {
                (this.target as RegisterInputInfoActivity).addressSelector.showRegionPicker()
            }
            3 -> {
                val upGradeSubActivity = this.target as UpGradeSubActivity
                // Passes the activity's nationality list, a title, a listener bound to the
                // activity and its selectedIndex.
                NormalDataSelectDialog.showSelectDialog(upGradeSubActivity, upGradeSubActivity.nationalities, upGradeSubActivity.getString(com.huawei.digitalpayment.customer.login_module.R.string.login_nationality), DialogListener(upGradeSubActivity), upGradeSubActivity.selectedIndex)
            }
            4 -> {
                (this.target as SendFriendRequestActivity).finish()
            }
            5 -> {
                (this.target as EditFunctionActivity).finish()
            }
            else -> {
                // Every value is read with an empty-string default, so missing keys become empty
                // strings in the map.
                val shareDialogHelper = this.target as ShareDialogHelper
                val map = HashMap<String, String>()
                val jsonObject = shareDialogHelper.params
                val appIcon = jsonObject.optString("appIcon", "")
                val appName = jsonObject.optString("appName", "")
                var description = jsonObject.optString("miniProgramDesc", "")
                // An empty or missing description falls back to appName: params {"appName":"Pay"}
                // give miniProgramDesc "Pay".
                if (TextUtils.isEmpty(description)) {
                    description = appName
                }
                val image = jsonObject.optString("miniProgramImage", "")
                val appId = jsonObject.optString("appId", "")
                map.put("ShareType", "1007")
                map.put("miniProgramIcon", appIcon)
                map.put("miniProgramName", appName)
                map.put("miniProgramDesc", description)
                map.put("miniProgramImage", image)
                map.put("appId", appId)
                // Navigation is requested with no context. The share dialog is dismissed
                // afterwards.
                Router.navigate(null, "/chat/select_contact", null, map)
                shareDialogHelper.dialog.dismiss()
            }
        }
    }
}
