/*
 * Drives an account upgrade screen that collects an ID type, an ID number and up to three ID
 * photos, or, for ID type "17", an ID number confirmed with a verification code. initView clears
 * values cached by earlier visits, loads the language-specific ID type list from a raw resource
 * and asks the presenter for the customer's KYC list. showUpgrade then takes the returned field
 * configuration and decides which sections appear and which listeners are set. In bind mode, or
 * for a customer not at level "1", the type is fixed to "17". Helper listener classes read and
 * write the shared public fields, and every helper that touches fieldValidateConfigs needs
 * showUpgrade to have stored a non-null value first.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.action.ActionClickListener;
import app.api.ApiClient;
import app.chat2.CloseClickListener;
import app.click.ShowMoreClickListener;
import app.dialogs.DialogActionListener;
import app.dialogs.SimpleActionListener;
import app.jsbridge.Presenter;
import app.listeners.ActionClickListener2;
import logging.Logger;
import app.login.callback.LoginCallback;
import observer.ResponseObserver;
import app.photo.PhotoOptions;
import app.security.UserCache;
import guard.ClickGuard;
import app.util3.PreferenceStore;
import app.util3.ZipCallback;
import ui.textwatch.TextWatcherAdapter;
import util.resource.DataSelector;
import upgrade2.UpgradePresenter;
import upgrade2.UpgradeView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityUpgradeBinding;
import com.huawei.digitalpayment.customer.login_module.register.viewmodel.QuickRegisterViewModel;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.PicSelectDialog;

import java.io.IOException;
import java.util.HashMap;

@Route(path = "/loginModule/upgradeLevelNormal")
public class UpgradeActivity extends BaseMvpActivity implements UpgradeView {
    /**
     * Filled from the "isBind" Intent extra by the generated ARouter injector; it stays false when
     * the extra is missing, because the field's own value is the fallback.
     */
    @Autowired
    boolean isBind;
    /**
     * Created anew by each onMessage call; onFailure dismisses whichever instance was stored last.
     */
    public LoadingDialog loadingDialog;
    public AlertDismissListener idTypeDialogListener;
    public ActivityUpgradeBinding binding;
    /**
     * The photo paths start as empty strings, not null.
     */
    public String nrcFrontPath = "", nrcBackPath = "", personalPhotoPath = "";
    public static final int REQUEST_CODE_NONE = 0;
    /**
     * Stays -1 until the user picks from the ID type dialog; it is passed to that dialog as the
     * current choice.
     */
    public int selectedIdTypeIndex = -1;
    /**
     * Null until showUpgrade receives a response that carries a config; the visibility and input
     * helpers dereference it without a check.
     */
    public RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;
    /**
     * ID type code kept as a string: "17" switches to the ID-number-plus-code flow, while "1" and
     * "3" have no back photo.
     */
    public String selectedIdType;
    public String[] idTypeLabels;
    /**
     * Reset to null whenever the ID number text changes, so the verify button needs a fresh
     * verification after every edit.
     */
    public String verifiedIdNumber;
    /**
     * Set true by showUpgrade when it picks a type other than "1" or "3"; cleared for those types
     * and when the config has no back photo entry.
     */
    public boolean isIdBackPhotoRequired=false;


    public QuickRegisterViewModel quickRegisterViewModel;
    /**
     * True only when the cached customer level is exactly "1".
     */
    public boolean isUpgradedLevel;
    public boolean isVerified;
    public boolean isSubmitting;
    /**
     * Raw text of the language-specific ID type resource; it stays null if the read fails, and
     * showUpgrade then leaves the type label unset.
     */
    public String idTypeConfig;
    public boolean isLoaded;
    public String phoneNumber;


    @Override
    public final void initView() {
        super.initView();
        // Bind mode and upgrade mode differ in the toolbar title.
        if (isBind) {
            setToolbarTitle(getString(R.string.bind_national_id));
        } else {
            setToolbarTitle(getString(R.string.upgrade_level));
        }
        // Removes the cached upgrade configs and blanks the three photo keys so nothing from an
        // earlier visit is reused; showUpgrade writes "upgraderexp" again once the response
        // arrives.
        PreferenceStore.getInstance("").remove2("upgraderexp");
        PreferenceStore.getInstance("").remove2("upgraderexpnid");
        PreferenceStore.getInstance("").remove2("upgradeentity");
        PreferenceStore.getInstance("").putString2("nrcFront", "", false);
        PreferenceStore.getInstance("").putString2("nrcBack", "", false);
        PreferenceStore.getInstance("").putString2("prersonalPhoto", "", false);
        // Only the level string "1" counts as upgraded; any other value, including null, gives
        // false.
        isUpgradedLevel = "1".equals(UserCache.getCustomer().getCustomerLevel());
        try {
            int fileName;
            // The languages om, ti, am and so each have their own file, and every other language,
            // English included, falls back to the English file.
            switch (LanguageUtils.getInstance().getCurrentLang()) {
                case "om":
                    fileName = com.huawei.digitalpayment.customer.baselib.R.raw.new_area_om;
                    break;
                case "ti":
                    fileName = com.huawei.digitalpayment.customer.baselib.R.raw.new_area_ti;
                    break;
                case "am":
                    fileName = com.huawei.digitalpayment.customer.baselib.R.raw.new_area_am;
                    break;
                case "so":
                    fileName = com.huawei.digitalpayment.customer.baselib.R.raw.new_area_so;
                    break;
                default:
                    fileName = com.huawei.digitalpayment.customer.baselib.R.raw.new_area_en;
            }
            idTypeConfig = ZipCallback.readRawResource(fileName);
        } catch (Exception e) {
            // A failed read is only logged, and the screen goes on loading with idTypeConfig left
            // null.
            e.getMessage();
            Logger.logError();
        }
        // These are the display names of the "idType" entries, which the selection dialog lists.
        idTypeLabels = DataSelector.getNames(idTypeConfig, "idType");
        idTypeDialogListener = new AlertDismissListener(this, 0);
        HashMap<String, Object> params = new HashMap<>();
        // The phone number from the most recent login identifies the customer in the KYC list
        // request as initiatorMsisdn.
        phoneNumber=PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        params.put("initiatorMsisdn",phoneNumber);
        // The cast relies on createPresenter returning an UpgradePresenter; the response goes to a
        // ResponseObserver built on that presenter and its view.
        Presenter upgradePresenter = (UpgradePresenter) presenter;
        upgradePresenter.request(ApiClient.createService().queryCustomerL3KycList(params),
                new ResponseObserver(upgradePresenter, (LoginCallback) upgradePresenter.view, 1));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_upgrade, null, false);
        // Holds the id being looked up, so after a break it names the first view that is missing.
        int id;
        // every required child view must exist, otherwise the id of the first missing one is reported
        missingId:
        {
            // Views are checked in a fixed order, and the first null lookup jumps out of the
            // labeled block with id still set to that view's id; the block only ends normally by
            // returning.
            id = R.id.btn_get_code;
            LoadingButton btnGetCode = ViewBindings.findChildViewById(view, id);
            if (btnGetCode == null) {
                break missingId;
            }
            id = R.id.btn_next;
            LoadingButton btnNext = ViewBindings.findChildViewById(view, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.btn_verify_code;
            LoadingButton btnVerifyCode = ViewBindings.findChildViewById(view, id);
            if (btnVerifyCode == null) {
                break missingId;
            }
            id = R.id.clOne;
            ConstraintLayout clOne = ViewBindings.findChildViewById(view, id);
            if (clOne == null) {
                break missingId;
            }
            id = R.id.clThree;
            ConstraintLayout clThree = ViewBindings.findChildViewById(view, id);
            if (clThree == null) {
                break missingId;
            }
            id = R.id.clTwo;
            ConstraintLayout clTwo = ViewBindings.findChildViewById(view, id);
            if (clTwo == null) {
                break missingId;
            }
            id = R.id.cl_verify_code;
            RoundConstraintLayout clVerifyCode = ViewBindings.findChildViewById(view, id);
            if (clVerifyCode == null) {
                break missingId;
            }
            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(view, id);
            if (etVerifyCode == null) {
                break missingId;
            }
            id = R.id.inputIdType;
            NormalTextLayout inputIdType = ViewBindings.findChildViewById(view, id);
            if (inputIdType == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_back_backgroud;
            ImageView ivBackBackgroud = ViewBindings.findChildViewById(view, id);
            if (ivBackBackgroud == null) {
                break missingId;
            }
            id = R.id.iv_front;
            ImageView ivFront = ViewBindings.findChildViewById(view, id);
            if (ivFront == null) {
                break missingId;
            }
            id = R.id.iv_front_backgroud;
            ImageView ivFrontBackgroud = ViewBindings.findChildViewById(view, id);
            if (ivFrontBackgroud == null) {
                break missingId;
            }
            id = R.id.iv_frontback;
            ImageView ivFrontback = ViewBindings.findChildViewById(view, id);
            if (ivFrontback == null) {
                break missingId;
            }
            id = R.id.iv_frontphoto;
            ImageView ivFrontphoto = ViewBindings.findChildViewById(view, id);
            if (ivFrontphoto == null) {
                break missingId;
            }
            id = R.id.iv_frontright;
            ImageView ivFrontright = ViewBindings.findChildViewById(view, id);
            if (ivFrontright == null) {
                break missingId;
            }
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(view, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.iv_photo_backgroud;
            ImageView ivPhotoBackgroud = ViewBindings.findChildViewById(view, id);
            if (ivPhotoBackgroud == null) {
                break missingId;
            }
            id = R.id.nrcscrollview;
            ScrollView nrcscrollview = ViewBindings.findChildViewById(view, id);
            if (nrcscrollview == null) {
                break missingId;
            }
            id = R.id.rl_back;
            ConstraintLayout rlBack = ViewBindings.findChildViewById(view, id);
            if (rlBack == null) {
                break missingId;
            }
            id = R.id.rl_backtext;
            ConstraintLayout rlBacktext = ViewBindings.findChildViewById(view, id);
            if (rlBacktext == null) {
                break missingId;
            }
            id = R.id.rl_front;
            ConstraintLayout rlFront = ViewBindings.findChildViewById(view, id);
            if (rlFront == null) {
                break missingId;
            }
            id = R.id.rl_fronttext;
            ConstraintLayout rlFronttext = ViewBindings.findChildViewById(view, id);
            if (rlFronttext == null) {
                break missingId;
            }
            id = R.id.rl_photo;
            ConstraintLayout rlPhoto = ViewBindings.findChildViewById(view, id);
            if (rlPhoto == null) {
                break missingId;
            }
            id = R.id.rl_phototext;
            ConstraintLayout rlPhototext = ViewBindings.findChildViewById(view, id);
            if (rlPhototext == null) {
                break missingId;
            }
            id = R.id.tv_id_back;
            TextView tvIdBack = ViewBindings.findChildViewById(view, id);
            if (tvIdBack == null) {
                break missingId;
            }
            id = R.id.tv_id_font;
            TextView tvIdFont = ViewBindings.findChildViewById(view, id);
            if (tvIdFont == null) {
                break missingId;
            }
            id = R.id.tv_id_font_photo;
            TextView tvIdFontPhoto = ViewBindings.findChildViewById(view, id);
            if (tvIdFontPhoto == null) {
                break missingId;
            }
            id = R.id.tv_id_no;
            TextView tvIdNo = ViewBindings.findChildViewById(view, id);
            if (tvIdNo == null) {
                break missingId;
            }
            id = R.id.tv_id_type;
            TextView tvIdType = ViewBindings.findChildViewById(view, id);
            if (tvIdType == null) {
                break missingId;
            }
            id = R.id.tv_id_xing;
            TextView tvIdXing = ViewBindings.findChildViewById(view, id);
            if (tvIdXing == null) {
                break missingId;
            }
            id = R.id.tv_id_xingone;
            TextView tvIdXingone = ViewBindings.findChildViewById(view, id);
            if (tvIdXingone == null) {
                break missingId;
            }
            id = R.id.tv_id_xingthree;
            TextView tvIdXingthree = ViewBindings.findChildViewById(view, id);
            if (tvIdXingthree == null) {
                break missingId;
            }
            id = R.id.tv_verify_code;
            TextView tvVerifyCode = ViewBindings.findChildViewById(view, id);
            if (tvVerifyCode == null) {
                break missingId;
            }
            id = R.id.upgrade_id_number;
            NormalEditText upgradeIdNumber = ViewBindings.findChildViewById(view, id);
            if (upgradeIdNumber == null) {
                break missingId;
            }
            // The binding is stored in the field as well as returned, and that field is how the
            // listener and visibility methods reach the views.
            return binding = new ActivityUpgradeBinding((ConstraintLayout) view,
                    btnGetCode, btnNext, btnVerifyCode, clOne,
                    clThree, clTwo, etVerifyCode, inputIdType, ivBack,
                    ivBackBackgroud, ivFront, ivFrontBackgroud, ivFrontback, ivFrontphoto,
                    ivFrontright, ivPhoto, ivPhotoBackgroud, nrcscrollview, rlBack,
                    rlBacktext, rlFront, rlFronttext, rlPhoto,
                    rlPhototext, tvIdXingone, upgradeIdNumber);
        }
        // getResourceName gives the full package:id/name form, so a missing btn_next yields a
        // message ending in id/btn_next.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // The ViewModel is scoped to this activity and outlives configuration changes; both
        // observers use the activity as lifecycle owner, so they get updates only while it is
        // started and are removed when it is destroyed.
        quickRegisterViewModel = new ViewModelProvider(this).get(QuickRegisterViewModel.class);
        quickRegisterViewModel.quickRegisterResult.observe(this, new MultiCaseObserver(this, 0));
        quickRegisterViewModel.nationalDataKycResult.observe(this, new UpgradeLiveDataObserver(this, 0));
    }

    @Override
    public final Presenter createPresenter() {
        // initView casts presenter to UpgradePresenter, so this must keep returning that type.
        return new UpgradePresenter(this);
    }

    @Override
    public final void onMessage(String message) {
        // Each call creates and shows a new dialog, and only the latest one is kept in the field.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onFailure(String message) {
        loadingDialog.dismiss();
    }

    public final void setClickListeners() {
        // btnNext always gets its listener; the other listeners depend on the ID type and the
        // mode.
        binding.btnNext.setOnClickListener(new CloseClickListener(this, 2));
        // Any type other than "17" lets the user change the type and pick front, back and personal
        // photos.
        if (!"17".equals(selectedIdType)) {
            binding.inputIdType.setOnClickListener(new ShowMoreClickListener(this, 1));
            binding.rlFront.setOnClickListener(new DialogActionListener(this, 2));
            binding.rlBack.setOnClickListener(new ActionClickListener(this, 3));
            binding.rlPhoto.setOnClickListener(new ActionClickListener2(this, 2));
        } else if (!isBind && isUpgradedLevel) {
            binding.inputIdType.setOnClickListener(new SimpleActionListener(this, 1));
            binding.rlFront.setOnClickListener(null);
            binding.rlBack.setOnClickListener(null);
            binding.rlPhoto.setOnClickListener(null);
        }
    }

    public final void updateNextButtonState() {
        // This enables the verify button, not btnNext, and only when a verified number exists and
        // a code has been typed; for example, a verified number with an empty code field keeps it
        // disabled.
        binding.btnVerifyCode.setEnabled(!TextUtils.isEmpty(verifiedIdNumber) && !TextUtils.isEmpty(binding.etVerifyCode.getText()));
    }

    public final void showPicSelectDialog() {
        PhotoOptions.PhotoOptionsBuilder builder = new PhotoOptions.PhotoOptionsBuilder();
        builder.enabled = false;
        PhotoOptions options = new PhotoOptions(builder);
        PicSelectDialog dialog = new PicSelectDialog(false);
        dialog.show(getSupportFragmentManager(), "");
        // The select listener receives the options built with enabled set to false, together with
        // this dialog instance.
        dialog.selectListener = new UpgradePicSelectListener(this, options, dialog);
    }

    public final void updateIdBackPhotoVisibility() {
        // Type "17" gets its photo tiles from showUpgrade, so this method leaves them alone.
        if ("17".equals(selectedIdType)) {
            return;
        }
        // Types "1" and "3" keep the hidden back tiles from showUpgrade, while other types follow
        // the server config.
        if (!"1".equals(selectedIdType) && !"3".equals(selectedIdType)) {
            if (fieldValidateConfigs.getIdBackPhoto() != null) {
                binding.rlBack.setVisibility(View.VISIBLE);
                binding.rlBacktext.setVisibility(View.VISIBLE);
            } else {
                // Without a back photo entry the photo is no longer required; when the entry
                // exists, the flag keeps whatever showUpgrade set.
                isIdBackPhotoRequired = false;
                binding.rlBack.setVisibility(View.GONE);
                binding.rlBacktext.setVisibility(View.GONE);
            }
        }
    }

    public final void updateIdFrontPhotoVisibility() {
        if ("17".equals(selectedIdType)) {
            return;
        }

        // The front tiles are shown only when the config has a front photo entry.
        if (fieldValidateConfigs.getIdFrontPhoto() != null) {
            binding.rlFront.setVisibility(View.VISIBLE);
            binding.rlFronttext.setVisibility(View.VISIBLE);
        } else {
            binding.rlFront.setVisibility(View.GONE);
            binding.rlFronttext.setVisibility(View.GONE);
        }
    }

    public final void setupIdNumberInput() {
        // The server's ID number rule supplies the input's regex and error text, and its value, if
        // not empty, prefills the field.
        RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc idNumberConfig = fieldValidateConfigs.getIdNumber1();
        if (idNumberConfig != null) {
            binding.upgradeIdNumber.setRegEx(idNumberConfig.getPattern());
            binding.upgradeIdNumber.setErrorTips(idNumberConfig.getDesc());
            binding.clTwo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(idNumberConfig.getValue())) {
                binding.upgradeIdNumber.setText(idNumberConfig.getValue());
            }
        } else {
            binding.clTwo.setVisibility(View.GONE);
        }

        if ("17".equals(selectedIdType)) {
            RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc idTypeConfig2 = fieldValidateConfigs.getIdTypeValue1();
            // The prefilled number is kept only when the server's type is "2" or "17", both of
            // which showUpgrade treats as type 17; a number for any other type is cleared.
            if (idTypeConfig2 != null && ("2".equals(idTypeConfig2.getValue()) || "17".equals(idTypeConfig2.getValue()))) {
                // keep the prefilled ID number
            } else {
                binding.upgradeIdNumber.setText(null);
            }
            // Any edit discards the earlier verification, so the verify button turns off until the
            // number is verified again.
            binding.upgradeIdNumber.inputContainer.editText.addTextChangedListener(new TextWatcherAdapter(1) {
                @Override
                public void afterTextChanged(Editable s) {
                    verifiedIdNumber = null;
                    updateNextButtonState();
                }
            });
            // This shows the code section with an empty code field and a disabled verify button,
            // then wires the code field and both buttons to their listeners.
            binding.clThree.setVisibility(View.VISIBLE);
            binding.btnVerifyCode.setEnabled(false);
            binding.etVerifyCode.setText(null);
            binding.etVerifyCode.addTextChangedListener(new UpgradeInputWatcher(this));
            binding.btnGetCode.setOnClickListener(new UpgradeNationalIdVerifyClickListener(this));
            binding.btnVerifyCode.setOnClickListener(new UpgradeSubmitClickListener(this));
        } else {
            // For other types the code section is hidden entirely.
            binding.clThree.setVisibility(View.GONE);
        }
    }

    public final void updatePersonalPhotoVisibility() {
        // The personal photo tile follows the config, and its caption is hidden for type "17".
        if (fieldValidateConfigs.getPersonalPhoto() != null) {
            binding.rlPhoto.setVisibility(View.VISIBLE);
            if ("17".equals(selectedIdType)) {
                binding.rlPhototext.setVisibility(View.GONE);
            } else {
                binding.rlPhototext.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rlPhoto.setVisibility(View.GONE);
            binding.rlPhototext.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog opens only when isFastClick(-1) returns false. The chosen item is delivered to
     * UpgradeDialogCallback.
     */
    public final void showIdTypeDialog() {
        if (!ClickGuard.isFastClick(-1)) {
            // selectedIdTypeIndex is passed as the current choice, and it is -1 before any pick.
            NormalDataSelectDialog dialog = new NormalDataSelectDialog(idTypeLabels, getString(R.string.login_id_type), this, selectedIdTypeIndex);
            dialog.show(getSupportFragmentManager(), "");
            dialog.listener = new UpgradeDialogCallback(this);
        }
    }

    /**
     * Starts true; in this class only the countdown below changes it.
     */
    public boolean isCountdownFinished = true;
    /**
     * Runs for 60 seconds with a tick each second. onTick shows the whole seconds left by integer
     * division, so 42300 ms shows "42s", and keeps the get-code button disabled until onFinish
     * restores its label and enables it.
     */
    public final CountDownTimer countdownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onFinish() {
            isCountdownFinished = true;
            binding.btnGetCode.setText(getString(R.string.designstandard_get_code));
            binding.btnGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isCountdownFinished = false;
            binding.btnGetCode.setText(millisUntilFinished / 1000 + "s");
            binding.btnGetCode.setEnabled(false);
        }
    };

    @Override
    public final void showUpgrade(UpgradeRep upgradeRep) {
        // A null response or a null field config leaves the screen as it was inflated.
        if (upgradeRep != null) {
            fieldValidateConfigs = upgradeRep.getFieldValidateConfigs();
            PreferenceStore.getInstance("");
            // Saves the config under "upgraderexp", the key that initView clears on each visit.
            PreferenceStore.putObject(upgradeRep.getFieldValidateConfigs(), "upgraderexp");
            if (fieldValidateConfigs != null) {
                // Bind mode, or a customer not at level 1, always gets type "17" with the front
                // and back tiles hidden, whatever type the server reports.
                if (isBind || !isUpgradedLevel) {
                    binding.clOne.setVisibility(View.VISIBLE);
                    selectedIdType = "17";
                    isIdBackPhotoRequired = true;
                    binding.rlFront.setVisibility(View.GONE);
                    binding.rlFronttext.setVisibility(View.GONE);
                    binding.rlBack.setVisibility(View.GONE);
                    binding.rlBacktext.setVisibility(View.GONE);
                    if (idTypeConfig != null) {
                        binding.inputIdType.setText(DataSelector.getNameByValue(idTypeConfig, selectedIdType, "idType"));
                    }
                } else {
                    RegisterVerifySmsResp.FieldValidateConfigs.BaseDesc idTypeConfig2 = fieldValidateConfigs.getIdTypeValue1();
                    if (idTypeConfig2 != null) {
                        binding.clOne.setVisibility(View.VISIBLE);
                        String idType = idTypeConfig2.getValue();
                        if (!TextUtils.isEmpty(idType) && idTypeConfig != null) {
                            // Server type "2" is shown and stored as "17"; for example, the value
                            // "2" sets selectedIdType to "17" and hides all ID photo tiles below.
                            if ("2".equals(idType)) {
                                idType = "17";
                            }
                            binding.inputIdType.setText(DataSelector.getNameByValue(idTypeConfig, idType, "idType"));
                            selectedIdType = idType;
                            // Types "1" and "3" need no back photo; any other value, say "5",
                            // shows the back tiles and marks the photo as required.
                            if ("1".equals(selectedIdType) || "3".equals(selectedIdType)) {
                                isIdBackPhotoRequired = false;
                                binding.rlBack.setVisibility(View.GONE);
                                binding.rlBacktext.setVisibility(View.GONE);
                            } else {
                                isIdBackPhotoRequired = true;
                                binding.rlBack.setVisibility(View.VISIBLE);
                                binding.rlBacktext.setVisibility(View.VISIBLE);
                            }
                            // Type "17" hides the front and back tiles again, overriding the
                            // branch just above.
                            if ("17".equals(selectedIdType)) {
                                binding.rlFront.setVisibility(View.GONE);
                                binding.rlFronttext.setVisibility(View.GONE);
                                binding.rlBack.setVisibility(View.GONE);
                                binding.rlBacktext.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Without a server ID type the type row is hidden and selectedIdType keeps
                        // its earlier value, which is null on a first load.
                        binding.clOne.setVisibility(View.GONE);
                    }
                }
                // The listeners and the ID number section depend on selectedIdType, so they run
                // after it is set; the visibility helpers may then override the back tiles for
                // types other than "1", "3" and "17".
                setClickListeners();
                setupIdNumberInput();
                updateIdFrontPhotoVisibility();
                updateIdBackPhotoVisibility();
                updatePersonalPhotoVisibility();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so that no tick touches the binding after the activity is gone.
        countdownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public final void dismissUpgrade() {
        // Opens the success screen; this activity is not finished here and stays on the back
        // stack.
        Intent intent= new Intent(this, UpgradeSuccessActivity.class);
        startActivity(intent);
    }
}
