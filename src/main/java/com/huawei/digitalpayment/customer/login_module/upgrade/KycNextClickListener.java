/*
 * Checks the KYC form of an UpGradeSubActivity when Next is tapped and, once every configured
 * field passes, submits the KYC application. Validation runs in three stages: identity fields
 * (only when idType is "17"), then region, sub-city and woreda, then kebele, home number and
 * nationality. Each stage runs only if the earlier ones passed, and it checks only the fields
 * whose entry in the activity's fieldConfigs is non-null. On success it builds a parameter map
 * from fieldConfigs, the address picker, the activity's id fields and images stored in
 * PreferenceStore, then sends it through the activity's presenter.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import app.analytics.AnalyticsLogger;
import app.api.ApiClient;
import app.login.callback.LoginCallback;
import app.net.DebouncedClickListener;
import app.jsbridge.Presenter;
import observer.ResponseObserver;
import app.util3.PreferenceStore;
import toast.ToastUtils2;

import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.login_module.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KycNextClickListener extends DebouncedClickListener {

    /**
     * The screen whose binding, fieldConfigs, id fields, address picker and presenter are read on
     * each click; the listener keeps no state of its own.
     */
    public final UpGradeSubActivity activity;

    public KycNextClickListener(UpGradeSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        AnalyticsLogger.logEvent("Create_FillKYC_Next_V1");

        UpGradeSubActivity activity = this.activity;

        // These three texts are read up front because both the checks and the request build use
        // them; kebele and home number are sent exactly as typed.
        String kebele = activity.binding.idtypetexwkelebe.getText();
        String homeno = activity.binding.idtypetexwkhomeno.getText();
        String nationality = activity.binding.inputphoneEdtNation.getText();

        // The "please choose" placeholder of an unselected nationality picker; a value equal to it
        // counts as empty, just as a blank one does.
        String nationalityDefaultNode = activity.getString(R.string.login_please_choose);

        // isGhaCard records that the identity stage ran, so the matching name, gender and
        // birth-date keys are added to the request later; verified turns false on any failed check
        // and gates the later stages.
        boolean isGhaCard = false;
        boolean verified = true;
        if ("17".equals(activity.idType)) {
            isGhaCard = true;
            // With idType "17" and no fieldConfigs, verified becomes false and the click ends with
            // no toast and no field error.
            if(activity.fieldConfigs != null) {
                if (activity.fieldConfigs.getFirstName() != null){
                    // The identity checks do not stop at the first failure. Every empty configured
                    // field gets a toast and an error, and scrollToView is called for each in
                    // turn, in the order first, middle and last name, gender, then birth date.
                    if (TextUtils.isEmpty(activity.binding.etFirstNameValue.getText())){
                        ToastUtils2.show(1, activity.getString(R.string.login_please_input_your_first_name));
                        activity.binding.etFirstNameValue.setError(activity.fieldConfigs.getFirstName().getDesc());
                        verified = false;
                        activity.scrollToView(activity.binding.clFirstName);
                    }
                }
                if (activity.fieldConfigs.getMiddleName() != null){
                    if (TextUtils.isEmpty(activity.binding.etMiddleNameValue.getText())){
                        ToastUtils2.show(1, activity.getString(R.string.login_please_input_your_middle_name));
                        activity.binding.etMiddleNameValue.setError(activity.fieldConfigs.getMiddleName().getDesc());
                        verified = false;
                        activity.scrollToView(activity.binding.clMiddleName);
                    }
                }
                if (activity.fieldConfigs.getLastName() != null){
                    if (TextUtils.isEmpty(activity.binding.etLastNameValue.getText())){
                        ToastUtils2.show(1, activity.getString(R.string.login_please_input_your_last_name));
                        activity.binding.etLastNameValue.setError(activity.fieldConfigs.getLastName().getDesc());
                        verified = false;
                        activity.scrollToView(activity.binding.clLastName);
                    }
                }
                if (activity.fieldConfigs.getGender1() != null){
                    if (TextUtils.isEmpty(activity.binding.tvGenderValue.getText())){
                        ToastUtils2.show(1, activity.getString(R.string.login_please_select_your_gender));
                        activity.binding.tvGenderValue.setError(activity.fieldConfigs.getGender().getDesc());
                        verified = false;
                        activity.scrollToView(activity.binding.clGender);
                    }
                }
                if (activity.fieldConfigs.getDateOfBirth1() != null){
                    if (TextUtils.isEmpty(activity.binding.tvDateOfBirthValue.getText())){
                        ToastUtils2.show(1, activity.getString(R.string.login_please_choose_date_of_birth));
                        activity.binding.tvDateOfBirthValue.setError(activity.fieldConfigs.getDateOfBirth().getDesc());
                        verified = false;
                        activity.scrollToView(activity.binding.clDateOfBirth);
                    }
                }
            } else {
                verified = false;
            }

        }
        if (verified){
            String regionNodeDefault = activity.getString(R.string.login_please_choose);
            String region = activity.binding.inputphoneEdtGenderregion.getText();
            String subcity = activity.binding.inputphoneEdtZonecity.getText();
            String woreda = activity.binding.inputphoneEdtWoreda.getText();

            // A blank or placeholder selection fails here. As in the identity stage, all three
            // pickers are checked and flagged before the stage's result is known.
            if(activity.fieldConfigs != null) {
                if (activity.fieldConfigs.getRegion1() != null) {
                    if (TextUtils.isEmpty(region) || region.equals(regionNodeDefault)) {
                        ToastUtils2.show(1, activity.getString(R.string.login_please_select_your_region));
                        activity.binding.inputphoneEdtGenderregion.setError(activity.fieldConfigs.getRegion1() != null? activity.fieldConfigs.getRegion().getDesc():"");
                        verified = false;
                        activity.scrollToView(activity.binding.clOne);
                    }
                }
                if (activity.fieldConfigs.getSubCity1() != null) {
                    if (TextUtils.isEmpty(subcity) || subcity.equals(regionNodeDefault)) {
                        ToastUtils2.show(1, activity.getString(R.string.login_please_select_your_city));
                        activity.binding.inputphoneEdtZonecity.setError(activity.fieldConfigs.getSubCity1() != null? activity.fieldConfigs.getSubCity().getDesc():"");
                        verified = false;
                        activity.scrollToView(activity.binding.clTwo);
                    }
                }
                if (activity.fieldConfigs.getWoreda1() != null) {
                    if (TextUtils.isEmpty(woreda) || woreda.equals(regionNodeDefault)) {
                        ToastUtils2.show(1, activity.getString(R.string.login_please_select_your_woreda));
                        activity.binding.inputphoneEdtWoreda.setError(activity.fieldConfigs.getWoreda1() != null? activity.fieldConfigs.getWoreda().getDesc():"");
                        verified = false;
                        activity.scrollToView(activity.binding.clThree);
                    }
                }
            } else {
                // When fieldConfigs is null, the click stops here silently for any idType; this
                // also guarantees fieldConfigs is non-null in the block below, which uses it
                // without a check.
                verified = false;
            }

            if (verified){
                // This stage is an if/else-if chain, so only the first failing field among kebele,
                // home number and nationality is flagged per click. Kebele and home number are
                // judged by the input view's own isValid(): the toast appears only when the text
                // is empty, while the field error is set for any invalid value.
                if (activity.fieldConfigs.getKebele1() != null && !activity.binding.idtypetexwkelebe.isValid()) {
                    if (TextUtils.isEmpty(kebele)) {
                        ToastUtils2.showRes(R.string.login_please_input_your_kebele);
                    }
                    activity.binding.idtypetexwkelebe.setError(activity.fieldConfigs.getKebele1() != null? activity.fieldConfigs.getKebele().getDesc():"");
                    activity.scrollToView(activity.binding.clFour);
                } else if (activity.fieldConfigs.getHomeNo1() != null && !activity.binding.idtypetexwkhomeno.isValid()) {
                    if (TextUtils.isEmpty(homeno)) {
                        ToastUtils2.showRes(R.string.login_please_input_your_homeno);
                    }
                    activity.binding.idtypetexwkhomeno.setError(activity.fieldConfigs.getHomeNo1() != null? activity.fieldConfigs.getHomeNo().getDesc():"");
                    activity.scrollToView(activity.binding.clFive);
                } else if (activity.fieldConfigs.getNationality1() != null
                        && (TextUtils.isEmpty(nationality) || nationality.equals(nationalityDefaultNode))) {
                    ToastUtils2.show(1, activity.getString(R.string.login_please_select_your_nationality));
                    activity.binding.inputphoneEdtNation.setError(activity.fieldConfigs.getNationality1() != null? activity.fieldConfigs.getNationality().getDesc():"");
                    activity.scrollToView(activity.binding.clSix);
                } else {
                    // Reached only when all three stages passed. A key is added only for a field
                    // configured in fieldConfigs, so an unconfigured field is left out of the
                    // request rather than sent empty.
                    Map<String, Object> params = new HashMap<>();

                    if (isGhaCard){
                        if(activity.fieldConfigs != null) {
                            if (activity.fieldConfigs.getFirstName() != null){
                                // The identity values come from each fieldConfigs entry's
                                // getValue(), not from the edit fields checked above.
                                params.put("firstName", activity.fieldConfigs.getFirstName().getValue());
                            }
                            if (activity.fieldConfigs.getMiddleName() != null){
                                params.put("middleName", activity.fieldConfigs.getMiddleName().getValue());
                            }
                            if (activity.fieldConfigs.getLastName() != null){
                                params.put("lastName", activity.fieldConfigs.getLastName().getValue());
                            }
                            if (activity.fieldConfigs.getGender1() != null){
                                params.put("gender", activity.fieldConfigs.getGender1().getValue());
                            }
                            if (activity.fieldConfigs.getDateOfBirth1() != null){
                                params.put("dateOfBirth", activity.fieldConfigs.getDateOfBirth1().getValue());
                            }
                        }
                    }

                    if(activity.fieldConfigs != null){
                        // Address keys follow the picker: province takes regionCode, city takes
                        // regionName and district takes cityCode. The nested map is attached only
                        // if at least one key was added.
                        Map<String, Object> address = new HashMap<>();
                        if(activity.fieldConfigs.getNationality1() != null){
                            address.put("nationality", activity.selectedNationality);
                        }
                        if(activity.fieldConfigs.getRegion1() != null){
                            address.put("province", activity.addressPicker.regionCode);
                        }
                        if(activity.fieldConfigs.getSubCity1() != null){
                            address.put("city", activity.addressPicker.regionName);
                        }
                        if(activity.fieldConfigs.getWoreda1() != null){
                            address.put("district", activity.addressPicker.cityCode);
                        }
                        // fullAddress is sent only when kebele is configured and its text is
                        // non-empty.
                        if(activity.fieldConfigs.getKebele1() != null && !TextUtils.isEmpty(kebele)){
                            address.put("fullAddress", kebele);
                        }

                        if(!address.isEmpty()){
                            params.put("address", address);
                        }
                    }

                    if(activity.fieldConfigs != null && activity.fieldConfigs.getHomeNo1() != null){
                        if(!TextUtils.isEmpty(homeno)){
                            params.put("homeNo", homeno);
                        }
                    }


                    // One id record is sent when either idNumber or idType is non-empty, so the
                    // record may carry a null or empty value for the other.
                    if (!TextUtils.isEmpty(activity.idNumber) || !TextUtils.isEmpty(activity.idType)) {
                        List<Map<String, String>> idRecords = new ArrayList<>();
                        Map<String, String> idRecord = new HashMap<>();
                        idRecord.put("idTypeValue", activity.idType);
                        idRecord.put("idNumber", activity.idNumber);
                        idRecords.add(idRecord);
                        params.put("idRecords", idRecords);
                    }
                    // The initiator is whatever string PreferenceStore holds under
                    // "recent_login_phone_number".
                    params.put("initiatorMsisdn", PreferenceStore.getInstance("").getString("recent_login_phone_number"));

                    // Each photo is added only when its stored content is non-empty, so the list
                    // holds zero to three entries and is sent even when empty. The back photo also
                    // needs the launching intent's hasBackPic extra, which defaults to false.
                    List<Map<String, String>> images = new ArrayList<>();
                    Map<String, String> image1 = new HashMap<>();
                    Map<String, String> image2 = new HashMap<>();
                    Map<String, String> image3 = new HashMap<>();

                    if (!TextUtils.isEmpty(PreferenceStore.getInstance("").getString("nrcFront"))) {
                        image1.put("category", "idFrontPhoto");
                        image1.put("name", "front.jpg");
                        image1.put("content", PreferenceStore.getInstance("").getString("nrcFront"));
                        images.add(image1);
                    }
                    if (!TextUtils
                            .isEmpty(PreferenceStore.getInstance("").getString("nrcBack"))
                            && activity.getIntent().getBooleanExtra("hasBackPic", false)) {
                        image2.put("category", "idBackPhoto");
                        image2.put("name", "back.jpg");
                        image2.put("content", PreferenceStore.getInstance("").getString("nrcBack"));
                        images.add(image2);
                    }
                    if (!TextUtils
                            .isEmpty(PreferenceStore.getInstance("").getString("prersonalPhoto"))) {
                        image3.put("category", "personalPhoto");
                        image3.put("name", "photo.jpg");
                        image3.put("content", PreferenceStore.getInstance("").getString("prersonalPhoto"));
                        images.add(image3);
                    }
                    params.put("images", images);
                    Presenter presenter = activity.presenter;
                    // The applyKyc response goes to a ResponseObserver of kind 1 with the
                    // presenter's view cast to LoginCallback; the analytics event below is logged
                    // right after the request call, apart from that observer.
                    presenter.request(ApiClient.createService().applyKyc(params),
                            new ResponseObserver(presenter, (LoginCallback) presenter.view, 1));
                    AnalyticsLogger.logEvent("OtherInfo_Input_Creat_New_Account");
                }
            }
        }


    }
}
