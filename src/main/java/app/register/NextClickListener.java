/*
 * Handles the Next tap on two registration screens, chosen by kind. Kind 0 moves from the select
 * screen into the national ID code flow. Any other kind validates the older KYC form in three
 * stages, marks each bad field with the error text from fieldValidateConfigs and scrolls to it.
 * Only when every stage passes does it build a nested request map and submit it through the
 * screen's presenter, with RegisterKycErrorCallback taking the reply.
 */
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

public final class NextClickListener extends DebouncedClickListener {

    /**
     * Kind 0 expects a RegisterSelectActivity, and any other value a
     * RegisterInputInfoOldKycActivity. A mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final BaseMvpActivity activity;

    public NextClickListener(BaseMvpActivity baseMvpActivity, int kind) {
        this.kind = kind;
        this.activity = baseMvpActivity;
    }

    // kind 0 opens the national ID flow; otherwise the KYC form is validated and submitted
    @Override
    public final void onDebouncedClick(View view) {
        // i works as a pass flag: it starts at 1 and any failed check sets it to 0. The remaining
        // checks in the same stage still run, so every bad field in that stage gets its error at
        // once.
        int i;
        switch (kind) {
            case 0:
                RegisterSelectActivity registerSelectActivity = (RegisterSelectActivity) activity;
                RegisterSelectActivity.goToCodeOfRegister(registerSelectActivity, "National_ID_", true);
                break;
            default:
                RegisterInputInfoOldKycActivity registerInputInfoOldKycActivity = (RegisterInputInfoOldKycActivity) activity;
                // The event is logged before any validation, so it counts every tap on Next,
                // including taps whose form is then rejected.
                AnalyticsLogger.logEvent(registerInputInfoOldKycActivity.registerEventPrefix + "Create_FillKYC_Next_V1");
                // These fields are read once, before validation. birthDate feeds the payload later,
                // while validation re-reads it as birthdayText. idNumber and idNumberText both read
                // idNumberInput; idNumber can be replaced before sending.
                String birthDate = registerInputInfoOldKycActivity.binding.birthdayLayout.getText();
                String kebele = registerInputInfoOldKycActivity.binding.idTypeWkElebeEdit.getText();
                String homeNo = registerInputInfoOldKycActivity.binding.idTypeWkHomeNoEdit.getText();
                String invitationCode = registerInputInfoOldKycActivity.binding.idTypeInvalidCodeEdit.getText();
                String tinNumber = registerInputInfoOldKycActivity.binding.tinNumberEdit.getText();
                String idNumber = registerInputInfoOldKycActivity.binding.idNumberEdit.getText();
                String firstName = registerInputInfoOldKycActivity.binding.firstNameEdit.getText();
                String idTypeText = registerInputInfoOldKycActivity.binding.idTypeValueLayout.getText();
                String idNumberText = registerInputInfoOldKycActivity.binding.idNumberEdit.getText();
                // ID type and ID number are checked only in quick create, where they come from the
                // form. Otherwise both are later taken from fields already set on the activity,
                // and these form fields are never checked.
                if (registerInputInfoOldKycActivity.quickCreate) {
                    i = 1;
                    // The ID type counts as missing when it is blank or still shows the localized
                    // please-choose placeholder text.
                    if (TextUtils.isEmpty(idTypeText) || idTypeText.equals(registerInputInfoOldKycActivity.getString(R.string.login_please_choose))) {
                        ToastUtils2.showRes(R.string.login_please_select_your_idtype);
                        registerInputInfoOldKycActivity.binding.idTypeValueLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getIdTypeValue().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.idTypeLayout);
                        i = 0;
                    }
                    // isValid decides the error, while the toast appears only for an empty field.
                    // A non-empty but invalid ID number gets the inline error text with no toast.
                    if (!registerInputInfoOldKycActivity.binding.idNumberEdit.isValid()) {
                        if (TextUtils.isEmpty(idNumberText)) {
                            ToastUtils2.showRes(R.string.login_please_input_your_idnumber);
                        }
                        registerInputInfoOldKycActivity.binding.idNumberEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getIdNumber().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.idTypeLayout);
                        i = 0;
                    }
                } else {
                    i = 1;
                }
                // First name is checked in every mode. A name that passes isValid can still fail
                // the isRepeatedChar check, which sets the same inline error without a toast.
                if (!registerInputInfoOldKycActivity.binding.firstNameEdit.isValid()) {
                    if (TextUtils.isEmpty(firstName)) {
                        ToastUtils2.showRes(R.string.login_please_input_your_first_name);
                    }
                    registerInputInfoOldKycActivity.binding.firstNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getFirstName().getDesc());
                    registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.firstNameEdit);
                    i = 0;
                } else if (StartupErrorReporter.isRepeatedChar(firstName)) {
                    registerInputInfoOldKycActivity.binding.firstNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getFirstName().getDesc());
                    registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.firstNameEdit);
                    i = 0;
                }
                // The second stage runs only if ID and first name passed, so errors surface one
                // stage at a time. For example, with both the first name and the gender empty,
                // only the first name is marked until it is filled and Next is tapped again.
                if (i != 0) {
                    // The placeholder text is fetched once here for the gender and birthday
                    // checks. The address stage looks it up again for each field.
                    int pleaseChooseRes = R.string.login_please_choose;
                    String pleaseChooseText = registerInputInfoOldKycActivity.getString(pleaseChooseRes);
                    String middleName = registerInputInfoOldKycActivity.binding.middleNameEdit.getText();
                    String lastName = registerInputInfoOldKycActivity.binding.middleLastNameEdit.getText();
                    String genderText = registerInputInfoOldKycActivity.binding.genderLayout.getText();
                    // This reads the same layout as birthDate above, so the value checked here and
                    // the value later sent come from the same field.
                    String birthdayText = registerInputInfoOldKycActivity.binding.birthdayLayout.getText();
                    if (!registerInputInfoOldKycActivity.binding.middleNameEdit.isValid()) {
                        if (TextUtils.isEmpty(middleName)) {
                            ToastUtils2.showRes(R.string.login_please_input_your_middle_name);
                        }
                        registerInputInfoOldKycActivity.binding.middleNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getMiddleName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleNameEdit);
                        i = 0;
                    } else if (StartupErrorReporter.isRepeatedChar(middleName)) {
                        registerInputInfoOldKycActivity.binding.middleNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getMiddleName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleNameEdit);
                        i = 0;
                    }
                    if (!registerInputInfoOldKycActivity.binding.middleLastNameEdit.isValid()) {
                        if (TextUtils.isEmpty(lastName)) {
                            ToastUtils2.showRes(R.string.login_please_input_your_last_name);
                        }
                        registerInputInfoOldKycActivity.binding.middleLastNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getLastName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleLastNameEdit);
                        i = 0;
                    } else if (StartupErrorReporter.isRepeatedChar(lastName)) {
                        registerInputInfoOldKycActivity.binding.middleLastNameEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getLastName().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.middleLastNameEdit);
                        i = 0;
                    }
                    // Gender and birthday are selections, not typed fields, so they fail on blank
                    // or placeholder text and use a formatted toast instead of showRes.
                    if (TextUtils.isEmpty(genderText) || genderText.equals(pleaseChooseText)) {
                        ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_gender));
                        registerInputInfoOldKycActivity.binding.genderLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getGender().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.genderLayout);
                        i = 0;
                    }
                    if (TextUtils.isEmpty(birthdayText) || birthdayText.equals(pleaseChooseText)) {
                        ToastUtils2.showText(1, registerInputInfoOldKycActivity.getString(R.string.login_please_select_your_birthday));
                        registerInputInfoOldKycActivity.binding.birthdayLayout.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getDateOfBirth().getDesc());
                        registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.birthdayLayout);
                        i = 0;
                    }
                    // The third stage covers address, nationality and the optional TIN. It runs
                    // only when the name, gender and birthday checks all passed.
                    if (i != 0) {
                        // Region, zone or city, and woreda each fail when blank or left on the
                        // placeholder. Each sets its own configured error and scrolls to its
                        // layout.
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
                        // Kebele and home number are typed fields. They follow the same rule as
                        // the names: isValid decides the error, and a toast appears only when the
                        // field is empty.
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
                        // TIN is optional: an empty field passes, and only non-empty text is
                        // checked with isValid.
                        if (!TextUtils.isEmpty(registerInputInfoOldKycActivity.binding.tinNumberEdit.getText()) && !registerInputInfoOldKycActivity.binding.tinNumberEdit.isValid()) {
                            registerInputInfoOldKycActivity.binding.tinNumberEdit.setError(registerInputInfoOldKycActivity.fieldValidateConfigs.getTinNumber().getDesc());
                            registerInputInfoOldKycActivity.scrollToView(registerInputInfoOldKycActivity.binding.tinNumberEdit);
                            i = 0;
                        }
                        // Reached only when all three stages passed. From here on nothing is
                        // validated; the form is turned into the request map.
                        if (i != 0) {
                            // Dashes are removed from the displayed birth date, so a value such as
                            // 1990-05-12 is sent as 19900512.
                            String dateOfBirth = birthDate.replace("-", "");
                            HashMap<String, Object> params = new HashMap<>();
                            // The terms version comes from stored preferences. It falls back to
                            // 1.0.0 when the stored value is null or empty.
                            String termsVersion = PreferenceStore.getInstance("").getString2("TERMS_VERSION");
                            String tcVersion = "1.0.0";
                            if (!TextUtils.isEmpty(termsVersion)) {
                                tcVersion = termsVersion;
                            }
                            params.put("tcVersion", tcVersion);
                            // The names are read again from their fields here rather than taken
                            // from the earlier locals; for the first name that is the same text.
                            params.put("firstName", registerInputInfoOldKycActivity.binding.firstNameEdit.getText());
                            params.put("middleName", registerInputInfoOldKycActivity.binding.middleNameEdit.getText());
                            params.put("lastName", registerInputInfoOldKycActivity.binding.middleLastNameEdit.getText());
                            params.put("dateOfBirth", dateOfBirth);
                            // Address is sent as a nested map. Province, city and district are
                            // filled from the address picker's regionCode, regionName and cityCode
                            // in that order.
                            HashMap address = new HashMap();
                            address.put("nationality", registerInputInfoOldKycActivity.selectedNationalityValue);
                            address.put("province", registerInputInfoOldKycActivity.addressPicker.regionCode);
                            address.put("city", registerInputInfoOldKycActivity.addressPicker.regionName);
                            address.put("district", registerInputInfoOldKycActivity.addressPicker.cityCode);
                            if (!TextUtils.isEmpty(kebele)) {
                                address.put("fullAddress", kebele);
                            }
                            params.put("address", address);
                            // Optional values are left out of the map when empty instead of being
                            // sent as empty strings; the same holds for fullAddress above.
                            if (!TextUtils.isEmpty(homeNo)) {
                                params.put("homeNo", homeNo);
                            }
                            if (!TextUtils.isEmpty(invitationCode)) {
                                params.put("invitationCode", invitationCode);
                            }
                            if (!TextUtils.isEmpty(tinNumber)) {
                                params.put("tinNumber", tinNumber);
                            }
                            // idRecords is a list with exactly one entry, the record built below.
                            ArrayList idRecords = new ArrayList();
                            HashMap idRecord = new HashMap();
                            String idType;
                            if (registerInputInfoOldKycActivity.quickCreate) {
                                idType = registerInputInfoOldKycActivity.selectedIdType;
                            } else {
                                idType = registerInputInfoOldKycActivity.idType;
                            }
                            idRecord.put("idTypeValue", idType);
                            // Outside quick create, the number typed into idNumberEdit is replaced
                            // by the activity's stored idNumber before sending.
                            if (!registerInputInfoOldKycActivity.quickCreate) {
                                idNumber = registerInputInfoOldKycActivity.idNumber;
                            }
                            idRecord.put("idNumber", idNumber);
                            idRecords.add(idRecord);
                            params.put("idRecords", idRecords);
                            // Photos are attached only outside quick create. Each stored photo is
                            // added only if present, and the images list is put even when all
                            // three are missing and it is empty.
                            if (!registerInputInfoOldKycActivity.quickCreate) {
                                ArrayList images = new ArrayList();
                                String frontPhoto = PreferenceStore.getInstance("").getString2("nrcFront");
                                if (!TextUtils.isEmpty(frontPhoto)) {
                                    images.add(RegisterInputInfoOldKycActivity.buildEventParams("idFrontPhoto", "front.jpg", frontPhoto));
                                }
                                String backPhoto = PreferenceStore.getInstance("").getString2("nrcBack");
                                if (!TextUtils.isEmpty(backPhoto)) {
                                    images.add(RegisterInputInfoOldKycActivity.buildEventParams("idBackPhoto", "back.jpg", backPhoto));
                                }
                                String personalPhoto = PreferenceStore.getInstance("").getString2("prersonalPhoto");
                                if (!TextUtils.isEmpty(personalPhoto)) {
                                    images.add(RegisterInputInfoOldKycActivity.buildEventParams("personalPhoto", "photo.jpg", personalPhoto));
                                }
                                params.put("images", images);
                            }
                            // The mode goes to the server as Y or N. Gender is sent as the
                            // selected value, not the displayed text.
                            params.put("isQuickRegister", registerInputInfoOldKycActivity.quickCreate ? "Y" : "N");
                            params.put("gender", registerInputInfoOldKycActivity.selectedGenderValue);
                            // The presenter must be a KycRegisterPoller, and its view must
                            // implement both KycRegisterView and LoginCallback, because it is cast
                            // to each.
                            KycRegisterPoller kycRegisterPoller = (KycRegisterPoller) registerInputInfoOldKycActivity.presenter;
                            String initiatorMsisdn = registerInputInfoOldKycActivity.initiatorMsisdn;
                            // The poll counter is reset and the view's message is cleared before
                            // the new request, so a resubmission does not carry over state from an
                            // earlier attempt.
                            kycRegisterPoller.pollAttempt = 0;
                            ((KycRegisterView) kycRegisterPoller.view).onMessage("");
                            // RegisterKycErrorCallback gets the poller, the view as the login
                            // callback and the initiator MSISDN, so it can act on the registration
                            // reply.
                            kycRegisterPoller.request(ApiClient.createService().registerWithKycEthiopia(params), new RegisterKycErrorCallback(kycRegisterPoller, (LoginCallback) kycRegisterPoller.view, initiatorMsisdn));
                            // This event is logged as soon as the request is issued, not when the
                            // registration succeeds.
                            AnalyticsLogger.logEvent("OtherInfo_Input_Creat_New_Account");
                        }
                    }
                }
                break;
        }
    }
}
