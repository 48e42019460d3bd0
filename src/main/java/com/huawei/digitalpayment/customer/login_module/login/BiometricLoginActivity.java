/*
 * Presents the biometric login screen: it shows the masked phone number and the stored avatar, and
 * offers face or fingerprint authentication or another login option. verifyBiometric builds a
 * cipher from a key alias and a stored IV and hands it to a face dialog or a fingerprint prompt.
 * loginWithCipher takes an authenticated cipher, decrypts a stored token with it and passes the
 * token to the view model's biometricLogin. initData watches login results and login-way changes
 * through LiveData. A decryption failure or an invalid fingerprint key sends the user to PIN login
 * instead.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.BaseRequestOptions;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityBiometricLoginBinding;
import com.huawei.digitalpayment.customer.login_module.login.dialog.ChangeLoginWayDialogFragment;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.BiometricLoginViewModel;
import com.huawei.image.glide.Base64Mode;

import javax.crypto.Cipher;

import logging.Logger;

import app.util3.PreferenceStore;

import app.image.ImageLoader;

import biometricauth.CipherFactory;

import biometric.BiometricLoginHelper;

import app.ui.click.BiometricPromptBuilder;

import app.ui.listeners.ClickActionListener;
import app.ui.listeners.ActivityClickListener;

import app.callback4.ResponseCallback;

import app.ui.callback.ResultCallback;

import app.dispatch.DispatchObserver;

import android.text.style.ImageSpan;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/loginModule/biometricLogin")
public class BiometricLoginActivity extends BaseMvvmActivity<BiometricLoginViewModel> {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set only by inflateBinding; initData and initView read it, so they rely on inflation having
     * happened first.
     */
    public ActivityBiometricLoginBinding binding;
    public ChangeLoginWayDialogFragment changeLoginWayDialog;
    /**
     * Taken from the launching intent, shown masked on screen, and passed on to biometricLogin and
     * to PIN login.
     */
    public String initiatorMsisdn;

    /**
     * The token is read from the Biometric preferences under tokenKey, an underscore and the most
     * recent login phone number: key k with number 5550100 gives k_5550100. It is Base64-decoded
     * with flag 2, NO_WRAP, and doFinal decrypts it. Any exception from decryption or
     * biometricLogin falls back to PIN login.
     */
    public static void loginWithCipher(BiometricLoginActivity biometricLoginActivity, Cipher cipher, String tokenKey, String biometricType) {
        String phoneNumber = PreferenceStore.getInstance("").getSharedPreferencesDecode("recent_login_phone_number");
        byte[] encryptedToken = Base64.decode(PreferenceStore.getInstance("Biometric").getSharedPreferencesDecode(tokenKey + "_" + phoneNumber), 2);
        try {
            byte[] decryptedToken = cipher.doFinal(encryptedToken);
            biometricLoginActivity.viewModel.biometricLogin(biometricLoginActivity.initiatorMsisdn, biometricType, decryptedToken);
        } catch (Exception e) {
            e.getMessage();
            Logger.debug();
            biometricLoginActivity.navigateToPinLogin();
        }
    }

    @Override
    public final void initData() {
        // Both observers are bound to this activity's lifecycle.
        this.viewModel.loginResult.observe(this, new DispatchObserver(this, 1));
        this.viewModel.loginWay.observe(this, new SwitchObserver(this, 0));
        this.initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        // show the number with its middle digits masked
        String msisdn = this.initiatorMsisdn;
        // Keeps the first three and last two characters, so 1234567890 becomes +123****90. A
        // number that is empty or shorter than five characters is shown unmasked after the plus
        // sign.
        this.binding.tvDesensitizationPhone.setText("+" + (!StringUtils.isEmpty(msisdn) && msisdn.length() >= 5
                ? msisdn.substring(0, 3) + "****" + msisdn.substring(msisdn.length() - 2) : msisdn));
    }

    @Override
    public final void initView() {
        super.initView();
        this.binding.ivFingerprintLogin.setOnClickListener(new ClickActionListener(this, 3));
        this.binding.tvOtherLoginWay.setOnClickListener(new ActivityClickListener(this, 2));
        // The three trailing spaces give the arrow image span a final character to replace; the
        // span covers only that last position.
        SpannableString spannableString = new SpannableString(getString(R.string.login_log_in_with_another_option) + "   ");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_arrow_right);
        // A drawable has empty bounds until they are set, so it is sized to its minimum dimensions
        // before the span draws it, and tinted to the level-3 text colour.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorTextLevel3), PorterDuff.Mode.SRC_ATOP));
        spannableString.setSpan(new ImageSpan(drawable), spannableString.length() - 1, spannableString.length(), 1);
        this.binding.tvOtherLoginWay.setText(spannableString);
        // The avatar is the stored UserAvatar value, loaded as encoded image data; the default
        // head icon serves as both the placeholder and the error image.
        String sharedPreferencesDecode = PreferenceStore.getInstance("").getSharedPreferencesDecode("UserAvatar");
        Logger.debug();
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
        int defaultAvatar = R.mipmap.icon_drawer_head;
        RequestOptions requestOptions = baseOptions.error(defaultAvatar).placeholder(defaultAvatar);
        ImageLoader.loadEncodedImage(Base64Mode.getConsumerMode(sharedPreferencesDecode), this.binding.ivUserHead, defaultAvatar, defaultAvatar);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_biometric_login, null, false);
        // id always holds the view currently being checked, so the exception names the first
        // required view that is missing. bottom_bg is only checked for presence and is not kept in
        // the binding.
        int id = R.id.bottom_bg;
        if (ViewBindings.findChildViewById(viewInflate, R.id.bottom_bg) != null) {
            id = R.id.iv_fingerprint_login;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_fingerprint_login);
            if (imageView != null) {
                id = R.id.iv_user_head;
                RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_user_head);
                if (roundImageView != null) {
                    id = R.id.tv_desensitization_phone;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_desensitization_phone);
                    if (textView != null) {
                        id = R.id.tv_login_way;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_login_way);
                        if (textView2 != null) {
                            id = R.id.tv_other_login_way;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_other_login_way);
                            if (textView3 != null) {
                                this.binding = new ActivityBiometricLoginBinding((ConstraintLayout) viewInflate, imageView, roundImageView, textView, textView2, textView3);
                                return this.binding;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    /**
     * Opens PIN login for the same number; this activity is not finished here.
     */
    public final void navigateToPinLogin() {
        ARouter.getInstance();
        ARouter.getInstance().build("/loginModule/pinLogin").withString("initiatorMsisdn", this.initiatorMsisdn).navigation();
    }

    /**
     * FACE and FINGERPRINT each build a cipher from their own key alias and an IV stored under a
     * prefix plus the view model's phone number. Each then shows its dialog or prompt, and the
     * attached callback receives the result. Any other value does nothing.
     */
    public final void verifyBiometric(LoginWay loginWay) {
        switch (loginWay) {
            case FACE: {
                BiometricLoginViewModel model = this.viewModel;
                ResponseCallback faceLoginCallback = new ResponseCallback(this, 1);
                Cipher cipher = CipherFactory.createCipher("FaceLogin", PreferenceStore.getInstance("Biometric").getSharedPreferencesDecode("permanent_face_token_iv_" + model.phoneNumber), false);
                LocalAuthenticationDialog localAuthenticationDialog = new LocalAuthenticationDialog(cipher);
                localAuthenticationDialog.callback = faceLoginCallback;
                localAuthenticationDialog.show(getSupportFragmentManager(), "");
                break;
            }
            case FINGERPRINT: {
                // When the key is reported invalid, the stored fingerprint login data is cleared
                // and the user goes straight to PIN login without seeing a prompt.
                boolean keyInvalid = CipherFactory.isKeyInvalid("FingerprintLogin", true);
                Logger.debug();
                if (keyInvalid) {
                    BiometricLoginHelper.clearFingerprintLoginData();
                    navigateToPinLogin();
                    break;
                }
                BiometricLoginViewModel model = this.viewModel;
                ResultCallback fingerprintLoginCallback = new ResultCallback(this, 3);
                Cipher cipher = CipherFactory.createCipher("FingerprintLogin", PreferenceStore.getInstance("Biometric").getSharedPreferencesDecode("permanent_fingerprint_token_iv_" + model.phoneNumber), true);
                BiometricPromptBuilder biometricPromptBuilder = new BiometricPromptBuilder(this, cipher);
                biometricPromptBuilder.callback = fingerprintLoginCallback;
                biometricPromptBuilder.show(R.string.login_please_verify_your_fingerprint, R.string.designstandard_cancel);
                break;
            }
            default:
                break;
        }
    }
}
