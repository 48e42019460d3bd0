/*
 * Validates the registration form on submit and, when every check passes, builds a request map and
 * sends the KYC registration through the activity's presenter. Checks run in stages: ID type and
 * number, which apply to quick-create only; then the three names; then the pick-list fields; then
 * kebele, home number, nationality and TIN. Within a stage every failing field gets its error mark
 * and a scroll, and a failed stage stops all later stages. Quick-create takes the ID type and
 * number from the form, while the other path takes them from the activity and attaches three
 * stored photos.
 */
package app.listeners5;

import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.api.ApiClient;
import app.kyc.register.KycRegisterPoller;
import app.kyc.register.KycRegisterView;
import app.kyc.register.RegisterKycSuccessCallback;
import app.util3.PreferenceStore;
import garsarex.startup.StartupErrorReporter;
import app.login.callback.LoginCallback;
import toast.ToastUtils2;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;

/** Validates the KYC form and submits the registration. */
public final class RegisterSubmitListener implements View.OnClickListener {
    private final RegisterInputInfoActivity activity;

    public RegisterSubmitListener(RegisterInputInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        boolean valid;
        String quickRegisterIdType;
        String quickRegisterIdValue;
        RegisterInputInfoActivity self = this.activity;
        // Logged before any validation, so every tap is counted, including rejected ones.
        AnalyticsLogger.logEvent(self.registerEventPrefix + "Create_FillKYC_Next_V1");
        String idTypeText = self.binding.idTypeValueLayout.getText();
        String idNumberText = self.binding.idNumberEdit.getText();
        String firstName = self.binding.firstNameEdit.getText().toString();
        String middleName = self.binding.middleNameEdit.getText().toString();
        // The last name is read from middleLastNameEdit.
        String lastName = self.binding.middleLastNameEdit.getText().toString();
        String gender = self.binding.genderLayout.getText().toString();
        String birthDay = self.binding.birthdayLayout.getText().toString();
        String region = self.binding.regionLayout.getText().toString();
        String subCity = self.binding.zoneCityLayout.getText().toString();
        String woreda = self.binding.woredaLayout.getText().toString();
        String kebele = self.binding.idTypeWkElebeEdit.getText().toString();
        String homeNo = self.binding.idTypeWkHomeNoEdit.getText().toString();
        String nationality = self.binding.nationLayout.getText().toString();
        String invitationNo = self.binding.idTypeInvalidCodeEdit.getText().toString();
        String tinNoInfo = self.binding.tinNumberEdit.getText().toString();
        // Pick-list fields that still show this placeholder are treated the same as empty ones.
        String select = self.getString(R.string.login_please_choose);
        // Outside quick-create the ID type check always passes; inside it, the type must be
        // non-empty and differ from the placeholder.
        if (!self.quickCreate || (!TextUtils.isEmpty(idTypeText) && !idTypeText.equals(select))) {
            valid = true;
        } else {
            ToastUtils2.showResource(R.string.login_please_select_your_idtype);
            self.binding.idTypeValueLayout.setError(self.fieldValidateConfigs.getIdTypeValue().getDesc());
            self.scrollToView(self.binding.idTypeLayout);
            valid = false;
        }
        // This check can set valid to false even after the ID type passed. The toast appears only
        // for an empty number, but the error mark is always set, and the scroll goes to the ID
        // type layout rather than the number field.
        if (self.quickCreate && !self.binding.idNumberEdit.isValid()) {
            if (TextUtils.isEmpty(idNumberText)) {
                ToastUtils2.showResource(R.string.login_please_input_your_idnumber);
            }
            self.binding.idNumberEdit.setError(self.fieldValidateConfigs.getIdNumber().getDesc());
            self.scrollToView(self.binding.idTypeLayout);
            valid = false;
        }
        // Both ID checks run before this gate, so the type and the number can be marked in the
        // same tap.
        if (valid) {
            // A name that fails the field rule gets a toast only when empty. A name that passes
            // the rule but is flagged by isRepeatedChar is still rejected, with an error mark and
            // no toast.
            if (!self.binding.firstNameEdit.isValid()) {
                if (TextUtils.isEmpty(firstName)) {
                    ToastUtils2.showResource(R.string.login_please_input_your_first_name);
                }
                self.binding.firstNameEdit.setError(self.fieldValidateConfigs.getFirstName().getDesc());
                self.scrollToView(self.binding.firstNameEdit);
                valid = false;
            } else if (StartupErrorReporter.isRepeatedChar(firstName)) {
                self.binding.firstNameEdit.setError(self.fieldValidateConfigs.getFirstName().getDesc());
                self.scrollToView(self.binding.firstNameEdit);
                valid = false;
            }
            if (!self.binding.middleNameEdit.isValid()) {
                if (TextUtils.isEmpty(middleName)) {
                    ToastUtils2.showResource(R.string.login_please_input_your_middle_name);
                }
                self.binding.middleNameEdit.setError(self.fieldValidateConfigs.getMiddleName().getDesc());
                self.scrollToView(self.binding.middleNameEdit);
                valid = false;
            } else if (StartupErrorReporter.isRepeatedChar(middleName)) {
                self.binding.middleNameEdit.setError(self.fieldValidateConfigs.getMiddleName().getDesc());
                self.scrollToView(self.binding.middleNameEdit);
                valid = false;
            }
            if (!self.binding.middleLastNameEdit.isValid()) {
                if (TextUtils.isEmpty(lastName)) {
                    ToastUtils2.showResource(R.string.login_please_input_your_last_name);
                }
                self.binding.middleLastNameEdit.setError(self.fieldValidateConfigs.getLastName().getDesc());
                self.scrollToView(self.binding.middleLastNameEdit);
                valid = false;
            } else if (StartupErrorReporter.isRepeatedChar(lastName)) {
                self.binding.middleLastNameEdit.setError(self.fieldValidateConfigs.getLastName().getDesc());
                self.scrollToView(self.binding.middleLastNameEdit);
                valid = false;
            }
            // Any name failure ends the click here, so the pick-list fields are not checked until
            // all three names pass.
            if (!valid) {
                return;
            }
            // These checks are independent, so several toasts can show, and because each failure
            // scrolls in turn, the view ends on the last failing field; for example, with gender
            // and woreda both empty it ends on woreda.
            if (TextUtils.isEmpty(gender) || gender.equals(select)) {
                ToastUtils2.show(1, self.getString(R.string.login_please_select_your_gender));
                self.binding.genderLayout.setError(self.fieldValidateConfigs.getGender().getDesc());
                self.scrollToView(self.binding.genderLayout);
                valid = false;
            }
            if (TextUtils.isEmpty(birthDay) || birthDay.equals(select)) {
                ToastUtils2.show(1, self.getString(R.string.login_please_select_your_birthday));
                self.binding.birthdayLayout.setError(self.fieldValidateConfigs.getDateOfBirth().getDesc());
                self.scrollToView(self.binding.birthdayLayout);
                valid = false;
            }
            if (TextUtils.isEmpty(region) || region.equals(select)) {
                ToastUtils2.show(1, self.getString(R.string.login_please_select_your_region));
                self.binding.regionLayout.setError(self.fieldValidateConfigs.getRegion().getDesc());
                self.scrollToView(self.binding.regionLayout);
                valid = false;
            }
            if (TextUtils.isEmpty(subCity) || subCity.equals(select)) {
                ToastUtils2.show(1, self.getString(R.string.login_please_select_your_city));
                self.binding.zoneCityLayout.setError(self.fieldValidateConfigs.getSubCity().getDesc());
                self.scrollToView(self.binding.zoneCityLayout);
                valid = false;
            }
            if (TextUtils.isEmpty(woreda) || woreda.equals(select)) {
                ToastUtils2.show(1, self.getString(R.string.login_please_select_your_woreda));
                self.binding.woredaLayout.setError(self.fieldValidateConfigs.getWoreda().getDesc());
                self.scrollToView(self.binding.woredaLayout);
                valid = false;
            }
            if (!valid) {
                return;
            }
            // Kebele and home number use the field's own rule; their toast appears only when the
            // field is empty.
            if (!self.binding.idTypeWkElebeEdit.isValid()) {
                if (TextUtils.isEmpty(kebele)) {
                    ToastUtils2.showResource(R.string.login_please_input_your_kebele);
                }
                self.binding.idTypeWkElebeEdit.setError(self.fieldValidateConfigs.getKebele().getDesc());
                self.scrollToView(self.binding.idTypeWkElebeEdit);
                valid = false;
            }
            if (!self.binding.idTypeWkHomeNoEdit.isValid()) {
                if (TextUtils.isEmpty(homeNo)) {
                    ToastUtils2.showResource(R.string.login_please_input_your_homeno);
                }
                self.binding.idTypeWkHomeNoEdit.setError(self.fieldValidateConfigs.getHomeNo().getDesc());
                self.scrollToView(self.binding.idTypeWkHomeNoEdit);
                valid = false;
            }
            if (TextUtils.isEmpty(nationality) || nationality.equals(select)) {
                ToastUtils2.show(1, self.getString(R.string.login_please_select_your_nationality));
                self.binding.nationLayout.setError(self.fieldValidateConfigs.getNationality().getDesc());
                self.scrollToView(self.binding.nationLayout);
                valid = false;
            }
            // TIN is optional: an empty field is skipped, and only non-empty text that fails its
            // rule is rejected.
            if (!TextUtils.isEmpty(tinNoInfo) && !self.binding.tinNumberEdit.isValid()) {
                self.binding.tinNumberEdit.setError(self.fieldValidateConfigs.getTinNumber().getDesc());
                self.scrollToView(self.binding.tinNumberEdit);
                valid = false;
            }
            if (valid) {
                // The displayed date loses its dashes: "1990-05-07" becomes "19900507".
                String dobText = birthDay.replace("-", "");
                HashMap<String, Object> params = new HashMap<>();
                String termsVersion = PreferenceStore.getInstance("").getString2("TERMS_VERSION");
                // Falls back to "1.0.0" when no terms version is stored.
                params.put("tcVersion", TextUtils.isEmpty(termsVersion) ? "1.0.0" : termsVersion);
                params.put("firstName", firstName);
                params.put("middleName", middleName);
                params.put("lastName", lastName);
                params.put("dateOfBirth", dobText);
                // province, city and district take regionCode, regionName and cityCode from the
                // address selector; nationality uses the selected value, not the text shown.
                HashMap addressMap = new HashMap();
                addressMap.put("nationality", self.selectedNationalityValue);
                addressMap.put("province", self.addressSelector.regionCode);
                addressMap.put("city", self.addressSelector.regionName);
                addressMap.put("district", self.addressSelector.cityCode);
                // Optional fields are added only when non-empty, so a blank field leaves its key
                // absent rather than sending "".
                if (!TextUtils.isEmpty(kebele)) {
                    addressMap.put("fullAddress", kebele);
                }
                params.put("address", addressMap);
                if (!TextUtils.isEmpty(homeNo)) {
                    params.put("homeNo", homeNo);
                }
                if (!TextUtils.isEmpty(invitationNo)) {
                    params.put("invitationCode", invitationNo);
                }
                if (!TextUtils.isEmpty(tinNoInfo)) {
                    params.put("tinNumber", tinNoInfo);
                }
                // The list always holds exactly one ID record.
                ArrayList idRecords = new ArrayList();
                HashMap idRecord = new HashMap();
                // Quick-create uses the picked ID type and the typed number; otherwise the
                // activity's idType and idNumber are used.
                if (self.quickCreate) {
                    quickRegisterIdType = self.selectedIdTypeValue;
                } else {
                    quickRegisterIdType = self.idType;
                }
                idRecord.put("idTypeValue", quickRegisterIdType);
                if (self.quickCreate) {
                    quickRegisterIdValue = idNumberText;
                } else {
                    quickRegisterIdValue = self.idNumber;
                }
                idRecord.put("idNumber", quickRegisterIdValue);
                idRecords.add(idRecord);
                params.put("idRecords", idRecords);
                // Photos are attached only outside quick-create, read from the default store under
                // "nrcFront", "nrcBack" and "prersonalPhoto".
                if (!self.quickCreate) {
                    ArrayList images = new ArrayList();
                    HashMap frontImage = new HashMap();
                    HashMap backImage = new HashMap();
                    HashMap personalImage = new HashMap();
                    frontImage.put("category", "idFrontPhoto");
                    frontImage.put("name", "front.jpg");
                    frontImage.put("content", PreferenceStore.getInstance("").getString2("nrcFront"));
                    backImage.put("category", "idBackPhoto");
                    backImage.put("name", "back.jpg");
                    backImage.put("content", PreferenceStore.getInstance("").getString2("nrcBack"));
                    personalImage.put("category", "personalPhoto");
                    personalImage.put("name", "photo.jpg");
                    personalImage.put("content", PreferenceStore.getInstance("").getString2("prersonalPhoto"));
                    images.add(frontImage);
                    images.add(backImage);
                    images.add(personalImage);
                    params.put("images", images);
                }
                params.put("isQuickRegister", self.quickCreate ? "Y" : "N");
                // Gender is sent as the selected value, not the label shown in genderLayout.
                params.put("gender", self.selectedGenderValue);
                KycRegisterPoller presenter = (KycRegisterPoller) self.presenter;
                String initiatorMsisdn = self.initiatorMsisdn;
                // The presenter's poll counter is reset to 0 before each new submission, so a
                // count from an earlier submission does not carry over.
                presenter.pollAttempt = 0;
                ((KycRegisterView) (LoginCallback) presenter.view).onMessage("");
                // The success callback holds the presenter, its view and the initiator number.
                presenter.request(ApiClient.createService().registerWithKycEthiopia(params), new RegisterKycSuccessCallback(presenter, (LoginCallback) presenter.view, initiatorMsisdn));
                // Logged once the request is dispatched, not when the server answers.
                AnalyticsLogger.logEvent("OtherInfo_Input_Creat_New_Account");
            }
        }
    }
}
