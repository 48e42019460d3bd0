/*
 * Shows the ID photo step of registration. initView first clears the saved "registerentity" draft
 * and the three photo preference keys, then reads the intent extras. A "National_ID_" prefix
 * switches the labels to national ID text. When the "kycBean" extra carries a photo, the photo is
 * stored as a data URI under "prersonalPhoto", shown circle-cropped, and the picker is locked. A
 * background task and the click listeners are attached at the end. inflateBinding looks up each
 * required view by hand and fails naming the first one it cannot find, and no presenter is
 * created.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import app.jsbridge.Presenter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;

import app.util3.PreferenceStore;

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

import app.listeners5.ActivityActionClickListener;
import app.listeners5.ActionClickListener;
import app.listeners5.ActionRunnable;

import app.listeners.MultiResultCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterNrcVerifyBinding;
import com.huawei.common.widget.LoadingButton;

import java.io.Serializable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RegisterNrcVerifyActivity extends BaseMvpActivity<Presenter> {
    public static final int DEFAULT_CODE = 0;

    public String initiatorMsisdn;

    public String individualId;

    /**
     * Empty unless the KYC record supplies a photo; it then holds a "data:image/jpg;base64," URI.
     */
    public String photoDataUri = "";

    public String registerEventPrefix;

    public LoadingDialog loadingDialog;

    public ActivityRegisterNrcVerifyBinding binding;

    /**
     * Created last in initView, after the listeners are attached.
     */
    public MultiResultCallback resultCallback;

    /**
     * Kept as a plain Serializable; only the local cast in initView checks its type.
     */
    public Serializable kycBean;

    public String transactionId;

    @Override
    public final void initData() {
    }

    @Override
    public final void onFailure(String errorMsg) {
        loadingDialog.dismiss();
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.login_id_information));
        // Removing the draft makes the next RegisterInputInfoActivity start from KYC or a blank
        // form rather than old input.
        PreferenceStore.getInstance("").remove2("registerentity");
        // All three photo keys are reset so images from an earlier attempt do not carry over.
        PreferenceStore.getInstance("").putString2("nrcFront", "", false);
        PreferenceStore.getInstance("").putString2("nrcBack", "", false);
        PreferenceStore.getInstance("").putString2("prersonalPhoto", "", false);
        if (getIntent() != null) {
            Intent intent = getIntent();
            initiatorMsisdn = intent.getStringExtra("initiatorMsisdn");
            individualId = intent.getStringExtra("individualId");
            registerEventPrefix = intent.getStringExtra("register_event_prefix");
            transactionId = intent.getStringExtra("transactionID");
            kycBean = intent.getSerializableExtra("kycBean");
            if ("National_ID_".equals(registerEventPrefix)) {
                binding.uploadHintText.setText(R.string.login_click_to_upload_id_info_photo);
                binding.photoNameText.setText(R.string.login_national_id_photo);
                binding.nextButton.setText(getString(R.string.login_next));
            }
            // instanceof rejects both a missing extra and any other type, so the photo block runs
            // only for a real KYC response.
            Serializable serializableExtra = intent.getSerializableExtra("kycBean");
            if (serializableExtra instanceof QetCustomerKycFromCrmResp) {
                QetCustomerKycFromCrmResp kycResp = (QetCustomerKycFromCrmResp) serializableExtra;
                if (kycResp.getPhoto() != null && !kycResp.getPhoto().isEmpty()) {
                    photoDataUri = "data:image/jpg;base64," + kycResp.getPhoto();
                    binding.photoLayout.setEnabled(false);
                    // The Base64 alphabet contains no comma, so splitting on the one comma after
                    // the prefix leaves the photo text in parts[1].
                    String[] parts = photoDataUri.split(",");
                    String base64Data = parts[1];
                    byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                    PreferenceStore.getInstance("").putString2("prersonalPhoto", photoDataUri, false);
                    // Clears any earlier image and hides both placeholder views so only the KYC
                    // photo shows.
                    binding.photoBackgroundView.setImageURI(null);
                    binding.photoView.setVisibility(View.INVISIBLE);
                    binding.frontPhotoView.setVisibility(View.INVISIBLE);
                    // CircleCrop crops the decoded bitmap to a circle before it is drawn into
                    // photoBackgroundView.
                    RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());

                    GlideApp.with(this)
                            .load(bitmap)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(options)
                            .into(binding.photoBackgroundView);
                }
            }

            // The task runs on ThreadUtils' IO pool, off the main thread, and starts each time the
            // screen is set up with an intent.
            ThreadUtils.getIoPool().execute(new ActionRunnable(this, DEFAULT_CODE));
            binding.nextButton.setOnClickListener(new ActivityActionClickListener(this, DEFAULT_CODE));
            binding.photoLayout.setOnClickListener(new ActionClickListener(this, DEFAULT_CODE));
            resultCallback = new MultiResultCallback(this, 1);
        } else {
            // Without an intent there are no extras to work from, so the screen closes.
            finish();
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_register_nrc_verify, null, false);
        int viewId = R.id.btn_next;
        LoadingButton nextButton = ViewBindings.findChildViewById(view, viewId);
        if (nextButton != null) {
            viewId = R.id.imageView;
            if (ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = R.id.iv_frontphoto;
                ImageView frontPhotoView = ViewBindings.findChildViewById(view, viewId);
                if (frontPhotoView != null) {
                    viewId = R.id.iv_photo;
                    ImageView photoView = ViewBindings.findChildViewById(view, viewId);
                    if (photoView != null) {
                        viewId = R.id.iv_photo_backgroud;
                        ImageView photoBackgroundView = ViewBindings.findChildViewById(view, viewId);
                        if (photoBackgroundView != null) {
                            viewId = R.id.ll_tab;
                            RoundLinearLayout tabLayout = ViewBindings.findChildViewById(view, viewId);
                            if (tabLayout != null) {
                                viewId = R.id.rl_photo;
                                ConstraintLayout photoLayout = ViewBindings.findChildViewById(view, viewId);
                                if (photoLayout != null) {
                                    viewId = R.id.rl_phototext;
                                    ConstraintLayout photoTextLayout = ViewBindings.findChildViewById(view, viewId);
                                    if (photoTextLayout != null) {
                                        viewId = R.id.tv_id_font_photo;
                                        TextView idFrontPhotoText = ViewBindings.findChildViewById(view, viewId);
                                        if (idFrontPhotoText != null) {
                                            viewId = R.id.tv_pay_for_merchant;
                                            TextView uploadHintText = ViewBindings.findChildViewById(view, viewId);
                                            if (uploadHintText != null) {
                                                viewId = R.id.tv_photo_name;
                                                TextView photoNameText = ViewBindings.findChildViewById(view, viewId);
                                                if (photoNameText != null) {
                                                    binding = new ActivityRegisterNrcVerifyBinding(
                                                            (ConstraintLayout) view, nextButton, frontPhotoView,
                                                            photoView, photoBackgroundView, photoLayout,
                                                            uploadHintText, photoNameText);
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
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final void onMessage(String msg) {
        // Each call creates a new dialog and replaces the reference, so onFailure dismisses only
        // the latest one.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }
}
