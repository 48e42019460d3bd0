/*
 * Routes a click to one of six screen actions, chosen by the type passed to the constructor. Each
 * action casts the held activity to the screen it needs: chat terms navigation, rating submission,
 * the biometric login fallback, filling the pay-bill self number, returning a picked map location,
 * or closing the mini-app search. The one listener class serves many screens, so each screen
 * creates its own instance with its own type code. The type and activity stay fixed for the life
 * of the listener.
 */
package app.ui.listeners;

import app.router.Router;
import app.util3.PreferenceStore;
import logging.Logger;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.astp.garsarex.ui.RatingActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ChatBizConfigResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginCallbackAdapter;
import com.huawei.digitalpayment.customer.login_module.login.LoginWay;
import com.huawei.digitalpayment.customer.login_module.login.dialog.ChangeLoginWayDialogFragment;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.BiometricLoginViewModel;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.kbz.setting.ChatPrivacySettingActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class ActivityClickListener implements View.OnClickListener {

    // Selects which of the click handlers in onClick runs.
    public final int type;
    /**
     * Host screen; onClick casts it to the class that matches type, so a type paired with any
     * other activity throws ClassCastException on click.
     */
    public final AppCompatActivity activity;


    public ActivityClickListener(AppCompatActivity appCompatActivity, int type) {
        this.type = type;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.type) {
            case 0:
                int mode = ChatPrivacySettingActivity.mode;
                ChatPrivacySettingActivity chatPrivacySettingActivity = (ChatPrivacySettingActivity) appCompatActivity;
                ChatBizConfigResp chatBizConfig = BasicConfig.getInstance().getChatBizConfig();
                // A missing config, an empty chat URL or an empty terms URL falls back to the bundled asset page.
                if (chatBizConfig == null || TextUtils.isEmpty(chatBizConfig.getChatArdiUrl()) || TextUtils.isEmpty(chatBizConfig.getCharTermsAndConditionUrl())) {
                    Router.navigate(chatPrivacySettingActivity, "file:///android_asset/terms/Terms_and_Conditions_for_ExampleWallet_Engage.html", null, null);
                    return;
                } else {
                    // Reached only when the config and both URLs are present; the chat URL is
                    // checked, but only the terms URL is opened.
                    Router.navigate(chatPrivacySettingActivity, chatBizConfig.getCharTermsAndConditionUrl(), null, null);
                    return;
                }
            case 1:
                RatingActivity ratingActivity = (RatingActivity) appCompatActivity;
                // Submits whatever score the rating screen holds at the moment of the click.
                ratingActivity.reportRating(ratingActivity.getCurrentScore());
                return;
            case 2:
                int initialValue = BiometricLoginActivity.INITIAL_VALUE;
                BiometricLoginActivity biometricLoginActivity = (BiometricLoginActivity) appCompatActivity;
                BiometricLoginViewModel biometricLoginViewModel = biometricLoginActivity.viewModel;
                // With both face and fingerprint enabled, the user picks a login way in a dialog;
                // if either one is off, the click goes straight to PIN login.
                if (biometricLoginViewModel.faceLoginEnabled && biometricLoginViewModel.fingerprintLoginEnabled) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(LoginWay.PIN);
                    // The dialog offers PIN plus whichever biometric is not current: a loginWay of
                    // FACE gives [PIN, FINGERPRINT], while FINGERPRINT or any other value gives
                    // [PIN, FACE].
                    if (biometricLoginActivity.viewModel.loginWay.getValue() == LoginWay.FACE) {
                        arrayList.add(LoginWay.FINGERPRINT);
                    } else {
                        arrayList.add(LoginWay.FACE);
                    }
                    ChangeLoginWayDialogFragment changeLoginWayDialogFragment = new ChangeLoginWayDialogFragment(biometricLoginActivity.getString(R.string.login_log_in_with_another_option), arrayList, new LoginCallbackAdapter(biometricLoginActivity));
                    biometricLoginActivity.changeLoginWayDialog = changeLoginWayDialogFragment;
                    changeLoginWayDialogFragment.show(biometricLoginActivity.getSupportFragmentManager(), "");
                    return;
                }
                biometricLoginActivity.navigateToPinLogin();
                return;
            case 3:
                int payBillDefault = PayBillActivity.defaultValue;
                PayBillActivity payBillActivity = (PayBillActivity) appCompatActivity;
                try {
                    // The flag turns a repeated tap on an already selected own number into a
                    // no-op, so the inputs are not reset a second time.
                    if (payBillActivity.myNumberSelected) {
                        return;
                    }
                    payBillActivity.myNumberSelected = true;
                    payBillActivity.resetInputs();
                    KeyboardUtils.hideSoftInput(payBillActivity);
                    // Drops the first three characters of the stored login number and prefixes
                    // "+251 ", so a stored "251912345678" shows as "+251 912345678".
                    payBillActivity.binding.phoneInput.getEditText().setText("+251 " + PreferenceStore.getInstance("").getString2("recent_login_phone_number").substring(3));
                    payBillActivity.binding.selfCheckbox.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_selected);
                    payBillActivity.binding.othersCheckbox.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_unselected);
                    payBillActivity.binding.accountCodeInput.getEditText().setText("");
                    payBillActivity.binding.referenceInput.getEditText().setText("");
                    payBillActivity.binding.tipText.setText("");
                    // Re-checks the confirm button after the other inputs are cleared and the
                    // phone field is filled.
                    payBillActivity.updateConfirmButton();
                    return;
                } catch (Exception e) {
                    // Any exception in the block, for instance substring on a stored value shorter
                    // than three characters, is logged and the click ends without rethrowing.
                    e.getMessage();
                    Logger.logError();
                    return;
                }
            case 4:
                ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) appCompatActivity;
                // Without a picked point nothing is returned: if GPS is on the click is ignored,
                // otherwise the user is told to enable location.
                if (chooseLocationActivity.selectedLatLng == null) {
                    if (((LocationManager) chooseLocationActivity.getSystemService("location")).isProviderEnabled("gps")) {
                        return;
                    }
                    chooseLocationActivity.showMessage(chooseLocationActivity.getString(com.huawei.ethiopia.maplib.R.string.please_enable_location_permission_in_settings));
                    return;
                }
                Intent intent = new Intent();
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale;
                // %.6f rounds to six places, so a latitude of 9.03 becomes "9.030000".
                Locale locale = Locale.ENGLISH;
                intent.putExtra("lat", String.format(locale, "%.6f", Double.valueOf(chooseLocationActivity.selectedLatLng.latitude)));
                intent.putExtra("lng", String.format(locale, "%.6f", Double.valueOf(chooseLocationActivity.selectedLatLng.longitude)));
                // The caller gets lat and lng as strings.
                chooseLocationActivity.setResult(Activity.RESULT_OK, intent);
                chooseLocationActivity.finish();
                return;
            // Every type other than 0 to 4 lands here and closes the search screen.
            default:
                int searchDefault = GarsarexMiniAppSearchActivity.defaultValue;
                GarsarexMiniAppSearchActivity garsarexMiniAppSearchActivity = (GarsarexMiniAppSearchActivity) appCompatActivity;
                garsarexMiniAppSearchActivity.finish();
                return;
        }
    }
}
