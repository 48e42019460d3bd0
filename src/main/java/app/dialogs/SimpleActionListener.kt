/*
 * Maps actionType to one click action on target. Code 0 dismisses a SetAmountPop and 1 opens the
 * ID type dialog of an UpgradeActivity. Code 2 casts to NationalIDSelectDialog and throws, and
 * every other value calls onSecondOptionClick on a TypeSelectView.
 */
package app.dialogs

import android.view.View
import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity
import com.huawei.digitalpayment.customer.login_module.widget.NationalIDSelectDialog
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView

class SimpleActionListener(@JvmField val target: Any, @JvmField val actionType: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> (target as SetAmountPop).dismiss()
            1 -> (target as UpgradeActivity).showIdTypeDialog()
            2 -> {
                target as NationalIDSelectDialog
                // this action always throws
                throw NullPointerException()
            }
            else -> (target as TypeSelectView).onSecondOptionClick()
        }
    }
}
