/*
 * Runs one of several dialog-related click actions selected by actionType, casting target to the
 * type each action expects. Code 1 opens a schedule date picker for a DatePickerHolder, and codes
 * 2 and 3 drive the upgrade and request-money screens. Any other code forwards the click to a
 * TypeSelectView.
 */
package app.dialogs

import android.view.View
import app.chat2.RequestCallback
import app.schedule.DatePickerClickListener
import app.schedule.DatePickerHolder
import app.util3.ClickUtils
import com.huawei.payment.dialog.AddNoteDialog
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity
import com.huawei.requestmoney.RequestMoneyConfirmActivity
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import java.util.Calendar
import java.util.Locale
import location.LocationFragmentLauncher

class DialogActionListener(
    @JvmField val target: Any,
    @JvmField val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val dialog = target as AddNoteDialog
                dialog.dismiss()
            }
            1 -> {
                val holder = target as DatePickerHolder
                // When ClickUtils.isFastClick reports a repeat click on this view within the 1500
                // ms window, the click is dropped and no picker opens.
                if (ClickUtils.isFastClick(1500L, v)) {
                    return
                }
                val contextLocale = holder.context.resources.configuration.locale
                val chosenDate = holder.schedule.date
                // Sets the JVM-wide default locale to the context's locale before the dialog is
                // built, and it stays changed afterwards.
                Locale.setDefault(contextLocale)
                val palestinianDatePicker = ScheduleDatePickerDialog(
                    null,
                    Calendar.getInstance(),
                    chosenDate
                )
                // The listener is attached before show, with code 0, the holder and the dialog
                // itself.
                palestinianDatePicker.clickListener =
                    DatePickerClickListener(0, holder, palestinianDatePicker)
                palestinianDatePicker.show(holder.fragmentManager, "")
            }
            2 -> {
                val activity = target as UpgradeActivity
                // These flags are reset before the picker opens.
                activity.isSubmitting = true
                activity.isLoaded = false
                activity.isVerified = false
                activity.showPicSelectDialog()
            }
            3 -> {
                val activity = target as RequestMoneyConfirmActivity
                LocationFragmentLauncher.INSTANCE.requestLocation(
                    activity,
                    RequestCallback(activity, 2) as app.net.RequestCallback<Boolean>
                )
            }
            else -> {
                val view = target as TypeSelectView
                view.onFirstOptionClick()
            }
        }
    }
}
