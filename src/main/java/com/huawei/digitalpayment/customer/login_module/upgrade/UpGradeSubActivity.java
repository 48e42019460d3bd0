/*
 * Collects the second page of an account upgrade form: name, gender, birth date, address and
 * nationality rows. initData reads idType and idNumber from the launching intent, loads
 * nationality data, and picks a cached field-config object by idType. That object decides which
 * rows are shown and sets their prefilled values, regex rules and error tips. For id type "17" the
 * fields are shown read-only; for any other id type, pickers are attached to the address and
 * nationality fields. Address and nationality entries are saved to PreferenceStore under
 * "upgradeentity" when the user goes back, and initData restores them afterwards. The
 * UpgradePresenter drives the loading dialog and the move to the success screen.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import app.jsbridge.Presenter;
import app.util3.AreaDataLoader;
import app.util3.PreferenceStore;
import app.debugger.ActionClickListener;
import app.ui.handlers.SheetActionClickListener;
import app.ui.actions.ViewActionClickListener;
import app.checkout.ClickHandler;
import region2.RegionPickerController;
import upgrade2.UpgradePresenter;
import upgrade2.UpgradeView;
import util.resource.DataSelector;
import logging.Logger;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.bean.RegisterEntity;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityUpgradeTwoBinding;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Serves as the UpgradeView for the presenter built in createPresenter, which calls back into
 * onMessage, onFailure and dismissUpgrade.
 */
public class UpGradeSubActivity extends BaseMvpActivity implements UpgradeView, View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Assigned in inflateBinding; initView, initData, scrollToView and onBackPressed all reach
     * views through it, so they rely on inflateBinding having run first.
     */
    public ActivityUpgradeTwoBinding binding;
    /**
     * Replaced in initData by the intent extra, which can be null. Every check is written as
     * "17".equals(idType), so a null id type takes the non-"17" branch.
     */
    public String idType = "";
    public String idNumber = "";
    /**
     * Its regionCode, regionName and cityCode are prefilled from the config, overwritten by a
     * restored entity, and written back out in onBackPressed.
     */
    public RegionPickerController addressPicker;
    /**
     * Stays null until onMessage creates it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Holds the nationality value, not its display name. The display name is looked up from
     * nationalityData with DataSelector.
     */
    public String selectedNationality;
    public int selectedIndex = -1;

    /**
     * the current nationalities data, to show user to choose
     */
    public String[] nationalities;
    /**
     * all nationality data
     */
    public String nationalityData;
    /**
     * Loaded in initData; when it is null the whole row-configuration block is skipped and rows
     * keep their layout defaults.
     */
    public RegisterVerifySmsResp.FieldValidateConfigs fieldConfigs;

    @Override
    public final ViewBinding inflateBinding() {
        // Stores the inflated binding in the field and returns it in one expression.
        return binding = ActivityUpgradeTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.login_other_information));
        binding.btnNext.setOnClickListener(new KycNextClickListener(this));
    }

    @Override
    public final void initData() {
        // getStringExtra returns null when the launching intent did not carry this extra.
        idType = getIntent().getStringExtra("idType");
        idNumber = getIntent().getStringExtra("idNumber");
        // The picker receives the three address views in the order woreda, zone/city, region.
        addressPicker = new RegionPickerController(this, binding.inputphoneEdtWoreda, binding.inputphoneEdtZonecity, binding.inputphoneEdtGenderregion);
        // Provinces are loaded only for non-"17" id types; for "17" the address fields are
        // disabled further down and no picker listeners are attached.
        if (!"17".equals(idType)) {
            addressPicker.regionViewModel.loadProvinces();
        }
        // load all nationality data
        try {
            getApplicationContext();
            // If this throws IOException, nationalityData stays null, and the nationality lookups
            // below still run against that null value.
            nationalityData = AreaDataLoader.loadAreaData();
        } catch (IOException e) {
            e.getMessage();
            Logger.error();
        }
        // get nationality array from data
        nationalities = DataSelector.getNames(nationalityData, "nationality");
        /**
         * get Feild config info from local cache
         *
         */
        if ("17".equals(idType)) {
            // A getInstance("") call comes before each static getObject and putObject in this
            // class; new reads or writes should keep the same pattern.
            PreferenceStore.getInstance("");
            // The key depends on idType: "upgraderexpnid" for "17" and "upgraderexp" otherwise.
            // The two flows therefore read separate cached configs.
            fieldConfigs = PreferenceStore.getObject(RegisterVerifySmsResp.FieldValidateConfigs.class, "upgraderexpnid");
        } else {
            PreferenceStore.getInstance("");
            fieldConfigs = PreferenceStore.getObject(RegisterVerifySmsResp.FieldValidateConfigs.class, "upgraderexp");
        }
        if (fieldConfigs != null) {
            /**
             *FirstName
             */
            if ("17".equals(idType)) {
                // The first, middle and last name rows are configured only for id type "17". For
                // each, a present entry makes the row visible, applies its pattern and desc as
                // regex and error tips, locks editing, and prefills a non-empty value.
                RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc firstName = fieldConfigs.getFirstName();
                if (firstName != null) {
                    binding.clFirstName.setVisibility(View.VISIBLE);
                    binding.etFirstNameValue.setRegEx(firstName.getPattern());
                    binding.etFirstNameValue.setErrorTips(firstName.getDesc());
                    binding.etFirstNameValue.inputContainer.editText.setEnabled(false);
                    if (!TextUtils.isEmpty(firstName.getValue())) {
                        binding.etFirstNameValue.setText(firstName.getValue());
                    }
                } else {
                    binding.clFirstName.setVisibility(View.GONE);
                }
            }

            /**
             *MiddleName
             */
            if ("17".equals(idType)) {
                RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc middleName = fieldConfigs.getMiddleName();
                if (middleName != null) {
                    binding.clMiddleName.setVisibility(View.VISIBLE);
                    binding.etMiddleNameValue.setRegEx(middleName.getPattern());
                    binding.etMiddleNameValue.setErrorTips(middleName.getDesc());
                    binding.etMiddleNameValue.inputContainer.editText.setEnabled(false);
                    if (!TextUtils.isEmpty(middleName.getValue())) {
                        binding.etMiddleNameValue.setText(middleName.getValue());
                    }
                } else {
                    binding.clMiddleName.setVisibility(View.GONE);
                }
            }
            /**
             * last name
             */
            if ("17".equals(idType)) {
                RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc lastName = fieldConfigs.getLastName();
                if (lastName != null) {
                    binding.clLastName.setVisibility(View.VISIBLE);
                    binding.etLastNameValue.setRegEx(lastName.getPattern());
                    binding.etLastNameValue.setErrorTips(lastName.getDesc());
                    binding.etLastNameValue.inputContainer.editText.setEnabled(false);
                    if (!TextUtils.isEmpty(lastName.getValue())) {
                        binding.etLastNameValue.setText(lastName.getValue());
                    }
                } else {
                    binding.clLastName.setVisibility(View.GONE);
                }
            }

            /**
             * gender
             */
            if ("17".equals(idType)) {
                // Gender gets no regex; only its value is copied when it is non-empty.
                RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc gender = fieldConfigs.getGender1();
                if (gender != null) {
                    binding.clGender.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(gender.getValue())) {
                        binding.tvGenderValue.setText(gender.getValue());
                    }
                } else {
                    binding.clGender.setVisibility(View.GONE);
                }
            }
            /**
             * birthday
             */
            if ("17".equals(idType)) {
                RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc birthDay = fieldConfigs.getDateOfBirth1();
                if (birthDay != null) {
                    binding.clDateOfBirth.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(birthDay.getValue())) {
                        String birStr = birthDay.getValue();
                        // An input such as "19900521" parses to a Date and is shown as
                        // "1990-05-21". On a parse failure the stack trace is printed, date stays
                        // null, and the row remains visible with empty text.
                        DateFormat formatter = TimeUtils.getSafeDateFormat("yyyyMMdd");
                        Date date = null;
                        try {
                            date = formatter.parse(birStr);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (date != null) {
                            birStr = TimeUtils.date2String(date, "yyyy-MM-dd");
                            binding.tvDateOfBirthValue.setText(birStr);
                        }
                    }
                } else {
                    binding.clDateOfBirth.setVisibility(View.GONE);
                }
            }
            /**
             * region
             */
            RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc regionConfig = fieldConfigs.getRegion1();
            // The region value goes into addressPicker.regionCode, and its display text, if any,
            // fills the field.
            if (regionConfig == null) {
                binding.clOne.setVisibility(View.GONE);
            } else {
                binding.clOne.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(regionConfig.getValue())) {
                    addressPicker.regionCode = regionConfig.getValue();
                    String sNam = regionConfig.getDisplay();
                    if (!TextUtils.isEmpty(sNam)) {
                        binding.inputphoneEdtGenderregion.setText(sNam);
                    }
                }
            }
            /**
             * zone / sub city
             */
            RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc zoneConfig = fieldConfigs.getSubCity1();
            if (zoneConfig == null) {
                binding.clTwo.setVisibility(View.GONE);
            } else {
                binding.clTwo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(zoneConfig.getValue())) {
                    // The zone/sub-city value is stored in regionName. onBackPressed saves it as
                    // selectcityValue and initData restores it from there, so this mapping must
                    // stay the same on both sides.
                    addressPicker.regionName = zoneConfig.getValue();
                    String sdisnam = zoneConfig.getDisplay();
                    if (!TextUtils.isEmpty(sdisnam)) {
                        binding.inputphoneEdtZonecity.setText(sdisnam);
                    }
                }
            }
            /**
             * woreda
             */
            RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc worediConfig = fieldConfigs.getWoreda1();
            if (worediConfig == null) {
                binding.clThree.setVisibility(View.GONE);
            } else {
                binding.clThree.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(worediConfig.getValue())) {
                    // The woreda value is stored in cityCode, which onBackPressed saves as
                    // selecZoneValue.
                    addressPicker.cityCode = worediConfig.getValue();
                    String workdisnam = worediConfig.getDisplay();
                    if (!TextUtils.isEmpty(workdisnam)) {
                        binding.inputphoneEdtWoreda.setText(workdisnam);
                    } else {
                        // With an empty display text, the field shows whatever cityName the picker
                        // holds at this point.
                        binding.inputphoneEdtWoreda.setText(addressPicker.cityName);
                    }
                }
            }

            /**
             * KEBELE
             */
            RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc kebeleConfig = fieldConfigs.getKebele1();
            if (kebeleConfig == null) {
                binding.clFour.setVisibility(View.GONE);
            } else {
                // Regex and error tips are applied whenever the entry exists. Editing is locked
                // only for id type "17" and only when a value was prefilled.
                binding.idtypetexwkelebe.setRegEx(kebeleConfig.getPattern());
                binding.idtypetexwkelebe.setErrorTips(kebeleConfig.getDesc());
                binding.clFour.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(kebeleConfig.getValue())) {
                    binding.idtypetexwkelebe.setText(kebeleConfig.getValue());
                    if ("17".equals(idType)) {
                        binding.idtypetexwkelebe.inputContainer.editText.setEnabled(false);
                    }
                }
            }
            /**
             * HOMENO
             */
            RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc homeNoConfig = fieldConfigs.getHomeNo1();
            if (homeNoConfig == null) {
                binding.clFive.setVisibility(View.GONE);
            } else {
                // Works like kebele: validation is always applied, and the field is locked only
                // for "17" with a prefilled value.
                binding.idtypetexwkhomeno.setRegEx(homeNoConfig.getPattern());
                binding.idtypetexwkhomeno.setErrorTips(homeNoConfig.getDesc());
                binding.clFive.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(homeNoConfig.getValue())) {
                    binding.idtypetexwkhomeno.setText(homeNoConfig.getValue());
                    if ("17".equals(idType)) {
                        binding.idtypetexwkhomeno.inputContainer.editText.setEnabled(false);
                    }
                }
            }

            /**
             * nationality
             */
            RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc nationalityConfig = fieldConfigs.getNationality1();
            if (nationalityConfig == null) {
                binding.clSix.setVisibility(View.GONE);
            } else {
                binding.clSix.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(nationalityConfig.getValue())) {
                    // Needs both a non-empty value and loaded nationality data.
                    // selectedNationality is set even when the display-name lookup returns empty,
                    // in which case the field text is left unchanged.
                    if (nationalityData != null) {
                        selectedNationality = nationalityConfig.getValue();
                        String naString = DataSelector.getNameByValue(nationalityData, selectedNationality, "nationality");
                        if (!TextUtils.isEmpty(naString)) {
                            binding.inputphoneEdtNation.setText(naString);
                        }
                    }
                }
            }
        }
        /**
         * init event click
         */
        if (!"17".equals(idType)) {
            // Only non-"17" id types get a nationality picker; for "17" the field is disabled just
            // below.
            binding.inputphoneEdtNation.setOnClickListener(new ActionClickListener(this, 3));
        }
        /**
         * for id type 17 these fields are not editable
         */
        if ("17".equals(idType)) {
            // These are disabled unconditionally, even when the config left the rows empty or
            // hidden.
            binding.tvGenderValue.setEnabled(false);
            binding.tvDateOfBirthValue.setEnabled(false);
            binding.inputphoneEdtNation.setEnabled(false);
            binding.inputphoneEdtGenderregion.setEnabled(false);
            binding.inputphoneEdtZonecity.setEnabled(false);
            binding.inputphoneEdtWoreda.setEnabled(false);
        } else {
            binding.inputphoneEdtGenderregion.setOnClickListener(new SheetActionClickListener(this, 5));
            binding.inputphoneEdtZonecity.setOnClickListener(new ViewActionClickListener(this, 3));
            binding.inputphoneEdtWoreda.setOnClickListener(new ClickHandler(this, 4));
        }
        /**
         * restore the entity saved when leaving the page
         */
        PreferenceStore.getInstance("");
        // The entity is applied after the config, so its saved texts and codes overwrite the
        // config-prefilled values, including those in fields that are disabled for id type "17".
        RegisterEntity entity = PreferenceStore.getObject(RegisterEntity.class, "upgradeentity");
        if (entity != null) {
            binding.idtypetexwkelebe.setText(entity.getKebele());
            binding.inputphoneEdtNation.setText(entity.getNationality());
            binding.idtypetexwkhomeno.setText(entity.getHomeNo());
            binding.inputphoneEdtGenderregion.setText(entity.getRegion());
            binding.inputphoneEdtZonecity.setText(entity.getCity());
            binding.inputphoneEdtWoreda.setText(entity.getWoreda());
            selectedNationality = entity.getSelectnationalityValue();
            addressPicker.regionCode = entity.getSelectregionValue();
            addressPicker.regionName = entity.getSelectcityValue();
            addressPicker.cityCode = entity.getSelecZoneValue();
        }
    }

    @Override
    public final void onFailure(String str) {
        // Dismisses the dialog that onMessage created, so onMessage must have run before this is
        // called.
        loadingDialog.dismiss();
    }

    @Override
    public final void onMessage(String str) {
        // Every call creates a fresh dialog and replaces the stored reference, so onFailure only
        // dismisses the latest one.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void showUpgrade(UpgradeRep rep) {

    }

    @Override
    public final void dismissUpgrade() {
        // The "isNational" extra is added only for id type "17"; for any other id type the success
        // screen receives no such extra.
        Intent intent = new Intent(this, UpgradeSuccessActivity.class);
        if ("17".equals(idType)) {
            intent.putExtra("isNational", true);
        }
        startActivity(intent);
    }

    /**
     * view.getY() is measured from the view's parent, so the scroll lands on the view when that
     * parent is the scroll view's content.
     */
    public final void scrollToView(View view) {
        // Posting delays the scroll until queued layout work has run, so getY reflects the
        // laid-out position. scrollTo moves to this offset regardless of the current scroll position.
        binding.nrcscrollview.post(() -> {
            binding.nrcscrollview.invalidate();
            this.binding.nrcscrollview.scrollTo(0, (int) view.getY());
        });
    }

    @Override
    public final void onDismiss() {

    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

    }


    /**
     * The state is saved before super.onBackPressed so it is already stored when the page is
     * reopened. Current field text is stored as entered, with no validation.
     */
    @Override
    public final void onBackPressed() {
        /**
         * save the entered address so it can be restored later
         */
        RegisterEntity entity = new RegisterEntity();
        // Each setter here mirrors a getter used in the restore block of initData; a field added
        // to one side must be added to the other.
        entity.setRegion(binding.inputphoneEdtGenderregion.getText());
        entity.setCity(binding.inputphoneEdtZonecity.getText());
        entity.setWoreda(binding.inputphoneEdtWoreda.getText());
        entity.setKebele(binding.idtypetexwkelebe.getText());
        entity.setHomeNo(binding.idtypetexwkhomeno.getText());
        entity.setNationality(binding.inputphoneEdtNation.getText());
        entity.setSelectnationalityValue(selectedNationality);
        entity.setSelectregionValue(addressPicker.regionCode);
        entity.setSelectcityValue(addressPicker.regionName);
        entity.setSelecZoneValue(addressPicker.cityCode);
        PreferenceStore.getInstance("");
        // Uses the same "upgradeentity" key that initData reads, and overwrites any earlier saved
        // entity.
        PreferenceStore.putObject(entity, "upgradeentity");
        super.onBackPressed();
    }

    @Override
    public final Presenter createPresenter() {
        // The presenter receives this activity as its view, which routes its callbacks to the
        // methods above.
        return new UpgradePresenter(this);
    }
}
