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
                String text = registerInputInfoOldKycActivity.binding.dateOfBirthInput.getText();
                String text2 = registerInputInfoOldKycActivity.binding.kebeleInput.getText();
                String text3 = registerInputInfoOldKycActivity.binding.homeNoInput.getText();
                String text4 = registerInputInfoOldKycActivity.binding.invitationCodeInput.getText();
                String text5 = registerInputInfoOldKycActivity.binding.tinNumberInput.getText();
                String text6 = registerInputInfoOldKycActivity.binding.idNumberInput.getText();
                String string2 = registerInputInfoOldKycActivity.binding.firstNameInput.getText();
                String text7 = registerInputInfoOldKycActivity.binding.idTypeInput.getText();
                String text8 = registerInputInfoOldKycActivity.binding.idNumberInput.getText();
                // ID type and number are validated only in quick-create mode. Otherwise the
                // payload takes them from the activity's idType and idNumber fields.
                if (registerInputInfoOldKycActivity.quickCreate) {
                    i = 1;
                    // The "please choose" placeholder counts as no selection, the same as empty
                    // text.
                    if (TextUtils.isEmpty(text7) || text7.equals(registerInputInfoOldKycActivity.getString(R.string.login_please_choose))) {
                        ToastUtils2.showRes(R.string.login_please_select_your_idtype);
                        registerInputInfoOldKycActivity.binding.idTypeInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getIdTypeValue().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.idInfoLayout);
                        i = 0;
                    }
                    if (!registerInputInfoOldKycActivity.binding.idNumberInput.isValid()) {
                        // The toast appears only for an empty value. A non-empty but invalid value
                        // gets only the field error.
                        if (TextUtils.isEmpty(text8)) {
                            ToastUtils2.showRes(R.string.login_please_input_your_idnumber);
                        }
                        registerInputInfoOldKycActivity.binding.idNumberInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getIdNumber().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.idInfoLayout);
                        i = 0;
                    }
                } else {
                    i = 1;
                }
                if (!registerInputInfoOldKycActivity.binding.firstNameInput.isValid()) {
                    if (TextUtils.isEmpty(string2)) {
                        ToastUtils2.showRes(R.string.login_please_input_your_first_name);
                    }
                    registerInputInfoOldKycActivity.binding.firstNameInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getFirstName().getDesc());
                    registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.firstNameInput);
                    i = 0;
                } else if (StartupErrorReporter.isRepeatedChar(string2)) {
                    registerInputInfoOldKycActivity.binding.firstNameInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getFirstName().getDesc());
                    registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.firstNameInput);
                    i = 0;
                }
                // Checks run in three stages: ID and first name, then other names, gender and
                // birth date, then address details. A stage runs only if every earlier stage
                // passed, so the user sees errors one stage at a time.
                if (i != 0) {
                    // Placeholder text that selector fields show when nothing is chosen. Matching
                    // it means the field is unset.
                    int i6 = R.string.login_please_choose;
                    String string3 = registerInputInfoOldKycActivity.getString(i6);
                    String text9 = registerInputInfoOldKycActivity.binding.middleNameInput.getText();
                    String text10 = registerInputInfoOldKycActivity.binding.lastNameInput.getText();
                    String text11 = registerInputInfoOldKycActivity.binding.genderInput.getText();
                    String text12 = registerInputInfoOldKycActivity.binding.dateOfBirthInput.getText();
                    if (!registerInputInfoOldKycActivity.binding.middleNameInput.isValid()) {
                        if (TextUtils.isEmpty(text9)) {
                            ToastUtils2.showRes(R.string.login_please_input_your_middle_name);
                        }
                        registerInputInfoOldKycActivity.binding.middleNameInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getMiddleName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleNameInput);
                        i = 0;
                    } else if (StartupErrorReporter.isRepeatedChar(text9)) {
                        registerInputInfoOldKycActivity.binding.middleNameInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getMiddleName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleNameInput);
                        i = 0;
                    }
                    if (!registerInputInfoOldKycActivity.binding.lastNameInput.isValid()) {
                        if (TextUtils.isEmpty(text10)) {
                            ToastUtils2.showRes(R.string.login_please_input_your_last_name);
                        }
                        registerInputInfoOldKycActivity.binding.lastNameInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getLastName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.lastNameInput);
                        i = 0;
                    } else if (StartupErrorReporter.isRepeatedChar(text10)) {
                        registerInputInfoOldKycActivity.binding.lastNameInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getLastName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.lastNameInput);
                        i = 0;
                    }
                    // Selector fields use showText with 1, while typed fields use showRes.
                    if (TextUtils.isEmpty(text11) || text11.equals(string3)) {
                        ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_gender));
                        registerInputInfoOldKycActivity.binding.genderInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getGender().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.genderInput);
                        i = 0;
                    }
                    if (TextUtils.isEmpty(text12) || text12.equals(string3)) {
                        ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_birthday));
                        registerInputInfoOldKycActivity.binding.dateOfBirthInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getDateOfBirth().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.dateOfBirthInput);
                        i = 0;
                    }
                    if (i != 0) {
                        if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.regionInput.getText()) || registerInputInfoOldKycActivity.binding.regionInput.getText().equals(registerInputInfoOldKycActivity.getString(i6))) {
                            ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_region));
                            registerInputInfoOldKycActivity.binding.regionInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getRegion().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.regionInput);
                            i = 0;
                        }
                        if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.subCityInput.getText()) || registerInputInfoOldKycActivity.binding.subCityInput.getText().equals(registerInputInfoOldKycActivity.getString(i6))) {
                            ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_city));
                            registerInputInfoOldKycActivity.binding.subCityInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getSubCity().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.subCityInput);
                            i = 0;
                        }
                        if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.woredaInput.getText()) || registerInputInfoOldKycActivity.binding.woredaInput.getText().equals(registerInputInfoOldKycActivity.getString(i6))) {
                            ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_woreda));
                            registerInputInfoOldKycActivity.binding.woredaInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getWoreda().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.woredaInput);
                            i = 0;
                        }
                        if (!registerInputInfoOldKycActivity.binding.kebeleInput.isValid()) {
                            if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.kebeleInput.getText())) {
                                ToastUtils2.showRes(R.string.login_please_input_your_kebele);
                            }
                            registerInputInfoOldKycActivity.binding.kebeleInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getKebele().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.kebeleInput);
                            i = 0;
                        }
                        if (!registerInputInfoOldKycActivity.binding.homeNoInput.isValid()) {
                            if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.homeNoInput.getText())) {
                                ToastUtils2.showRes(R.string.login_please_input_your_homeno);
                            }
                            registerInputInfoOldKycActivity.binding.homeNoInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getHomeNo().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.homeNoInput);
                            i = 0;
                        }
                        if (TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.nationalityInput.getText()) || registerInputInfoOldKycActivity.binding.nationalityInput.getText().equals(registerInputInfoOldKycActivity.getString(i6))) {
                            ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_nationality));
                            registerInputInfoOldKycActivity.binding.nationalityInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getNationality().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.nationalityInput);
                            i = 0;
                        }
                        // TIN is optional. Only a non-empty value that fails isValid blocks
                        // submission.
                        if (!TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.tinNumberInput.getText()) && !registerInputInfoOldKycActivity.binding.tinNumberInput.isValid()) {
                            registerInputInfoOldKycActivity.binding.tinNumberInput.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getTinNumber().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.tinNumberInput);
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
                            String str2 = "1.0.0";
                            if (!TextUtils.isEmpty(string22)) {
                                str2 = string22;
                            }
                            hashMap.put("tcVersion", str2);
                            hashMap.put("firstName", registerInputInfoOldKycActivity.binding.firstNameInput.getText());
                            hashMap.put("middleName", registerInputInfoOldKycActivity.binding.middleNameInput.getText());
                            hashMap.put("lastName", registerInputInfoOldKycActivity.binding.lastNameInput.getText());
                            hashMap.put("dateOfBirth", replace);
                            // Nested address map. The kebele text is sent as fullAddress only when
                            // it is non-empty.
                            HashMap hashMap2 = new HashMap();
                            hashMap2.put("nationality", registerInputInfoOldKycActivity.selectedNationalityValue);
                            hashMap2.put("province", registerInputInfoOldKycActivity.addressPicker.province);
                            hashMap2.put("city", registerInputInfoOldKycActivity.addressPicker.city);
                            hashMap2.put("district", registerInputInfoOldKycActivity.addressPicker.district);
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
                            String str;
                            if (registerInputInfoOldKycActivity.quickCreate) {
                                str = registerInputInfoOldKycActivity.selectedIdType;
                            } else {
                                str = registerInputInfoOldKycActivity.idType;
                            }
                            hashMap3.put("idTypeValue", str);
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
                            String str3 = registerInputInfoOldKycActivity.initiatorMsisdn;
                            // The attempt counter is reset and the message cleared before every
                            // submission, so a resubmit starts from zero.
                            kycRegisterPoller.pollAttempt = 0;
                            ((KycRegisterView) kycRegisterPoller.view).onMessage("");
                            // initiatorMsisdn is handed to the error callback along with the
                            // poller and its view.
                            kycRegisterPoller.request(ApiClient.createService().registerWithKyc(hashMap), new RegisterKycErrorCallback(kycRegisterPoller, (LoginCallback) kycRegisterPoller.view, str3));
                            // Logged as soon as the request is issued, whatever its outcome.
                            AnalyticsLogger.logEvent("OtherInfo_Input_Creat_New_Account");
                        }
                    }
                }
                break;
        }
    }
}
