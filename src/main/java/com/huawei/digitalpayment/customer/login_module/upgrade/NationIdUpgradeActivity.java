/*
 * Runs the screen that binds a national ID or upgrades the account level, prefilling the upgrade
 * form from KYC data handed over in the launching Intent. initData resets stored upgrade state,
 * reads the KYC object and sends the L3 KYC list query through the UpgradePresenter. showUpgrade
 * takes the server's field configs, fills them from that KYC object, shows any KYC photo and saves
 * the configs to PreferenceStore. So kycInfo is set in initData and must be non-null by the time
 * showUpgrade runs. onMessage and onFailure share loadingDialog, which means onMessage must run
 * before onFailure.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.PreferenceStore;

import app.jsbridge.Presenter;

import app.api.ApiClient;

import app.login.callback.LoginCallback;

import app.ui.handlers.ActionClickListener;

import observer.ResponseObserver;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import upgrade2.UpgradePresenter;

import upgrade2.UpgradeView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityNationidUpgradeBinding;
import com.huawei.common.widget.LoadingButton;

import java.util.HashMap;
import java.util.Map;

public class NationIdUpgradeActivity extends BaseMvpActivity implements UpgradeView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled from the "isBind" Intent extra by the autowired injector and false unless set.
     * initData uses it only to choose the toolbar title.
     */
    @Autowired
    boolean isBind;
    public ActivityNationidUpgradeBinding binding;
    /**
     * Read from the "NationalUserInfo" extra in initData. It is null when that extra is missing,
     * and showUpgrade dereferences it without a check.
     */
    public QetCustomerKycFromCrmResp kycInfo;
    /**
     * Holds the configs from the latest UpgradeRep after showUpgrade has filled them with KYC
     * values. This is the same object saved under "upgraderexpnid".
     */
    public RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;
    /**
     * Stays empty until showUpgrade finds a KYC photo, then keeps the whole string, including any
     * text before the first comma.
     */
    public String photo = "";
    /**
     * Created only in onMessage, so onFailure throws if it runs before any onMessage.
     */
    public LoadingDialog loadingDialog;

    @Override
    public final Presenter createPresenter() {
        // The presenter gets this activity as its view, and initData later casts it back to
        // UpgradePresenter.
        return new UpgradePresenter(this);
    }

    @Override
    public final void initData() {
        super.initData();
        if (isBind) {
            setToolbarTitle(getString(R.string.bind_national_id));
        } else {
            setToolbarTitle(getString(R.string.upgrade_level));
        }
        // Removes the two config keys that showUpgrade writes, plus "upgradeentity", and blanks
        // the stored photo. This keeps values from an earlier pass through this screen from
        // carrying over before the new response arrives.
        PreferenceStore.getInstance("").remove2("upgraderexp");
        PreferenceStore.getInstance("").remove2("upgraderexpnid");
        PreferenceStore.getInstance("").remove2("upgradeentity");
        PreferenceStore.getInstance("").putString("prersonalPhoto", "", false);
        kycInfo = (QetCustomerKycFromCrmResp) getIntent().getSerializableExtra("NationalUserInfo");
        Map<String, Object> query = new HashMap<>();
        // The query is keyed only by the phone number stored at the most recent login.
        query.put("initiatorMsisdn", PreferenceStore.getInstance("").getString2("recent_login_phone_number"));
        UpgradePresenter upgradePresenter = (UpgradePresenter) presenter;
        // The observer is built from the presenter, the presenter's view cast to LoginCallback,
        // and the code 1, so that view must implement LoginCallback.
        upgradePresenter.subscribe(ApiClient.createService().queryCustomerL3KycList(query),
                new ResponseObserver(upgradePresenter, (LoginCallback) upgradePresenter.view, 1));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and not attached. The root is later cast to ConstraintLayout for
        // the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_nationid_upgrade, null, false);
        // every required child view must exist; otherwise the missing id is reported
        int id = R.id.btn_next;
        LoadingButton upgradeButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (upgradeButton != null) {
            id = R.id.imageView;
            // This view, like ll_tab, rl_photo, rl_phototext and the two text views, is only
            // checked for presence and is not kept in the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.iv_frontphoto;
                ImageView frontImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (frontImage != null) {
                    id = R.id.iv_photo;
                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (backImage != null) {
                        id = R.id.iv_photo_backgroud;
                        ImageView selfieImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (selfieImage != null) {
                            id = R.id.ll_tab;
                            if ((RoundLinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.rl_photo;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.rl_phototext;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_id_font_photo;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_pay_for_merchant;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                // The binding holds only the root, the button and
                                                // the three image views, and it is also stored in
                                                // the field for showUpgrade.
                                                binding = new ActivityNationidUpgradeBinding((ConstraintLayout) view,
                                                        upgradeButton, frontImage, backImage, selfieImage);
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id checked, which is the first missing view. For example, if
        // iv_photo is absent, the message names iv_photo.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onEmptyCallback() {
    }

    @Override
    public final void onMessage(String messageType) {
        // Each call makes a new dialog and overwrites the field, so onFailure dismisses only the
        // newest one.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onFailure(String errorCode) {
        loadingDialog.dismiss();
    }

    @Override
    public final void showUpgrade(UpgradeRep upgradeRep) {
        // A null response changes nothing, and the button gets no click listener.
        if (upgradeRep != null) {
            fieldValidateConfigs = upgradeRep.getFieldValidateConfigs();
            PreferenceStore.getInstance("");
            // The configs are stored under "upgraderexp" before any KYC values are copied in, and
            // this happens even when they are null.
            PreferenceStore.putObject(upgradeRep.getFieldValidateConfigs(), "upgraderexp");
            if (fieldValidateConfigs != null) {
                // The next button is wired only when the response carries configs, and its
                // listener gets the action code 3.
                binding.upgradeButton.setOnClickListener(new ActionClickListener(this, 3));
                QetCustomerKycFromCrmResp kyc = kycInfo;
                // The photo is shown only when the KYC data has one; otherwise the image views
                // keep their layout state.
                if (kyc.getPhoto() != null) {
                    photo = kyc.getPhoto();
                    // Only the part after the first comma is decoded as Base64, or the whole photo
                    // when it has no comma. For example, "header,payload" decodes "payload".
                    byte[] bytes = Base64.decode(photo.substring(photo.indexOf(',') + 1), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // The stored photo is the raw string with any prefix, not the decoded bytes.
                    PreferenceStore.getInstance("").putString("prersonalPhoto", photo, false);
                    // The selfie view is cleared and the front and back placeholders are hidden,
                    // so only the circular KYC photo remains visible.
                    binding.selfieImage.setImageURI(null);
                    binding.backImage.setVisibility(View.INVISIBLE);
                    binding.frontImage.setVisibility(View.INVISIBLE);
                    RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                    // The disk cache is turned off as well, so each call shows the bitmap just
                    // decoded from the current KYC photo.
                    GlideApp.with(this)
                            .load(decodedByte)
                            .skipMemoryCache(true) //1、跳过内存缓存
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(options)
                            .into(binding.selfieImage);
                }
                // Each field is filled only if the server sent a config for it, and a KYC value
                // may itself be null.
                if (fieldValidateConfigs.getFirstName() != null) {
                    fieldValidateConfigs.getFirstName().setValue((kyc.getFirstName()));
                }
                if (fieldValidateConfigs.getMiddleName() != null) {
                    fieldValidateConfigs.getMiddleName().setValue((kyc.getMiddleName()));
                }
                if (fieldValidateConfigs.getLastName() != null) {
                    fieldValidateConfigs.getLastName().setValue((kyc.getLastName()));
                }
                if (fieldValidateConfigs.getGender1() != null) {
                    fieldValidateConfigs.getGender1().setValue((kyc.getGender()));
                }
                if (fieldValidateConfigs.getDateOfBirth() != null) {
                    fieldValidateConfigs.getDateOfBirth().setValue((kyc.getDateOfBirth()));
                }
                // Region, sub city and woreda also get a display text next to their value.
                if (fieldValidateConfigs.getRegion1() != null) {
                    fieldValidateConfigs.getRegion1().setValue((kyc.getRegion()));
                    fieldValidateConfigs.getRegion1().setDisplay(kyc.getRegionDisplay());
                }
                if (fieldValidateConfigs.getSubCity1() != null) {
                    // The sub-city config takes the KYC zone and its display text.
                    fieldValidateConfigs.getSubCity1().setValue((kyc.getZone()));
                    fieldValidateConfigs.getSubCity1().setDisplay(kyc.getZoneDisplay());
                }
                if (fieldValidateConfigs.getWoreda1() != null) {
                    fieldValidateConfigs.getWoreda1().setValue((kyc.getWoreda()));
                    fieldValidateConfigs.getWoreda1().setDisplay(kyc.getWoredaDisplay());
                }
                if (fieldValidateConfigs.getKebele1() != null) {
                    fieldValidateConfigs.getKebele1().setValue((kyc.getKebele()));
                }
                if (fieldValidateConfigs.getHomeNo1() != null) {
                    // Home number is cleared rather than taken from the KYC data.
                    fieldValidateConfigs.getHomeNo1().setValue((null));
                }
                if (fieldValidateConfigs.getNationality1() != null) {
                    fieldValidateConfigs.getNationality1().setValue((kyc.getNationality()));
                }
                PreferenceStore.getInstance("");
                // The filled configs are saved under "upgraderexpnid", while "upgraderexp" keeps
                // the version saved before the fill.
                PreferenceStore.putObject(fieldValidateConfigs, "upgraderexpnid");
                PreferenceStore.getInstance("").remove2("upgradeentity");
            }
        }

    }

    @Override
    public final void dismissUpgrade() {
        // This activity is not finished here, so it stays on the back stack beneath
        // UpgradeSuccessActivity.
        startActivity(new Intent(NationIdUpgradeActivity.this, UpgradeSuccessActivity.class));
    }
}
