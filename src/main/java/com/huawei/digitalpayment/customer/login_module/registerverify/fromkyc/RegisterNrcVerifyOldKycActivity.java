/*
 * Handles the ID step of the KYC registration: the ID type, the ID number and the front, back and
 * personal photos. inflateBinding builds the binding by hand and fails at once, naming the first
 * required child view that is missing. initView clears the stored draft and photo paths, applies
 * the ID number rule from "registerrexp", loads the ID type options from the dictionary, and wires
 * one listener object to each tappable area. onMessage and onFailure show and dismiss a loading
 * dialog, and showPicSelectDialog opens the image source picker.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc;

import app.ui.callback.ActionClickListener2;
import app.ui.callback.ButtonClickListener;

import app.handlers2.ViewClickDispatcher;

import sms.DataDictView;

import app.util3.AreaDataLoader;
import app.util3.PreferenceStore;

import app.dialog.DialogCallback;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.listeners.ActionClickListener;
import ui.listeners.NavigationClickListener;
import ui.listeners.PicSelectListener;

import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterNrcVerifyOldBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.PicSelectDialog;

import app.kyc.register.KycRegisterBase;

import app.jsbridge.Presenter;
import app.photo.PhotoOptions;
import logging.Logger;
import util.resource.DataSelector;

import java.io.IOException;

public class RegisterNrcVerifyOldKycActivity extends BaseMvpActivity implements DataDictView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only by inflateBinding and read by initView, so inflateBinding must run first.
     */
    public ActivityRegisterNrcVerifyOldBinding binding;
    public String idNumber = "";
    public String[] idTypeOptions;
    public String idTypeValue;
    public int selectedIdTypeIndex = -1;
    /**
     * The paths start empty and the three flags start false, matching the empty values initView
     * writes to the stored nrcFront, nrcBack and prersonalPhoto keys.
     */
    public String nrcFrontPath = "";
    public String nrcBackPath = "";

    public boolean frontImageSelected;
    public boolean backImageSelected;
    public boolean photoSelected;

    public LoadingDialog loadingDialog;
    public String initiatorMsisdn;
    public RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;
    public DialogCallback dialogCallback;
    public String registerEventPrefix;
    public String dataDictJson;

    @Override
    public final void initData() {
        // Only the event prefix is read here. Extras and stored state are handled in initView.
        registerEventPrefix = getIntent().getStringExtra("register_event_prefix");
    }

    @Override
    public final void onFailure(final String message) {
        // This expects onMessage to have created the dialog. Each onMessage replaces it, so only
        // the latest one is dismissed.
        loadingDialog.dismiss();
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.login_id_information));
        // getStringExtra gives null when the extra is absent.
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        PreferenceStore.getInstance("");
        fieldValidateConfigs = PreferenceStore.getObject(RegisterVerifySmsResp.FieldValidateConfigs.class,
                "registerrexp");
        // Removing "registerentity" means the input-info screen opened after this step starts
        // without a draft from an earlier attempt. The three photo keys are reset to empty strings
        // at the same time.
        PreferenceStore.getInstance("").remove2("registerentity");
        PreferenceStore.getInstance("").putString2("nrcFront", "", false);
        PreferenceStore.getInstance("").putString2("nrcBack", "", false);
        PreferenceStore.getInstance("").putString2("prersonalPhoto", "", false);
        try {

            // Only the ID number input gets a pattern here. With no stored config, it gets no
            // pattern or tips from this step.
            if (fieldValidateConfigs != null) {
                binding.inputIdNumber.setRegEx(fieldValidateConfigs.getIdNumber().getPattern());
                binding.inputIdNumber.setErrorTips(fieldValidateConfigs.getIdNumber().getDesc());
            }
            getApplicationContext();
            // Only IOException from loading the dictionary is caught. If it is thrown,
            // dataDictJson stays null when the ID type names are read.
            dataDictJson = AreaDataLoader.loadAreaData();
        } catch (IOException e) {
            e.getMessage();
            Logger.logError();
        }
        idTypeOptions = DataSelector.getNames(dataDictJson, "idType");
        // Each tappable area gets its own listener object, built with this activity and a small
        // integer. The ID number input gets none.
        binding.btnNext.setOnClickListener(new ButtonClickListener(this, 1));
        binding.rlFront.setOnClickListener(new ActionClickListener2(this, 1));
        binding.rlBack.setOnClickListener(new ActionClickListener(this, 0));
        binding.rlPhoto.setOnClickListener(new NavigationClickListener(this, 0));
        binding.inputIdType.setOnClickListener(new ViewClickDispatcher(this, 2));
        // Created last, after the binding and options it may need are set.
        dialogCallback = new DialogCallback(this, 1);

    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_register_nrc_verify_old, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id;
        // Each lookup writes the ID it is checking into id before testing it. A failed check
        // breaks out of the block with that ID, which then names the missing view in the
        // exception.
        missingId: {
            id = R.id.btn_next;
            LoadingButton btnNext = ViewBindings.findChildViewById(view, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.input_id_number;
            NormalEditText inputIdNumber = ViewBindings.findChildViewById(view, id);
            if (inputIdNumber == null) {
                break missingId;
            }
            id = R.id.input_id_type;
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
            // Views checked only for presence, like this one, are required by the layout but are
            // not passed to the binding constructor.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.rl_photo;
            ConstraintLayout rlPhoto = ViewBindings.findChildViewById(view, id);
            if (rlPhoto == null) {
                break missingId;
            }
            id = R.id.rl_phototext;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_back;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_font;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_font_photo;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_no;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_type;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_xing;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_xingone;
            TextView tvIdXingone = ViewBindings.findChildViewById(view, id);
            if (tvIdXingone == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so the layout's root element must be that type
            // or the cast throws.
            binding = new ActivityRegisterNrcVerifyOldBinding((ConstraintLayout) view,
                    btnNext, inputIdNumber, inputIdType, ivBack, ivBackBackgroud,
                    ivFront, ivFrontBackgroud, ivFrontback, ivFrontphoto, ivFrontright,
                    ivPhoto, ivPhotoBackgroud, nrcscrollview, rlBack, rlBacktext,
                    rlFront, rlPhoto, tvIdXingone);
            return binding;
        }
        // For example, if iv_front is absent, id still holds R.id.iv_front. The message then ends
        // with that view's full resource name, such as the package-qualified id/iv_front.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        return new KycRegisterBase(this);
    }

    @Override
    public final void onMessage(final String message) {
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    public final void showPicSelectDialog() {
        PhotoOptions.PhotoOptionsBuilder builder = new PhotoOptions.PhotoOptionsBuilder();
        // Turns off the builder's enabled flag before the options are built.
        builder.enabled = false;
        PhotoOptions photoOptions = new PhotoOptions(builder);
        PicSelectDialog picSelectDialog = new PicSelectDialog(Boolean.FALSE);
        picSelectDialog.show(getSupportFragmentManager(), "");
        // The listener is assigned after show, and it gets the photo options and the dialog
        // itself, so it can work with the dialog once a choice is made.
        picSelectDialog.selectListener = new PicSelectListener(this, photoOptions, picSelectDialog);
    }

    @Override
    public final void showDataDict(DataDictResp dataDictResp) {

    }
}
