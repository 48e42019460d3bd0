/*
 * Routes one click to a screen action picked by the kind fixed at construction, with the stored
 * target cast inside each branch. The actions are a quick-register OTP request, clearing recent
 * bank accounts, a PIN change that may first go through face or fingerprint confirmation, a
 * schedule date picker, navigation to the favor list, a tab switch on the credit-pay screen,
 * copying share text, and the home language menu. The kind and the target's class must agree, or
 * the cast throws when the view is clicked.
 */
package app.listeners5;

import app.util3.ClickUtils;
import app.util3.PreferenceStore;
import app.home.HomeCacheUtils;
import app.router.Router;
import app.share.ShareDialogHelper;
import app.ui.click.BiometricPromptBuilder;
import biometricauth.CipherFactory;
import report.ReportTracker;
import toast.ToastUtils2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.login.BiometricPayWay;
import com.huawei.digitalpayment.customer.login_module.modifypin.FaceBindCallback;
import com.huawei.digitalpayment.customer.login_module.modifypin.FingerprintBindCallback;
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.schedule.activity.ArticleShareListener;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.requestmoney.BlackOrFavorListActivity;

import java.util.Locale;

/** Handles the clicks of several screens, chosen by kind. */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 to 6 have their own cases; any other value reaches the default branch, which expects a
     * HomeFragment.
     */
    private final int kind;
    private final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                QuickRegisterActivity quickRegisterActivity = (QuickRegisterActivity) this.target;
                int quickRegisterDefault = QuickRegisterActivity.DEFAULT_VALUE;
                String idNumber = quickRegisterActivity.binding.phoneInput.getText().toString().trim();
                // Empty input passes this check, and only non-empty text whose trimmed length is
                // not exactly 16 is rejected: 15 characters shows the toast, while 16 or an empty
                // field goes on to the OTP step.
                if (!TextUtils.isEmpty(idNumber) && idNumber.length() != 16) {
                    ToastUtils2.show(1, quickRegisterActivity.getResources().getString(R.string.enter_16_national_id_number_tips));
                    return;
                }
                // When ClickUtils reports a fast click for this view within the 1500 ms window,
                // nothing is sent.
                if (!ClickUtils.isFastClick(1500L, v)) {
                    quickRegisterActivity.viewModel.requestOtp(quickRegisterActivity.binding.phoneInput.getText().toString(), quickRegisterActivity.initiatorMsisdn);
                }
                return;
            case 1:
                int transferDefault = TransferToBankActivity.DEFAULT_VALUE;
                ((TransferToBankActivity) this.target).viewModel.clearRecentAccounts();
                return;
            case 2:
                ModifyPinActivity modifyPinActivity = (ModifyPinActivity) this.target;
                String newPin = modifyPinActivity.binding.etNewPin.getText();
                // The confirmation must equal the new PIN. TextUtils.equals treats two nulls as
                // equal, so two null texts would pass this check.
                if (!TextUtils.equals(newPin, modifyPinActivity.binding.etConfirmNewPin.getText())) {
                    modifyPinActivity.viewModel.errorMessage.setValue(modifyPinActivity.getString(R.string.login_the_2_pins_are_different_please_input_the_same_value_for_the_2_pins));
                    return;
                }
                // The last login phone number from the default store is used both for the
                // containment rule below and as part of the biometric key.
                String phone = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
                // The rules run in a fixed order, sequential digits, then repeated digits, then
                // the phone number, and only the first one that fails posts its message.
                if (ModifyPinActivity.ascendingPattern.matcher(newPin).matches() || ModifyPinActivity.descendingPattern.matcher(newPin).matches()) {
                    modifyPinActivity.viewModel.errorMessage.setValue(modifyPinActivity.getString(R.string.using_consecutive_numbers_is_not_allowed));
                    return;
                } else if (ModifyPinActivity.repeatedDigitPattern.matcher(newPin).matches()) {
                    modifyPinActivity.viewModel.errorMessage.setValue(modifyPinActivity.getString(R.string.using_similar_numbers_is_not_allowed));
                    return;
                } else if (phone.contains(newPin)) {
                    modifyPinActivity.viewModel.errorMessage.setValue(modifyPinActivity.getString(R.string.making_pin_the_same_as_the_service_number_is_not_allowed));
                    return;
                } else {
                    String pinKey = modifyPinActivity.binding.etCurrentPin.getText().trim();
                    PreferenceStore kvStoreInstance = PreferenceStore.getInstance("Biometric");
                    // The stored biometric id is keyed per phone number in the "Biometric" store
                    // and reads 0 when absent. Any value that matches neither biometric id leads
                    // to the plain PIN change below.
                    int payId = kvStoreInstance.prefs.getInt("key_biometric_pay_id_".concat(phone), 0);
                    if (BiometricPayWay.FACE_ID.getId() == payId) {
                        LocalAuthenticationDialog faceIdDialog = new LocalAuthenticationDialog(CipherFactory.createCipher("FacePay", false, true));
                        // The callback holds both the current and the new PIN, so the change can
                        // go ahead after the face check.
                        faceIdDialog.callback = new FaceBindCallback(modifyPinActivity, pinKey, newPin);
                        faceIdDialog.show(modifyPinActivity.getSupportFragmentManager(), "");
                        return;
                    } else if (BiometricPayWay.FINGERPRINT.getId() == payId) {
                        BiometricPromptBuilder fingerCallback = new BiometricPromptBuilder(modifyPinActivity, CipherFactory.createCipher("FingerprintPay", true, true));
                        // The fingerprint prompt carries the same current and new PIN, so the
                        // change is made from its callback.
                        fingerCallback.callback = new FingerprintBindCallback(modifyPinActivity, pinKey, newPin);
                        fingerCallback.show(R.string.login_please_verify_your_fingerprint, R.string.designstandard_cancel);
                        return;
                    } else {
                        // With no biometric method recorded for this phone, the PIN is changed
                        // directly.
                        modifyPinActivity.viewModel.modifyPin(pinKey, newPin);
                        return;
                    }
                }
            case 3:
                int paymentDefault = CreateAutomaticPaymentActivity.DEFAULT_VALUE;
                CreateAutomaticPaymentActivity paymentActivity = (CreateAutomaticPaymentActivity) this.target;
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(paymentActivity);
                // This sets the JVM-wide default locale to the app configuration's locale before
                // the picker is built. The change persists after the dialog closes.
                Locale.setDefault(paymentActivity.getResources().getConfiguration().locale);
                // The picker starts on the user's earlier selection when there is one, otherwise
                // on the activity's default calendar.
                ScheduleDatePickerDialog scheduleDatePickerDialog = new ScheduleDatePickerDialog(paymentActivity.selectedCalendar == null ? paymentActivity.defaultCalendar : paymentActivity.selectedCalendar, paymentActivity.pickerConfig);
                scheduleDatePickerDialog.listener = new ArticleShareListener(0, paymentActivity, scheduleDatePickerDialog);
                scheduleDatePickerDialog.show(paymentActivity.getSupportFragmentManager(), "");
                return;
            case 4:
                int listDefault = BlackOrFavorListActivity.DEFAULT_VALUE;
                // Opens the add screen with type "FAVOR"; the trailing 0 and 4 are passed to
                // Router unchanged.
                Router.navigateInternal((BlackOrFavorListActivity) this.target, "/requestMoneyModule/addBlackOrFavorList", androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("type", "FAVOR")), null, 0, 4);
                return;
            case 5:
                ((CreditPayHomeFragment) this.target).binding.viewPager.setCurrentItem(1, false);
                return;
            case 6:
                ShareDialogHelper shareHelper = (ShareDialogHelper) this.target;
                ((ClipboardManager) shareHelper.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", shareHelper.shareText));
                shareHelper.dialog.dismissRecycleDialog();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                String[] params = new String[0];
                // Guests skip the analytics report but still get the menu.
                if (!HomeCacheUtils.isGuestMode()) {
                    ReportViewModel reportViewModel = ReportTracker.viewModel;
                    ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv1HomePg_click_language_menu", params);
                }
                // The popup is anchored to the language view, shifted 150 dp to the left, with
                // gravity 8388613, which is Gravity.END.
                Router.getProvider(AppService.class).startLogin(homeFragment.requireActivity(), "/mainV5Module/main", null).showAsDropDown(homeFragment.binding.homeHeaderBinding.llLanguage, -SizeUtils.dp2px(150.0f), 0, 8388613);
                return;
        }
    }
}
