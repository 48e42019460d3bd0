/*
 * Runs one of several click actions, chosen by kind, against a target that the chosen branch casts
 * to the type it expects. Kinds 0–9 each map to a dialog, view, activity, fragment, holder or
 * handler. Any other kind treats the target as a password input and toggles its visibility. The
 * listener keeps no state of its own. Every effect lands on the target's fields, bindings or
 * collaborators, so a wrong pairing of target and kind throws ClassCastException only when the
 * view is clicked.
 */
package app.ui.click

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.contacts2.ContactHelper
import app.permission.LoadingDialog2
import app.dispatch.TransactionResultObserver
import app.bridge2.LocationPermissionHandler
import app.listeners.ActivityActionListener
import app.router.Router
import album.preview.PreviewItemHolder.ItemViewHolder
import com.blankj.utilcode.util.PermissionUtils
import com.huawei.astp.garsarex.ui.GarsarexEmbededWebActivity
import com.huawei.biometric.dialog.LocalAuthenticationDialog
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.LoginViewModel
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity
import com.huawei.digitalpayment.customer.viewlib.view.PwdInputEditText
import com.huawei.digitalpayment.topup.R
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import com.huawei.ethiopia.component.service.AppService
import com.huawei.kbz.chat.chat_room.ChatFragment
import com.huawei.kbz.chat.contact.MultiResultCallback
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity
import com.huawei.requestmoney.RequestMoneyPartialAmountActivity
import report.ReportTracker
import java.util.Locale

class RoutedClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as LocalAuthenticationDialog).startAuthentication()
            }
            1 -> {
                (target as TypeSelectView).tackView()
            }
            2 -> {
                target as CodeOfRegisterActivity
                // The view model and its observer are created only on the first click. Later
                // clicks reuse them, so the observer is not registered twice.
                if (target.loginViewModel == null) {
                    target.loginViewModel = ViewModelProvider(target).get(LoginViewModel::class.java).apply {
                        loginResult.observe(target, TransactionResultObserver(target, 1))
                    }
                }
                // Joins country code and number, for example "251" and "9123" give "2519123".
                target.pendingMsisdn = target.countryCode + target.initiatorMsisdn
                // The provider must be present; the environment name of this build is fixed
                Router.getProvider(AppService::class.java)!!
                // None of the substrings checked below occurs in this value, so the flow goes on
                // to checkMsisdn.
                val appService = "prod"
                if (!TextUtils.isEmpty(appService)) {
                    // A name containing any of these four substrings queries the login type and
                    // returns early.
                    if (appService.lowercase(Locale.ROOT).contains("uat")
                        || appService.lowercase(Locale.ROOT).contains("sit")
                        || appService.lowercase(Locale.ROOT).contains("show")
                        || appService.lowercase(Locale.ROOT).contains("pay24")) {
                        target.loginViewModel.queryLoginType(target.pendingMsisdn, "")
                        return
                    }
                }
                // Only reached when none of the four substrings above matched.
                if (appService.lowercase(Locale.ROOT).contains("new21")) {
                    target.loginViewModel.queryLoginType(target.pendingMsisdn, "")
                } else {
                    // Builds the joined number again from the same two fields, so it matches
                    // pendingMsisdn.
                    target.loginViewModel.checkMsisdn(target.countryCode + target.initiatorMsisdn)
                }
            }
            // v!! throws if the click arrives with a null view.
            3 -> (target as GarsarexEmbededWebActivity).onNavigationClick(v!!)
            4 -> {
                target as BuyAirTimeActivity
                // The choice is reported before the screen switches to the own-number option.
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("Lv2TopupPg_Select_scenario", "Airtime", "For Self")
                target.isMobileSelected = true
                target.updateSelectionView()
                // The two checkboxes are set as a pair, so exactly one shows as selected.
                target.binding.ivMyPhone.setImageResource(R.mipmap.standard_checkbox_selected)
                target.binding.ivOtherPhone.setImageResource(R.mipmap.standard_checkbox_unselected)
            }
            5 -> {
                target as ChatFragment
                // For a single chat whose contact no longer exists, a deleted-friend system
                // message is sent. Otherwise storage permission is requested, with a listener tied
                // to the fragment.
                if (android.text.TextUtils.equals(target.chatType,
                        "Single") &&
                    !ChatFragment.isContactExist(target.chatId)) {
                    target.sendDeleteFriendSysMessage()
                } else {
                    LoadingDialog2(target.activity).requestStoragePermission(
                        ActivityActionListener(target)
                    )
                }
            }
            6 -> {
                target as SendMoneyInputPhoneActivity
                // The callback is cast to RequestCallback<String> before it is handed to the
                // contact picker.
                ContactHelper.pickPhoneNumber(target,
                    MultiResultCallback(target, 1) as app.net.RequestCallback<String>)
            }
            7 -> {
                target as RequestMoneyPartialAmountActivity
                // Acts only in full-amount mode, switching to a typed partial amount. A second
                // click finds the flag false and does nothing.
                if (target.isFullAmount) {
                    target.isFullAmount = false
                    target.updateAmountMode(false)
                    target.binding.amountInput.isEnabled = true
                    target.binding.fullAmountView.isEnabled = false
                }
            }
            8 -> {
                target as ItemViewHolder
                // Forwards the click to the holder's own listener, if one is set, passing a null
                // view.
                target.clickListener?.onClick(null)
                // The icon is set back to fully opaque only when it is not already.
                if (target.playPauseIcon.alpha != 1f) {
                    target.playPauseIcon.alpha = 1f
                }
            }
            9 -> {
                target as LocationPermissionHandler
                // The dialog is closed before the app's system settings page is opened.
                target.dialog.dismiss()
                PermissionUtils.launchAppDetailsSettings()
            }
            else -> {
                // Any kind outside 0–9 lands here.
                target as PwdInputEditText
                target.isPasswordVisible = !target.isPasswordVisible
                if (target.isPasswordVisible) {
                    // Both states keep the number class. Only the variation flag changes between
                    // visible and hidden digits.
                    target.binding.editText.inputType =
                        android.text.InputType.TYPE_CLASS_NUMBER or
                        android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    target.binding.editText.inputType =
                        android.text.InputType.TYPE_CLASS_NUMBER or
                        android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }
                // The icon follows the new flag, showing the open image when the digits are
                // visible.
                target.binding.toggleIcon.setImageResource(
                    if (target.isPasswordVisible) com.huawei.digitalpayment.customer.baselib.R.mipmap.base_ic_pwd_open
                    else com.huawei.digitalpayment.customer.baselib.R.mipmap.base_ic_pwd_close
                )
                // Puts the cursor after the last character, for example at 4 when four digits are
                // typed.
                target.binding.editText.setSelection(
                    target.binding.editText.text.length
                )
            }
        }
    }
}
