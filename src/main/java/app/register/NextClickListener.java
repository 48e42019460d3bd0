package app.register;

import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;

import app.analytics.AnalyticsLogger;
import app.api.ApiClient;
import app.kyc.register.KycRegisterPoller;
import app.kyc.register.KycRegisterView;
import app.kyc.register.RegisterKycErrorCallback;
import app.login.callback.LoginCallback;
import app.net.DebouncedClickListener;
import toast.ToastUtils2;
import app.util3.PreferenceStore;
import garsarex.startup.StartupErrorReporter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Click handler shared by two screens. `kind` decides which activity type `activity` is cast to,
 * so pairing a kind with the wrong activity fails with a ClassCastException on click.
 */
public final class NextClickListener extends DebouncedClickListener {

    public final int kind;
    public final BaseMvpActivity activity;

    public NextClickListener(BaseMvpActivity baseMvpActivity, int kind) {
        this.kind = kind;
        this.activity = baseMvpActivity;
    }

    // kind 0 opens the national ID flow; otherwise the KYC form is validated and submitted
    @Override
    public final void onDebouncedClick(View view) {
        // Validation flag: 1 while every check has passed, 0 after any failure. Later checks in
        // the same stage still run after a failure, so each bad field gets its error and the
        // scroll ends on the last failing field.
        int i;
        switch (kind) {
            case 0:
                // Kind 0 requires the activity to be a RegisterSelectActivity.
                RegisterSelectActivity registerSelectActivity = (RegisterSelectActivity) activity;
                RegisterSelectActivity.goToCodeOfRegister(registerSelectActivity, "National_ID_", true);
                break;
            default:
                // Every other kind requires a RegisterInputInfoOldKycActivity.
                RegisterInputInfoOldKycActivity registerInputInfoOldKycActivity = (RegisterInputInfoOldKycActivity) activity;
                AnalyticsLogger.logEvent(registerInputInfoOldKycActivity.registerEventPrefix + "Create_FillKYC_Next_V1");
                // These fields are read once, before validation. `text` (date of birth) feeds the
                // payload later, while validation re-reads it as text12. text6 and text8 both read
                // idNumberInput; text6 can be replaced before sending.
                String text = registerInputInfoOldKycActivity.binding.birthdayLayout.getText();
                String text2 = registerInputInfoOldKycActivity.binding.idTypeWkElebeEdit.getText();
                String text3 = registerInputInfoOldKycActivity.binding.idTypeWkHomeNoEdit.getText();
                String text4 = registerInputInfoOldKycActivity.binding.idTypeInvalidCodeEdit.getText();
                String text5 = registerInputInfoOldKycActivity.binding.tinNumberEdit.getText();
                String text6 = registerInputInfoOldKycActivity.binding.idNumberEdit.getText();
                String string2 = registerInputInfoOldKycActivity.binding.firstNameEdit.getText();
                String text7 = registerInputInfoOldKycActivity.binding.idTypeValueLayout.getText();
                String text8 = registerInputInfoOldKycActivity.binding.idNumberEdit.getText();
                // ID type and number are validated only in quick-create mode. Otherwise the
                // payload takes them from the activity's idType and idNumber fields.
                if (registerInputInfoOldKycActivity.quickCreate) {
                    i = 1;
                    // The "please choose" placeholder counts as no selection, the same as empty
                    // text.
                    if (TextUtils.isEmpty(text7) || text7.equals(registerInputInfoOldKycActivity.getString(R.string.login_please_choose))) {
                        ToastUtils2.showRes(R.string.login_please_select_your_idtype);
                        registerInputInfoOldKycActivity.binding.idTypeValueLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getIdTypeValue().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.idTypeLayout);
                        i = 0;
                    }
                    if (!registerInputInfoOldKycActivity.binding.idNumberEdit.isValid()) {
                        // The toast appears only for an empty value. A non-empty but invalid value
                        // gets only the field error.
                        if (TextUtils.isEmpty(text8)) {
                            ToastUtils2.showRes(R.string.login_please_input_your_idnumber);
                        }
                        registerInputInfoOldKycActivity.binding.idNumberEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getIdNumber().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.idTypeLayout);
                        i = 0;
                    }
                } else {
                    i = 1;
                }
                if (!registerInputInfoOldKycActivity.binding.firstNameEdit.isValid()) {
                    if (TextUtils.isEmpty(string2)) {
                        ToastUtils2.showRes(R.string.login_please_input_your_first_name);
                    }
                    registerInputInfoOldKycActivity.binding.firstNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getFirstName().getDesc());
                    registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.firstNameEdit);
                    i = 0;
                } else if (StartupErrorReporter.isRepeatedChar(string2)) {
                    registerInputInfoOldKycActivity.binding.firstNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getFirstName().getDesc());
                    registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.firstNameEdit);
                    i = 0;
                }
                // Checks run in three stages: ID and first name, then other names, gender and
                // birth date, then address details. A stage runs only if every earlier stage
                // passed, so the user sees errors one stage at a time.
                if (i != 0) {
                    // Placeholder text that selector fields show when nothing is chosen. Matching
                    // it means the field is unset.
                    int pleaseChooseRes = R.string.login_please_choose;
                    String pleaseChooseText = registerInputInfoOldKycActivity.getString(pleaseChooseRes);
                    String text9 = registerInputInfoOldKycActivity.binding.middleNameEdit.getText();
                    String text10 = registerInputInfoOldKycActivity.binding.middleLastNameEdit.getText();
                    String text11 = registerInputInfoOldKycActivity.binding.genderLayout.getText();
                    String text12 = registerInputInfoOldKycActivity.binding.birthdayLayout.getText();
                    if (!registerInputInfoOldKycActivity.binding.middleNameEdit.isValid()) {
                        if (TextUtils.isEmpty(text9)) {
                            ToastUtils2.showRes(R.string.login_please_input_your_middle_name);
                        }
                        registerInputInfoOldKycActivity.binding.middleNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getMiddleName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleNameEdit);
                        i = 0;
                    } else if (StartupErrorReporter.isRepeatedChar(text9)) {
                        registerInputInfoOldKycActivity.binding.middleNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getMiddleName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleNameEdit);
                        i = 0;
                    }
                    if (!registerInputInfoOldKycActivity.binding.middleLastNameEdit.isValid()) {
                        if (TextUtils.isEmpty(text10)) {
                            ToastUtils2.showRes(R.string.login_please_input_your_last_name);
                        }
                        registerInputInfoOldKycActivity.binding.middleLastNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getLastName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleLastNameEdit);
                        i = 0;
                    } else if (StartupErrorReporter.isRepeatedChar(text10)) {
                        registerInputInfoOldKycActivity.binding.middleLastNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getLastName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleLastNameEdit);
                        i = 0;
                    }
                    // Selector fields use showText with 1, while typed fields use showRes.
                    if (TextUtils.isEmpty(text11) || text11.equals(pleaseChooseText)) {
                        ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_gender));
                        registerInputInfoOldKycActivity.binding.genderLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getGender().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.genderLayout);
                        i = 0;
                    }
                    if (TextUtils.isEmpty(text12) || text12.equals(pleaseChooseText)) {
                        ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_birthday));
                        registerInputInfoOldKycActivity.binding.birthdayLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getDateOfBirth().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.birthdayLayout);
                        i = 0;
                    }
                    if (i != 0) {
                        if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.regionLayout.getText()) || registerInputInfoOldKycActivity.binding.regionLayout.getText().equals(registerInputInfoOldKycActivity.getString(pleaseChooseRes))) {
                            ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_region));
                            registerInputInfoOldKycActivity.binding.regionLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getRegion().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.regionLayout);
                            i = 0;
                        }
                        if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.zoneCityLayout.getText()) || registerInputInfoOldKycActivity.binding.zoneCityLayout.getText().equals(registerInputInfoOldKycActivity.getString(pleaseChooseRes))) {
                            ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_city));
                            registerInputInfoOldKycActivity.binding.zoneCityLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getSubCity().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.zoneCityLayout);
                            i = 0;
                        }
                        if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.woredaLayout.getText()) || registerInputInfoOldKycActivity.binding.woredaLayout.getText().equals(registerInputInfoOldKycActivity.getString(pleaseChooseRes))) {
                            ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_woreda));
                            registerInputInfoOldKycActivity.binding.woredaLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getWoreda().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.woredaLayout);
                            i = 0;
                        }
                        if (!registerInputInfoOldKycActivity.binding.idTypeWkElebeEdit.isValid()) {
                            if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.idTypeWkElebeEdit.getText())) {
                                ToastUtils2.showRes(R.string.login_please_input_your_kebele);
                            }
                            registerInputInfoOldKycActivity.binding.idTypeWkElebeEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getKebele().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.idTypeWkElebeEdit);
                            i = 0;
                        }
                        if (!registerInputInfoOldKycActivity.binding.idTypeWkHomeNoEdit.isValid()) {
                            if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.idTypeWkHomeNoEdit.getText())) {
                                ToastUtils2.showRes(R.string.login_please_input_your_homeno);
                            }
                            registerInputInfoOldKycActivity.binding.idTypeWkHomeNoEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getHomeNo().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.idTypeWkHomeNoEdit);
                            i = 0;
                        }
                        if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.nationLayout.getText()) || registerInputInfoOldKycActivity.binding.nationLayout.getText().equals(registerInputInfoOldKycActivity.getString(pleaseChooseRes))) {
                            ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_nationality));
                            registerInputInfoOldKycActivity.binding.nationLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getNationality().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.nationLayout);
                            i = 0;
                        }
                        // TIN is optional. Only a non-empty value that fails isValid blocks
                        // submission.
                        if (!TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.tinNumberEdit.getText()) && !registerInputInfoOldKycActivity.binding.tinNumberEdit.isValid()) {
                            registerInputInfoOldKycActivity.binding.tinNumberEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getTinNumber().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.tinNumberEdit);
                            i = 0;
                        }
                        // The request is built only when all three stages passed.
                        if (i != 0) {
                            // Dashes are removed from the date of birth, e.g. "1990-01-31" becomes
                            // "19900131". No other characters are changed.
                            String replace = text.replace("-", "");
                            HashMap<String, Object> hashMap = new HashMap<>();
                            // The terms version comes from preferences and falls back to "1.0.0"
                            // when it is missing or empty.
                            String string22 = PreferenceStore.getInstance("").getString2("TERMS_VERSION");
                            String tcVersion = "1.0.0";
                            if (!TextUtils.isEmpty(string22)) {
                                tcVersion = string22;
                            }
                            hashMap.put("tcVersion", tcVersion);
                            hashMap.put("firstName", registerInputInfoOldKycActivity.binding.firstNameEdit.getText());
                            hashMap.put("middleName", registerInputInfoOldKycActivity.binding.middleNameEdit.getText());
                            hashMap.put("lastName", registerInputInfoOldKycActivity.binding.middleLastNameEdit.getText());
                            hashMap.put("dateOfBirth", replace);
                            // Nested address map. The kebele text is sent as fullAddress only when
                            // it is non-empty.
                            HashMap hashMap2 = new HashMap();
                            hashMap2.put("nationality", registerInputInfoOldKycActivity.selectedNationalityValue);
                            hashMap2.put("province", registerInputInfoOldKycActivity.addressPicker.regionCode);
                            hashMap2.put("city", registerInputInfoOldKycActivity.addressPicker.regionName);
                            hashMap2.put("district", registerInputInfoOldKycActivity.addressPicker.cityCode);
                            if (!TextUtils.isEmpty(text2)) {
                                hashMap2.put("fullAddress", text2);
                            }
                            hashMap.put("address", hashMap2);
                            // Optional fields are left out of the map rather than sent as empty
                            // strings.
                            if (!TextUtils.isEmpty(text3)) {
                                hashMap.put("homeNo", text3);
                            }
                            if (!TextUtils.isEmpty(text4)) {
                                hashMap.put("invitationCode", text4);
                            }
                            if (!TextUtils.isEmpty(text5)) {
                                hashMap.put("tinNumber", text5);
                            }
                            // idRecords always holds exactly one entry.
                            ArrayList arrayList = new ArrayList();
                            HashMap hashMap3 = new HashMap();
                            String idType;
                            if (registerInputInfoOldKycActivity.quickCreate) {
                                idType = registerInputInfoOldKycActivity.selectedIdType;
                            } else {
                                idType = registerInputInfoOldKycActivity.idType;
                            }
                            hashMap3.put("idTypeValue", idType);
                            // Outside quick-create, whatever was typed in idNumberInput is
                            // replaced by the activity's idNumber.
                            if (!registerInputInfoOldKycActivity.quickCreate) {
                                text6 = registerInputInfoOldKycActivity.idNumber;
                            }
                            hashMap3.put("idNumber", text6);
                            arrayList.add(hashMap3);
                            hashMap.put("idRecords", arrayList);
                            // Images are attached only outside quick-create. Each photo is added
                            // only when its stored value is non-empty, so an empty list can still
                            // be sent.
                            if (!registerInputInfoOldKycActivity.quickCreate) {
                                ArrayList arrayList2 = new ArrayList();
                                String string23 = PreferenceStore.getInstance("").getString2("nrcFront");
                                if (!TextUtils.isEmpty(string23)) {
                                    arrayList2.add(RegisterInputInfoOldKycActivity.buildEventParams("idFrontPhoto", "front.jpg", string23));
                                }
                                String string24 = PreferenceStore.getInstance("").getString2("nrcBack");
                                if (!TextUtils.isEmpty(string24)) {
                                    arrayList2.add(RegisterInputInfoOldKycActivity.buildEventParams("idBackPhoto", "back.jpg", string24));
                                }
                                String string25 = PreferenceStore.getInstance("").getString2("prersonalPhoto");
                                if (!TextUtils.isEmpty(string25)) {
                                    arrayList2.add(RegisterInputInfoOldKycActivity.buildEventParams("personalPhoto", "photo.jpg", string25));
                                }
                                hashMap.put("images", arrayList2);
                            }
                            // The server receives quick-create as "Y" or "N", not as a boolean.
                            hashMap.put("isQuickRegister", registerInputInfoOldKycActivity.quickCreate ? "Y" : "N");
                            hashMap.put("gender", registerInputInfoOldKycActivity.selectedGenderValue);
                            // The presenter must be a KycRegisterPoller. Its view must implement
                            // both KycRegisterView and LoginCallback.
                            KycRegisterPoller kycRegisterPoller = (KycRegisterPoller) registerInputInfoOldKycActivity.presenter;
                            String initiatorMsisdn = registerInputInfoOldKycActivity.initiatorMsisdn;
                            // The attempt counter is reset and the message cleared before every
                            // submission, so a resubmit starts from zero.
                            kycRegisterPoller.pollAttempt = 0;
                            ((KycRegisterView) kycRegisterPoller.view).onMessage("");
                            // initiatorMsisdn is handed to the error callback along with the
                            // poller and its view.
                            kycRegisterPoller.request(ApiClient.createService().registerWithKycEthiopia(hashMap), new RegisterKycErrorCallback(kycRegisterPoller, (LoginCallback) kycRegisterPoller.view, initiatorMsisdn));
                            // Logged as soon as the request is issued, whatever its outcome.
                            AnalyticsLogger.logEvent("OtherInfo_Input_Creat_New_Account");
                        }
                    }
                }
                break;
        }
    }
}
