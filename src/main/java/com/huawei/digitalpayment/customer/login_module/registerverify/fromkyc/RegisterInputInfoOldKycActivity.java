/*
 * Collects a new customer's personal details, address and ID on the second registration step,
 * filling it either from a saved draft or from a KYC record held in CRM. initData wires the
 * address picker, applies the validation rules stored under "registerrexp", loads gender and
 * nationality options from the dictionary, and gives each layout its own click listener. Outside
 * quick-create mode it restores the draft saved under "registerentity". In quick-create mode it
 * locks the name and ID fields and asks the presenter for the initiator's KYC. showCustomerKyc
 * fills the form from that reply, onBackPressed writes the draft back under the same key, and
 * onKycRegistered moves on and closes the earlier registration screens.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc;

import app.ui.listeners2.ClickActionListener;
import app.ui.listeners2.DelegatingClickListener;

import sms.DataDictView;

import app.handlers3.SwitchClickListener;

import toast.ToastUtils2;

import app.util3.AreaDataLoader;
import app.util3.PreferenceStore;

import app.register.NextClickListener;
import app.register.PresenterCallback;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ui.listeners.KycActivityClickListener;
import ui.listeners.MultiTaskRunnable;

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
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;

import app.kyc.register.KycRegisterPoller;
import app.kyc.register.KycRegisterView;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import app.api.ApiClient;
import app.router.Router;
import app.ui.callbacks.ClickHandler;
import region2.RegionPickerController;
import util.resource.DataSelector;
import logging.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Passes itself as the view to the KycRegisterPoller built in createPresenter, so initData can
 * reach the presenter's view through that cast.
 */
public class RegisterInputInfoOldKycActivity extends BaseMvpActivity implements KycRegisterView,
        View.OnClickListener, PopupWindow.OnDismissListener, DataDictView {

    public static final int DEFAULT_VALUE = 0;

    public ActivityRegisterInputInfoBinding binding;
    public Calendar calendar;
    public LoadingDialog loadingDialog;
    /**
     * Start as empty strings, but initData overwrites both with intent extras, and getStringExtra
     * gives null when an extra is absent.
     */
    public String idType = "";
    public String idNumber = "";
    public String[] genderOptions;
    public String[] nationalityOptions;
    public int lastSelectedIndex = -1;
    public int lastSelectedSubIndex = -1;
    /**
     * These hold the values that get submitted, while the layouts show display names. For example,
     * nationLayout shows the dictionary name found for the code that is stored in
     * selectedNationalityValue.
     */
    public String selectedIdType;
    public String selectedGenderValue;
    public String selectedNationalityValue;
    public RegionPickerController addressPicker;
    public String dataDictJson;
    public String initiatorMsisdn;
    /**
     * Read once in initData and checked again in showCustomerKyc and onBackPressed. When true, the
     * name and ID inputs are locked, the gender picker gets no listener, and no draft is saved or
     * restored.
     */
    public boolean quickCreate;
    public RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;
    public String registerEventPrefix;

    @NonNull
    public static HashMap buildEventParams(String category, String name, String content) {
        // Builds a mutable map with keys category and name, then adds content separately. A null
        // content is stored under its key like any other value.
        HashMap eventsMap = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("category", category), kotlin.TuplesKt.to("name", name));
        eventsMap.put("content", content);
        return eventsMap;
    }

    @Override
    public final void initData() {
        // Dereferences binding, so inflateBinding must already have run. The picker receives the
        // woreda, zone/city and region layouts, and province loading starts at once so the region
        // list can fill.
        addressPicker=new RegionPickerController(this,binding.woredaLayout,binding.zoneCityLayout,binding.regionLayout);
        addressPicker.regionViewModel.loadProvinces();
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        registerEventPrefix = getIntent().getStringExtra("register_event_prefix");
        quickCreate = getIntent().getBooleanExtra("isQuickCreate",false);
        idType = getIntent().getStringExtra("idType");
        idNumber = getIntent().getStringExtra("idNumber");
        // 配置校验规则
        PreferenceStore.getInstance("");
        // The store instance is fetched first, and then the stored validation object is read. A
        // null result means nothing was stored, and the inputs get no pattern or tips from this
        // block.
        fieldValidateConfigs = PreferenceStore.getObject(RegisterVerifySmsResp.FieldValidateConfigs.class, "registerrexp");
        if (fieldValidateConfigs != null) {
            // Once the config object exists, every sub-config read here (first, middle and last
            // name, kebele, home number, ID number, TIN) must be non-null, because each one is
            // dereferenced without a check.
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
        // 获取字典数据
        try {
            getApplicationContext();
            dataDictJson = AreaDataLoader.loadAreaData();
        } catch (IOException e) {
            e.getMessage();
            Logger.logError();
        }
        // Both arrays come from the same dictionary JSON that showCustomerKyc searches later. If
        // loadAreaData threw, dataDictJson is still null at this point.
        genderOptions = DataSelector.getNames(dataDictJson, "gender");
        nationalityOptions = DataSelector.getNames(dataDictJson, "nationality");
        // In quick-create mode the four inputs are disabled because showCustomerKyc fills them
        // from CRM.
        binding.firstNameEdit.inputContainer.editText.setEnabled(!quickCreate);
        binding.middleNameEdit.inputContainer.editText.setEnabled(!quickCreate);
        binding.middleLastNameEdit.inputContainer.editText.setEnabled(!quickCreate);
        binding.idNumberEdit.inputContainer.editText.setEnabled(!quickCreate);
        binding.idTypeValueLayout.setOnClickListener(new KycActivityClickListener());
        // The gender layout gets a listener only outside quick-create mode, so in that mode gender
        // can only come from the CRM record.
        if (!quickCreate) {
            binding.genderLayout.setOnClickListener(new ClickActionListener(this, 2));
        }
        binding.nationLayout.setOnClickListener(new DelegatingClickListener(this, 1));
        binding.regionLayout.setOnClickListener(new ClickHandler(this, 4));
        binding.zoneCityLayout.setOnClickListener(new SwitchClickListener(this, 3));
        binding.woredaLayout.setOnClickListener(new app.ui.listeners.ClickActionListener(this, 2));
        binding.birthdayLayout.setOnClickListener(new app.ui2.ClickActionListener(this, 2));
        if (!quickCreate) {
            PreferenceStore.getInstance("");
            // Restores the draft that onBackPressed saved under the same key. If nothing was
            // saved, the form stays blank.
            RegisterEntity registerEntity = PreferenceStore.getObject(RegisterEntity.class,"registerentity");
            if(registerEntity!=null){
                binding.firstNameEdit.setText(registerEntity.getFirstName());
                binding.middleNameEdit.setText(registerEntity.getMiddleName());
                binding.middleLastNameEdit.setText(registerEntity.getLastName());
                binding.genderLayout.setText(registerEntity.getGender());
                binding.birthdayLayout.setText(registerEntity.getDateOfBirth());
                binding.idTypeWkElebeEdit.setText(registerEntity.getKebele());
                binding.nationLayout.setText(registerEntity.getNationality());
                binding.idTypeWkHomeNoEdit.setText(registerEntity.getHomeNo());
                binding.regionLayout.setText(registerEntity.getRegion());
                binding.zoneCityLayout.setText(registerEntity.getCity());
                binding.woredaLayout.setText(registerEntity.getWoreda());
                binding.idTypeInvalidCodeEdit.setText(registerEntity.getInvationcode());
                binding.tinNumberEdit.setText(registerEntity.getTinNumber());
                // The selected codes are restored together with the shown text, so a resubmitted
                // draft still carries codes and not only labels.
                this.selectedGenderValue=registerEntity.getSelectGenderValue();
                this.selectedNationalityValue=registerEntity.getSelectnationalityValue();
                // This mapping must stay the mirror of the setters in onBackPressed:
                // selectcityValue goes into regionName and selecZoneValue into cityCode. Swapping
                // either side would load codes into the wrong fields.
                addressPicker.regionCode=registerEntity.getSelectregionValue();
                addressPicker.regionName=registerEntity.getSelectcityValue();
                addressPicker.cityCode=registerEntity.getSelecZoneValue();
            }
        }else {
            // The ID type row is shown only in quick-create mode, where showCustomerKyc can fill
            // it from the CRM record.
            binding.idTypeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(this.initiatorMsisdn)) {
                // 按发起方号码查询 CRM 中的 KYC 信息
                KycRegisterPoller kycPresenter = (KycRegisterPoller) this.presenter;
                String msisdn = this.initiatorMsisdn;
                HashMap<String, Object> map = new HashMap<>();
                map.put("initiatorMsisdn", msisdn);
                kycPresenter.subscribe(ApiClient.createService().getCustomerKycFromCrm(map),
                        new PresenterCallback(kycPresenter, (LoginCallback) kycPresenter.view, 1));
            }
        }
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.login_other_information));
        binding.nextButton.setOnClickListener(new NextClickListener(this, 1));
    }

    @Override
    public final ViewBinding inflateBinding() {
        binding = ActivityRegisterInputInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void showCustomerKyc(QetCustomerKycFromCrmResp resp) {
        // Only a reply whose flag is exactly the string "true" fills the form. A null reply or any
        // other flag value leaves every field untouched.
        if (resp != null && "true".equals(resp.getIsRegisteredInCRM())) {
            binding.firstNameEdit.setText(resp.getFirstName());
            binding.middleNameEdit.setText(resp.getMiddleName());
            binding.middleLastNameEdit.setText(resp.getLastName());
            // Reapplies the lock after setText, so in quick-create mode the filled names cannot be
            // edited.
            binding.firstNameEdit.inputContainer.editText.setEnabled(!quickCreate);
            binding.middleNameEdit.inputContainer.editText.setEnabled(!quickCreate);
            binding.middleLastNameEdit.inputContainer.editText.setEnabled(!quickCreate);
            // getIdDetail is dereferenced without a check, so the reply must carry an ID detail.
            // The ID type is taken only when the dictionary has a name for its value.
            if (!TextUtils.isEmpty(resp.getIdDetail().getIdTypeValue())) {
                final String idName = DataSelector.getNameByValue(dataDictJson,
                        resp.getIdDetail().getIdTypeValue(), "idType");
                if (!TextUtils.isEmpty(idName)) {
                    this.selectedIdType = resp.getIdDetail().getIdTypeValue();
                    binding.idTypeValueLayout.setText(idName);
                }
            }
            String idno = resp.getIdDetail().getIdNumber();
            binding.idNumberEdit.setText(idno);
            // The ID number from CRM is always locked, in either mode.
            binding.idNumberEdit.inputContainer.editText.setEnabled(false);
            if (!TextUtils.isEmpty(resp.getGender())) {
                String gender = resp.getGender();
                // 按 crmKey 在字典中查找性别名称
                String genderName = "";
                // The search stops at the first entry whose crmKey matches. If none matches or the
                // JSON fails to parse, genderName stays empty and the gender row is left
                // unchanged.
                try {
                    JSONArray jsonArray = new JSONObject(dataDictJson).getJSONArray("gender");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        if (TextUtils.equals(object.getString("crmKey"), gender)) {
                            genderName = object.getString("name");
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    Logger.logError();
                }
                if (!TextUtils.isEmpty(genderName)) {
                    binding.genderLayout.setText(genderName);
                    // The stored value depends on the raw CRM code, not on the dictionary match.
                    // For example, "1" gives "Male", and any other non-empty code such as "2"
                    // gives "Female".
                    this.selectedGenderValue = "1".equals(resp.getGender()) ? "Male" : "Female";
                }
            }
            if (!TextUtils.isEmpty(resp.getNationality())) {

                final String nationality = DataSelector.getNameByValue(dataDictJson,
                        resp.getNationality(),
                        "nationality");
                if (!TextUtils.isEmpty(nationality)) {
                    binding.nationLayout.setText(nationality);
                    this.selectedNationalityValue = resp.getNationality();
                }
            }
            String dateOfBirth = resp.getDateOfBirth();
            // 格式化出生日期 (输入格式: yyyyMMdd -> 输出格式: yyyy-MM-dd)
            if (!TextUtils.isEmpty(dateOfBirth)) {
                // Only an 8-character value is reformatted. For example, "19900115" becomes
                // "1990-01-15", while a value of any other length is shown as it came.
                if (dateOfBirth.length() == 8) {
                    dateOfBirth = dateOfBirth.substring(0, 4) + "-" + dateOfBirth.substring(4, 6) + "-" + dateOfBirth.substring(6, 8);
                }
                binding.birthdayLayout.setText(dateOfBirth);
            }
            // The kebele is set even when the reply has none.
            binding.idTypeWkElebeEdit.setText(resp.getKebele());
        }
    }

    @Override
    public final Presenter createPresenter() {
        return new KycRegisterPoller(this);
    }

    @Override
    public final void onMessage(final String message) {
        // Each call creates a new dialog and overwrites the field, so onFailure dismisses only the
        // most recent one.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onFailure(final String message) {
        // This expects onMessage to have run first. Otherwise loadingDialog is still null here.
        loadingDialog.dismiss();
    }

    public final void scrollToView(View view) {
        // Posting defers the scroll work until the scroll view's queue runs it, after the current
        // UI work has finished.
        binding.nrcScrollView.post(new MultiTaskRunnable(0, this, view));
    }

    @Override
    public final void onBackPressed() {
        // The draft is saved before super.onBackPressed closes the screen, under the key that
        // initData reads back. In quick-create mode nothing is saved.
        if (!quickCreate) {
            RegisterEntity registerEntity = new RegisterEntity();
            registerEntity.setFirstName(binding.firstNameEdit.getText());
            registerEntity.setMiddleName(binding.middleNameEdit.getText());
            registerEntity.setLastName(binding.middleLastNameEdit.getText());
            registerEntity.setGender(binding.genderLayout.getText());
            registerEntity.setDateOfBirth(binding.birthdayLayout.getText());
            registerEntity.setRegion(binding.regionLayout.getText());
            registerEntity.setCity(binding.zoneCityLayout.getText());
            registerEntity.setWoreda(binding.woredaLayout.getText());
            registerEntity.setKebele(binding.idTypeWkElebeEdit.getText());
            registerEntity.setHomeNo(binding.idTypeWkHomeNoEdit.getText());
            registerEntity.setNationality(binding.nationLayout.getText());
            registerEntity.setInvationcode(binding.idTypeInvalidCodeEdit.getText());
            registerEntity.setTinNumber(binding.tinNumberEdit.getText());
            registerEntity.setSelectGenderValue(selectedGenderValue);
            registerEntity.setSelectnationalityValue(selectedNationalityValue);
            registerEntity.setSelectregionValue(addressPicker.regionCode);
            registerEntity.setSelectcityValue(addressPicker.regionName);
            registerEntity.setSelecZoneValue(addressPicker.cityCode);
            PreferenceStore.getInstance("");
            PreferenceStore.putObject(registerEntity, "registerentity");
        }
        super.onBackPressed();
    }

    @Override
    public final void onKycRegistered(AsyncRegisterWithKycResp resp) {
        // Only this exact review forward goes through Router. Any other forward opens
        // activeConsumer, with initiatorMsisdn read from preferences rather than from this
        // screen's field.
        if (TextUtils.equals("native://app/loginModule/review", resp.getForward())) {
            Router.navigate(null, resp.getForward(), null, null);
        } else {
            ARouter.getInstance();
            ARouter.getInstance().build("/loginModule/activeConsumer")
                    .withString("initiatorMsisdn", PreferenceStore.getInstance("").getString2("initiatorMsisdn"))
                    .navigation();
            ToastUtils2.show(1, getString(R.string.successfully_registered_your_default_pin_is_sent_to_you));
        }
        // After either branch, the earlier registration screens and this one are closed, so back
        // navigation does not return into the finished flow.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(QuickRegisterActivity.class);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(CodeOfRegisterActivity.class);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(RegisterNrcVerifyOldKycActivity.class);
        this.finish();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {}

    @Override
    public final void showDataDict(DataDictResp dataDictResp) {

    }

    @Override
    public final void onDismiss() {}
}
