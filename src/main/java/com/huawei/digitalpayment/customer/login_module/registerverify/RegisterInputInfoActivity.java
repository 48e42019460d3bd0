/*
 * Collects a registrant's personal details (names, gender, birth date, address, ID, nationality,
 * TIN, invitation code) and pre-fills them from one of three sources. initData reads the intent
 * extras, applies stored validation patterns and loads the area dictionary JSON used to turn codes
 * into display names. In quick-create mode it asks the KycRegisterPoller presenter for the
 * customer's CRM KYC record; otherwise it restores a saved "registerentity" draft, or failing that
 * a "kycBean" intent extra. fillFormFromKyc writes KYC values and locks every field it fills.
 * onBackPressed saves the form as the draft that initData restores next time, and onKycRegistered
 * opens activation and closes the earlier registration screens.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import app.checkout.ClickHandler;

import handlers.IndexedClickListener;
import app.ui.handlers.SheetActionClickListener;

import app.ui.actions.ViewActionClickListener;

import debugger.ViewClickDelegate;

import sms.DataDictView;

import app.util3.AreaDataLoader;
import app.util3.PreferenceStore;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import app.listeners5.RegisterSubmitListener;

import app.listeners5.RegisterInputInfoClickListener;

import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.bean.RegisterEntity;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterInputInfoBinding;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;

import app.kyc.register.KycRegisterView;
import app.kyc.register.KycRegisterPoller;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import app.register.PresenterCallback;
import app.api.ApiClient;
import app.listeners4.MultiActionClickListener;
import region2.RegionPickerController;
import util.resource.DataSelector;
import toast.ToastUtils2;
import logging.Logger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterInputInfoActivity extends BaseMvpActivity
        implements KycRegisterView, View.OnClickListener, PopupWindow.OnDismissListener, DataDictView {

    public static final int DEFAULT_INDEX = 0;

    public Calendar calendar;

    /**
     * ID type from the "idType" intent extra; it becomes null if the extra is absent, because
     * initData overwrites the empty default.
     */
    public String idType = "";

    public String idNumber = "";

    /**
     * Intent KYC is applied only when this is non-empty and a "kycBean" extra is also present.
     */
    public String transactionId;

    public String registerEventPrefix;

    /**
     * In quick-create mode a non-empty value triggers the CRM KYC lookup, sent as the
     * "initiatorMsisdn" request parameter.
     */
    public String initiatorMsisdn;

    /**
     * 地址选择器.
     */
    public RegionPickerController addressSelector;

    /**
     * Assigned in inflateBinding; initData, initView and every form method dereference it.
     */
    public ActivityRegisterInputInfoBinding binding;

    /**
     * Null when nothing is stored under "registerrexp"; the edits then keep whatever rules they
     * had.
     */
    public RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;

    public LoadingDialog loadingDialog;

    /**
     * Dictionary value of the chosen ID type, not its display name; fillFormFromKyc sets it only
     * when the KYC value maps to a name under "idType".
     */
    public String selectedIdTypeValue;

    /**
     * Gender code kept apart from the displayed name; it is saved into and restored from the
     * draft.
     */
    public String selectedGenderValue;

    public String selectedNationalityValue;

    /**
     * Display names from the dictionary's "gender" array; nationalityOptions come from the
     * "nationality" array.
     */
    public String[] genderOptions;

    public String[] nationalityOptions;

    /**
     * Stays null if loadAreaData throws IOException; getGenderNameByValue then falls into its
     * catch and returns an empty string.
     */
    public String dataDictJson;

    public int selectedItemIndex = -1;

    /**
     * Only ever switched on. It locks the name and ID number edits, drops the gender picker, and
     * skips the draft both on restore and on back.
     */
    public boolean quickCreate;

    public int selectedStepIndex = -1;

    /**
     * Ordering matters: addressSelector and dataDictJson must be set before any fill path runs,
     * because fillFormFromKyc writes codes into the selector and looks names up in the dictionary.
     */
    @Override
    public final void initData() {
        // init view
        addressSelector = new RegionPickerController(
                this, binding.woredaLayout, binding.zoneCityLayout, binding.regionLayout);
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        registerEventPrefix = getIntent().getStringExtra("register_event_prefix");

        // A missing extra defaults to false, so quickCreate keeps its false default.
        if (getIntent().getBooleanExtra("isQuickCreate", false)) {
            quickCreate = true;
        }
        transactionId = getIntent().getStringExtra("transactionID");
        idType = getIntent().getStringExtra("idType");
        idNumber = getIntent().getStringExtra("idNumber");
        // 获取配置信息
        PreferenceStore.getInstance("");
        fieldValidateConfigs = PreferenceStore.getObject(
                RegisterVerifySmsResp.FieldValidateConfigs.class, "registerrexp");
        // Once the config exists, all seven field entries are read without null checks, so each of
        // them must be present in the stored object.
        if (fieldValidateConfigs != null) {
            binding.firstNameEdit.setRegEx(fieldValidateConfigs.getFirstName().getPattern());
            binding.firstNameEdit.setErrorTips(fieldValidateConfigs.getFirstName().getDesc());
            binding.middleNameEdit.setRegEx(fieldValidateConfigs.getMiddleName().getPattern());
            binding.middleNameEdit.setErrorTips(fieldValidateConfigs.getMiddleName().getDesc());
            binding.middleLastNameEdit.setRegEx(fieldValidateConfigs.getLastName().getPattern());
            binding.middleLastNameEdit.setErrorTips(fieldValidateConfigs.getLastName().getDesc());
            binding.idTypeWkElebeEdit.setRegEx(fieldValidateConfigs.getKebele().getPattern());
            binding.idTypeWkElebeEdit.setErrorTips(fieldValidateConfigs.getKebele().getDesc());
            binding.idTypeWkHomeNoEdit.setRegEx(fieldValidateConfigs.getHomeNo().getPattern());
            binding.idTypeWkHomeNoEdit.setErrorTips(fieldValidateConfigs.getHomeNo().getDesc());
            binding.idNumberEdit.setRegEx(fieldValidateConfigs.getIdNumber().getPattern());
            binding.idNumberEdit.setErrorTips(fieldValidateConfigs.getIdNumber().getDesc());
            binding.tinNumberEdit.setRegEx(fieldValidateConfigs.getTinNumber().getPattern());
            binding.tinNumberEdit.setErrorTips(fieldValidateConfigs.getTinNumber().getDesc());
        }
        // A load failure is logged and ignored, and the screen continues with no dictionary.
        try {
            getApplicationContext();
            dataDictJson = AreaDataLoader.loadAreaData();
        } catch (IOException e) {
            e.getMessage();
            Logger.error();
        }
        // 解析gender(性别),nationality(国籍)
        genderOptions = DataSelector.getNames(dataDictJson, "gender");
        nationalityOptions = DataSelector.getNames(dataDictJson, "nationality");
        // 设置字段是否可编辑
        binding.firstNameEdit.inputContainer.editText.setEnabled(!quickCreate);
        binding.middleNameEdit.inputContainer.editText.setEnabled(!quickCreate);
        binding.middleLastNameEdit.inputContainer.editText.setEnabled(!quickCreate);
        binding.idNumberEdit.inputContainer.editText.setEnabled(!quickCreate);
        // 设置监听
        binding.idTypeValueLayout.setOnClickListener(new RegisterInputInfoClickListener());
        // Without this listener the gender field cannot be picked in quick-create mode; only KYC
        // can fill it.
        if (!quickCreate) {
            binding.genderLayout.setOnClickListener(new ClickHandler(this, 1));
        }
        binding.nationLayout.setOnClickListener(new ViewActionClickListener(this, 2));
        binding.regionLayout.setOnClickListener(new MultiActionClickListener(this, 1));
        binding.zoneCityLayout.setOnClickListener(new IndexedClickListener(this, 2));
        binding.woredaLayout.setOnClickListener(new ViewClickDelegate(this, 2));
        binding.birthdayLayout.setOnClickListener(new SheetActionClickListener(this, 3));

        // Quick-create returns here, before the draft and intent-KYC paths, so neither of them
        // applies in this mode. The lookup is skipped entirely when initiatorMsisdn is empty.
        if (quickCreate) {
            binding.idTypeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(initiatorMsisdn)) {
                // The cast holds because createPresenter returns a KycRegisterPoller.
                Presenter kycPresenter = (KycRegisterPoller) presenter;
                HashMap<String, Object> params = new HashMap<>();
                params.put("initiatorMsisdn", initiatorMsisdn);
                kycPresenter.subscribe(ApiClient.createService().getCustomerKycFromCrm(params),
                        new PresenterCallback(kycPresenter, (LoginCallback) kycPresenter.view, 1));
            }
            return;
        }
        PreferenceStore.getInstance("");
        // A saved draft takes precedence. This branch returns at the end, so an intent kycBean is
        // ignored whenever the "registerentity" draft exists. RegisterNrcVerifyActivity.initView
        // removes that key.
        if (PreferenceStore.getObject(RegisterEntity.class, "registerentity") != null) {
            PreferenceStore.getInstance("");
            // The draft is read again after the existence check; the null check below covers a
            // failed second read.
            RegisterEntity registerEntity =
                    PreferenceStore.getObject(RegisterEntity.class, "registerentity");
            // Each field gets back both its text and its enabled flag, so fields that KYC had
            // locked stay locked after a round trip through the draft.
            if (registerEntity != null) {
                binding.firstNameEdit.setText(registerEntity.getFirstName());
                binding.firstNameEdit.inputContainer.editText.setEnabled(registerEntity.isFirstNameEnable());
                binding.middleNameEdit.setText(registerEntity.getMiddleName());
                binding.middleNameEdit.inputContainer.editText.setEnabled(registerEntity.isMiddleNameEnable());
                binding.middleLastNameEdit.setText(registerEntity.getLastName());
                binding.middleLastNameEdit.inputContainer.editText.setEnabled(registerEntity.isLastNameEnable());
                binding.genderLayout.setText(registerEntity.getGender());
                binding.genderLayout.setEnabled(registerEntity.isGenderEnable());
                binding.birthdayLayout.setText(registerEntity.getDateOfBirth());
                binding.birthdayLayout.setEnabled(registerEntity.isBirthdayEnable());
                binding.idTypeWkElebeEdit.setText(registerEntity.getKebele());
                binding.idTypeWkElebeEdit.inputContainer.editText.setEnabled(registerEntity.isKelebeEnable());
                binding.nationLayout.setText(registerEntity.getNationality());
                binding.nationLayout.setEnabled(registerEntity.isNationEnable());
                binding.idTypeWkHomeNoEdit.setText(registerEntity.getHomeNo());
                binding.idTypeWkHomeNoEdit.inputContainer.editText.setEnabled(registerEntity.isHomeNumberEnable());
                binding.regionLayout.setText(registerEntity.getRegion());
                binding.regionLayout.setEnabled(registerEntity.isRegionEnable());
                binding.zoneCityLayout.setText(registerEntity.getCity());
                binding.zoneCityLayout.setEnabled(registerEntity.isZoneCityEnable());
                binding.woredaLayout.setText(registerEntity.getWoreda());
                binding.woredaLayout.setEnabled(registerEntity.isWoredaEnable());
                binding.idTypeInvalidCodeEdit.setText(registerEntity.getInvationcode());
                binding.idTypeInvalidCodeEdit.inputContainer.editText
                        .setEnabled(registerEntity.isInvitationCodeEnable());
                binding.tinNumberEdit.setText(registerEntity.getTinNumber());
                binding.tinNumberEdit.inputContainer.editText.setEnabled(registerEntity.isTinNumberEnable());
                selectedGenderValue = registerEntity.getSelectGenderValue();
                selectedNationalityValue = registerEntity.getSelectnationalityValue();
                // The pairing mirrors onBackPressed: regionCode with selectregionValue, regionName
                // with selectcityValue, cityCode with selecZoneValue. Changing one side breaks the
                // restore.
                addressSelector.regionCode = registerEntity.getSelectregionValue();
                addressSelector.regionName = registerEntity.getSelectcityValue();
                addressSelector.cityCode = registerEntity.getSelecZoneValue();
            }
            // The enabled state here comes from the draft, so woreda options load only when the
            // user can still pick a woreda.
            if (binding.woredaLayout.isEnabled()) {
                // 加载选择woreda数据
                addressSelector.regionViewModel.loadProvinces();
            }
            return;
        }
        // 暂存资料中没有，如果有KYC信息，显示KYC内容
        if (!TextUtils.isEmpty(transactionId) && getIntent().getSerializableExtra("kycBean") != null) {
            // The same extra is read twice; the first read only checks that it is present.
            fillFormFromKyc((QetCustomerKycFromCrmResp) getIntent().getSerializableExtra("kycBean"));
        }
    }

    /**
     * Dismisses the dialog that onMessage creates, so onMessage must have run before this.
     */
    @Override
    public final void onFailure(String errorMsg) {
        loadingDialog.dismiss();
    }

    /**
     * Left empty because every clickable view gets its own listener object in initData or
     * initView.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.login_other_information));
        // The Next button submits through RegisterSubmitListener, which receives this activity.
        binding.nextButton.setOnClickListener(new RegisterSubmitListener(this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The binding is stored in a field because the rest of the class reads views through it.
        binding = ActivityRegisterInputInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void showCustomerKyc(QetCustomerKycFromCrmResp data) {
        fillFormFromKyc(data);
    }

    @Override
    public final Presenter createPresenter() {
        // initData casts this presenter back to KycRegisterPoller to subscribe the CRM request.
        return new KycRegisterPoller(this);
    }

    @Override
    public final void onMessage(String msg) {
        // Each call creates a new dialog and replaces the reference, so onFailure dismisses only
        // the latest one.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * 用KYC数据填充表单.
     *
     * @param data kyc信息
     */
    public final void fillFormFromKyc(QetCustomerKycFromCrmResp data) {
        if (data != null) {
            binding.firstNameEdit.setText(data.getFirstName());
            binding.middleNameEdit.setText(data.getMiddleName());
            binding.middleLastNameEdit.setText(data.getLastName());
            if (!TextUtils.isEmpty(data.getFirstName())) {
                binding.firstNameEdit.inputContainer.editText.setEnabled(false);
            }
            if (!TextUtils.isEmpty(data.getMiddleName())) {
                binding.middleNameEdit.inputContainer.editText.setEnabled(false);
            }
            if (!TextUtils.isEmpty(data.getLastName())) {
                binding.middleLastNameEdit.inputContainer.editText.setEnabled(false);
            }
            // When an ID detail exists, the ID number is written and locked even if it is empty.
            // The ID type is set only if the dictionary knows the value.
            if (data.getIdDetail() != null) {
                if (!TextUtils.isEmpty(data.getIdDetail().getIdTypeValue())) {
                    String idTypeName =
                            DataSelector.getNameByValue(dataDictJson, data.getIdDetail().getIdTypeValue(), "idType");
                    if (!TextUtils.isEmpty(idTypeName)) {
                        selectedIdTypeValue = data.getIdDetail().getIdTypeValue();
                        binding.idTypeValueLayout.setText(idTypeName);
                    }
                }

                String idNumber = data.getIdDetail().getIdNumber();
                binding.idNumberEdit.setText(idNumber);
                binding.idNumberEdit.inputContainer.editText.setEnabled(false);
            }
            // The field is locked even when the code has no dictionary name, and it is then left
            // blank.
            if (!TextUtils.isEmpty(data.getGender())) {
                String genderName = getGenderNameByValue(dataDictJson, data.getGender());
                if (!TextUtils.isEmpty(genderName)) {
                    binding.genderLayout.setText(genderName);
                    selectedGenderValue = data.getGender();
                }
                binding.genderLayout.setEnabled(false);
                binding.genderLayout.inputContainer.editText.setEnabled(false);
            }
            // Holds the display text rather than the code, and gates the zone and woreda steps
            // below.
            String region = null;
            if (!TextUtils.isEmpty(data.getRegion())) {
                region = data.getRegionDisplay();
                if (!TextUtils.isEmpty(region)) {
                    binding.regionLayout.setText(region);
                    addressSelector.regionCode = data.getRegion();
                }
                binding.regionLayout.setEnabled(false);
                binding.regionLayout.inputContainer.editText.setEnabled(false);
            }
            String zone = null;
            // The zone is applied only when the region step produced display text.
            if (!TextUtils.isEmpty(data.getZone()) && !TextUtils.isEmpty(region)) {
                zone = data.getZoneDisplay();
                if (!TextUtils.isEmpty(zone)) {
                    binding.zoneCityLayout.setText(zone);
                    addressSelector.regionName = data.getZone();
                }
                binding.zoneCityLayout.setEnabled(false);
                binding.zoneCityLayout.inputContainer.editText.setEnabled(false);
            }
            // When there is no display name, the raw woreda code is shown. The woreda code is
            // stored as addressSelector.cityCode, matching the draft mapping.
            if (!TextUtils.isEmpty(data.getWoreda()) && !TextUtils.isEmpty(region) && !TextUtils.isEmpty(zone)) {
                String woredaName = data.getWoredaDisplay();
                if (!TextUtils.isEmpty(woredaName)) {
                    binding.woredaLayout.setText(woredaName);
                } else {
                    binding.woredaLayout.setText(data.getWoreda());
                }
                addressSelector.cityCode = data.getWoreda();
                binding.woredaLayout.setEnabled(false);
                binding.woredaLayout.inputContainer.editText.setEnabled(false);
            }
            if (!TextUtils.isEmpty(data.getNationality())) {
                // Nationality follows the gender rule: it is locked whenever a code is present,
                // but shown only if the dictionary knows it.
                String nationName = DataSelector.getNameByValue(dataDictJson, data.getNationality(), "nationality");
                if (!TextUtils.isEmpty(nationName)) {
                    binding.nationLayout.setText(nationName);
                    selectedNationalityValue = data.getNationality();
                }
                binding.nationLayout.setEnabled(false);
                binding.nationLayout.inputContainer.editText.setEnabled(false);
            }
            String dateOfBirth = data.getDateOfBirth();
            // Expects a compact year-month-day string of at least eight characters; for example
            // "19900115" becomes "1990-01-15".
            if (!TextUtils.isEmpty(dateOfBirth)) {
                dateOfBirth = dateOfBirth.substring(0, 4) + "-" + dateOfBirth.substring(4, 6) + "-"
                        + dateOfBirth.substring(6, 8);
                binding.birthdayLayout.setText(dateOfBirth);
                binding.birthdayLayout.setEnabled(false);
                binding.birthdayLayout.inputContainer.editText.setEnabled(false);
            }

            if (!TextUtils.isEmpty(data.getKebele())) {
                binding.idTypeWkElebeEdit.setText(data.getKebele());
                binding.idTypeWkElebeEdit.setEnabled(false);
                binding.idTypeWkElebeEdit.inputContainer.editText.setEnabled(false);
            }
        }
        // woreda可编辑时，加载选择woreda数据
        if (binding.woredaLayout.isEnabled()) {
            addressSelector.regionViewModel.loadProvinces();
        }
    }

    /**
     * 根据性别值获取性别名称.
     *
     * @param jsonString 字典数据
     * @param gender     性别值
     * @return 性别名称
     */
    private String getGenderNameByValue(String jsonString, String gender) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray genderArray = jsonObject.getJSONArray("gender");
            for (int i = 0; i < genderArray.length(); i++) {
                JSONObject genderObject = (JSONObject) genderArray.get(i);
                if (TextUtils.equals(genderObject.getString("value"), gender)) {
                    return genderObject.getString("name");
                }
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.error();
        }
        return "";
    }

    /**
     * The scroll is posted so it runs after pending layout. For example, a view at y 500 with a 60
     * px header scrolls to 420, leaving the header height plus 20 px above the view.
     */
    public final void scrollToView(View view) {
        binding.nrcScrollView.post(
                () -> binding.nrcScrollView.smoothScrollTo(0, (int) view.getY() - binding.tvIdXingOne.getHeight() - 20));
    }

    @Override
    public final void onKycRegistered(AsyncRegisterWithKycResp data) {
        ARouter.getInstance();
        // The MSISDN passed on is read from preferences, not from the initiatorMsisdn field.
        ARouter.getInstance().build("/loginModule/activeConsumer")
                .withString("initiatorMsisdn", PreferenceStore.getInstance("").getString2("initiatorMsisdn"))
                .navigation();
        ToastUtils2.show(1, getString(R.string.successfully_registered_your_default_pin_is_sent_to_you));
        // Closes every earlier screen of the registration flow so Back cannot return into it.
        ActivityUtils.finishActivity(QuickRegisterActivity.class);
        ActivityUtils.finishActivity(RegisterSelectActivity.class);
        ActivityUtils.finishActivity(CodeOfRegisterActivity.class);
        ActivityUtils.finishActivity(RegisterNrcVerifyActivity.class);
        finish();
    }

    @Override
    public final void showDataDict(DataDictResp data) {
    }

    /**
     * Outside quick-create mode, saves each field's text, its enabled flag and the selected codes
     * under "registerentity". initData restores this draft, and RegisterNrcVerifyActivity.initView
     * clears it.
     */
    @Override
    public final void onBackPressed() {
        if (!quickCreate) {
            RegisterEntity registerEntity = new RegisterEntity();
            registerEntity.setFirstName(binding.firstNameEdit.getText());
            registerEntity.setFirstNameEnable(
                    binding.firstNameEdit.inputContainer.editText.isEnabled());
            registerEntity.setMiddleName(binding.middleNameEdit.getText());
            registerEntity.setMiddleNameEnable(
                    binding.middleNameEdit.inputContainer.editText.isEnabled());
            registerEntity.setLastName(binding.middleLastNameEdit.getText());
            registerEntity.setLastNameEnable(
                    binding.middleLastNameEdit.inputContainer.editText.isEnabled());
            registerEntity.setGender(binding.genderLayout.getText());
            registerEntity.setGenderEnable(binding.genderLayout.isEnabled());
            registerEntity.setDateOfBirth(binding.birthdayLayout.getText());
            registerEntity.setBirthdayEnable(binding.birthdayLayout.isEnabled());
            registerEntity.setRegion(binding.regionLayout.getText());
            registerEntity.setRegionEnable(binding.regionLayout.isEnabled());
            registerEntity.setCity(binding.zoneCityLayout.getText());
            registerEntity.setZoneCityEnable(binding.zoneCityLayout.isEnabled());
            registerEntity.setWoreda(binding.woredaLayout.getText());
            registerEntity.setWoredaEnable(binding.woredaLayout.isEnabled());
            registerEntity.setKebele(binding.idTypeWkElebeEdit.getText());
            registerEntity.setKelebeEnable(binding.idTypeWkElebeEdit.inputContainer.editText.isEnabled());
            registerEntity.setHomeNo(binding.idTypeWkHomeNoEdit.getText());
            registerEntity.setHomeNumberEnable(binding.idTypeWkHomeNoEdit.inputContainer.editText.isEnabled());
            registerEntity.setNationality(binding.nationLayout.getText());
            registerEntity.setNationEnable(binding.nationLayout.isEnabled());
            registerEntity.setInvationcode(binding.idTypeInvalidCodeEdit.getText());
            registerEntity.setInvitationCodeEnable(
                    binding.idTypeInvalidCodeEdit.inputContainer.editText.isEnabled());
            registerEntity.setTinNumber(binding.tinNumberEdit.getText());
            registerEntity.setTinNumberEnable(binding.tinNumberEdit.inputContainer.editText.isEnabled());
            registerEntity.setSelectGenderValue(selectedGenderValue);
            registerEntity.setSelectnationalityValue(selectedNationalityValue);
            // The code-to-key mapping must stay the inverse of the restore in initData.
            registerEntity.setSelectregionValue(addressSelector.regionCode);
            registerEntity.setSelectcityValue(addressSelector.regionName);
            registerEntity.setSelecZoneValue(addressSelector.cityCode);
            PreferenceStore.getInstance("");
            PreferenceStore.putObject(registerEntity, "registerentity");
        }
        // Runs in both modes, after any draft has been written.
        super.onBackPressed();
    }
}
