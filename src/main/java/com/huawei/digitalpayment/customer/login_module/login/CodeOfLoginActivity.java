/*
 * Logs in with an SMS one-time code for the phone number stored under recent_login_phone_number. A
 * 60-second countdown starts when the screen opens and locks the get-code button. When captcha
 * mode is on, meaning BasicConfig's needCaptcha is exactly "true", the end of the countdown or a
 * failed SMS send fetches an image captcha, and its sequenceId goes with the next get-code
 * request. Tapping login needs a newest terms version cached in BasicConfig; if none is cached,
 * the verify config is fetched first and onConfigVerified continues the login through
 * AuthPresenter. Every UI method reads views through binding, so inflateBinding must run before
 * initView and before any callback.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import app.api.ApiClient;
import app.auth.AuthPresenter;
import app.auth.ImageCodeCallback;
import loginview.CodeLoginView;
import app.handlers2.RunnableDispatcher;
import app.handlers2.ViewClickDispatcher;
import logging.Logger;
import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import app.plugins.PluginRegistry;
import app.router.Router;
import com.alibaba.android.arouter.launcher.ARouter;
import app.settings.BusinessTokenHolder;
import sms.SendSmsCodeObserver;
import sms.SmsPresenter;
import sms.SmsView;
import toast.ToastUtils2;
import app.util3.PreferenceStore;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.GetImageVerifyCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.bean.SmsCodeType;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityCodeOfLoginBinding;
import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;
import com.huawei.digitalpayment.customer.viewlib.view.DrawerLayoutItemView;
import com.huawei.common.widget.LoadingButton;

import java.util.HashMap;
import java.util.Locale;

/**
 * Login with an SMS verification code
 */
@Route(path = "/loginModule/smsLogin")
public class CodeOfLoginActivity
        extends BaseMvpActivity implements CodeLoginView,
        View.OnClickListener, SmsView {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set in initView from the stored recent login number; sent as initiatorMsisdn in SMS-code
     * requests, passed to the PIN-login screen, and used for the login call.
     */
    public String phoneNumber;

    /**
     * Filled from the intent extra of the same name by the ARouter injection in initView. Only the
     * exact string "false" hides and blocks PIN login; any other value, including null, allows it.
     */
    @Autowired
    String weatherSupportPinLogin;

    /**
     * Passed unchanged to AuthPresenter.login in both login paths.
     */
    public String accountType;

    public ActivityCodeOfLoginBinding binding;

    /**
     * Holds the identifier of the last loaded captcha image and is replaced in onCaptchaLoaded. It
     * starts empty, so a get-code request made before any captcha has loaded sends an empty
     * sequenceId.
     */
    public String sequenceId = "";

    /**
     * Created only in initView when captcha mode is on, so it is null otherwise; hence the null
     * checks before end().
     */
    public ObjectAnimator rotateAnimator;

    /**
     * Compared only with the string "true". initView overwrites it from BasicConfig, so a null or
     * any other value there turns the image captcha off.
     */
    public String needCaptcha = "true";

    public final boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent so the layout's root comes back unattached; that root is later
        // cast to ConstraintLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_code_of_login, null, false);
        // Holds the ID of the view currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Leaving this block means a required view is missing
        missingId:
        {
            id = R.id.btn_get_code;
            LoadingButton btnGetCode = ViewBindings.findChildViewById(view, id);
            if (btnGetCode == null) {
                break missingId;
            }
            id = R.id.btn_login;
            LoadingButton btnLogin = ViewBindings.findChildViewById(view, id);
            if (btnLogin == null) {
                break missingId;
            }
            id = R.id.dv_login_with_pin;
            DrawerLayoutItemView dvLoginWithPin = ViewBindings.findChildViewById(view, id);
            if (dvLoginWithPin == null) {
                break missingId;
            }
            id = R.id.et_sms_code;
            LoginCodeEditText etSmsCode = ViewBindings.findChildViewById(view, id);
            if (etSmsCode == null) {
                break missingId;
            }
            id = R.id.image_verify_container;
            ConstraintLayout imageVerifyContainer = ViewBindings.findChildViewById(view, id);
            if (imageVerifyContainer == null) {
                break missingId;
            }
            id = R.id.img_verification;
            ImageView imgVerification = ViewBindings.findChildViewById(view, id);
            if (imgVerification == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_enter_code;
            TextView tvEnterCode = ViewBindings.findChildViewById(view, id);
            if (tvEnterCode == null) {
                break missingId;
            }
            id = R.id.tv_your_phone_num;
            TextView tvYourPhoneNum = ViewBindings.findChildViewById(view, id);
            if (tvYourPhoneNum == null) {
                break missingId;
            }
            id = R.id.verification_code;
            EditText verificationCode = ViewBindings.findChildViewById(view, id);
            if (verificationCode == null) {
                break missingId;
            }
            id = R.id.verify_image_loading;
            ImageView verifyImageLoading = ViewBindings.findChildViewById(view, id);
            if (verifyImageLoading == null) {
                break missingId;
            }
            // Stored in the binding field as well as returned; initView and all callbacks read
            // their views through that field.
            return binding = new ActivityCodeOfLoginBinding((ConstraintLayout) view, btnGetCode, btnLogin,
                    dvLoginWithPin, etSmsCode, imageVerifyContainer, imgVerification, ivBack, tvYourPhoneNum,
                    verificationCode, verifyImageLoading);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a readable
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        // The presenter gets this activity as its view; every later cast of presenter to
        // AuthPresenter depends on this type.
        return new AuthPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setStatusBarColor(getResources().getColor(R.color.homeBg));
        binding.ivBack.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);
        binding.dvLoginWithPin.setOnClickListener(this);

        binding.etSmsCode.setOnInputFinishListener(new LoginCodeInputListener(this));
        //ARouter autowired注入
        ARouter.getInstance();
        // Must run before the weatherSupportPinLogin check below, which reads the injected field.
        ARouter.getInstance().inject(this);

        // Replaces the "true" default, so captcha mode follows the cached configuration from here
        // on.
        needCaptcha = BasicConfig.getInstance().getNeedCaptcha();

        // Same key that loadImageCaptcha reads again when it asks for a captcha.
        phoneNumber = PreferenceStore.getInstance("")
                .getString2("recent_login_phone_number");
        binding.tvYourPhoneNum.setText(String.format(Locale.ENGLISH,
                getString(R.string.designstandard_your_phone_number), phoneNumber));

        binding.btnLogin.setEnabled(false);
        // Posts the dispatcher's action to run 250 ms later on the SMS code field's message queue.
        binding.etSmsCode.postDelayed(new RunnableDispatcher(this, 3), 250);
        if ("false".equals(weatherSupportPinLogin)) {
            binding.dvLoginWithPin.setVisibility(View.GONE);
        }
        // Started as soon as the screen opens, so the get-code button is locked for the first 60
        // seconds, and in captcha mode no captcha is requested until the countdown finishes.
        countDownTimer.start();

        if (TextUtils.equals(needCaptcha, "true")) {
            // 显示验证码
            binding.imageVerifyContainer.setVisibility(View.VISIBLE);
            // Rotates the spinner one full turn from 0 to 360 degrees. It is only started in
            // loadImageCaptcha and stopped by onCaptchaLoaded or hideCaptchaLoading.
            rotateAnimator = ObjectAnimator.ofFloat(binding.verifyImageLoading, "rotation", 0f, 360f);
            rotateAnimator.setDuration(3000); // 设置动画时长为3秒
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限重复
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART); // 重新从头开始
        } else {
            // 不显示验证码
            binding.imageVerifyContainer.setVisibility(View.GONE);
        }

        binding.verificationCode.addTextChangedListener(new LoginCodeWatcher(this));

        binding.imgVerification.setOnClickListener(new ViewClickDispatcher(this, 4));
        // Sets the number of code cells from the configured OTP length.
        binding.etSmsCode.setCount(getPinInputLimit());
    }

    /**
     * Reads the OTP length from BasicConfig's parameter limits. A missing bean, an empty value or
     * text that is not an integer (for example "six") falls back to 5; "6" gives 6.
     */
    private int getPinInputLimit() {
        ParameterLimitBean parameterLimit = BasicConfig.getInstance().getParameterLimit();
        if (parameterLimit != null) {
            String otpLimit = parameterLimit.getOtpLimit();
            if (!TextUtils.isEmpty(otpLimit)) {
                try {
                    return Integer.parseInt(otpLimit);
                } catch (Exception e) {
                }
            }
        }

        return 5;
    }

    public final void onContentReady() {

    }

    /**
     * Chooses the action by view ID; clicks from any other view fall through and do nothing.
     */
    @Override
    public void onClick(View view) {
        String captcha;
        SmsPresenter smsPresenter;
        String smsCode;
        HashMap params;
        ConfigVerifyResp configVerifyResp;
        String terms_version;

        int id = view.getId();

        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.dv_login_with_pin) {
            // Same exact "false" check as initView: a toast is shown instead of opening PIN login.
            if ("false".equals(weatherSupportPinLogin)) {
                ToastUtils2.showWithType(1, getString(R.string.cannot_login_with_pin));
            } else {
                // PIN login gets the same number as initiatorMsisdn, and this screen finishes so
                // that back does not return to it.
                Intent intent = new Intent(this, PinOfLoginActivity.class);
                intent.putExtra("initiatorMsisdn", phoneNumber);
                startActivity(intent);
                finish();
            }
        } else if (id == R.id.btn_get_code) {
            // The typed captcha text is always sent as captchaValue, even when captcha mode is off
            // and the field is hidden, alongside the current sequenceId.
            captcha = binding.verificationCode.getText().toString();
            smsPresenter = new SmsPresenter(this);
            smsCode = SmsCodeType.LOGIN_SMS_CODE.getSmsCode();
            params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("initiatorMsisdn", phoneNumber), kotlin.TuplesKt.to("sequenceId", sequenceId));
            params.put("captchaValue", captcha);
            // The observer receives the SmsPresenter and that presenter's view cast to
            // LoginCallback, so the view must implement LoginCallback.
            smsPresenter.subscribe(ApiClient.createService().sendSmsCode(smsCode, params),
                    new SendSmsCodeObserver(smsPresenter, (LoginCallback) smsPresenter.view));
        } else if (id == R.id.btn_login) {
            // A cached config with a non-null terms version logs in straight away. A missing
            // config or a null version fetches the verify config, and onConfigVerified resumes the
            // login. An empty version is passed on here unchanged, because only null triggers a
            // fetch.
            configVerifyResp = BasicConfig.getInstance().getConfigVerifyResp();
            if (configVerifyResp != null) {
                terms_version = configVerifyResp.getNewestTermsVersion();
                if (terms_version == null) {
                    ((AuthPresenter) presenter).fetchVerifyConfig();
                } else {
                    ((AuthPresenter) presenter).login(accountType, phoneNumber, terms_version);
                }
            } else {
                ((AuthPresenter) presenter).fetchVerifyConfig();
            }
        }
    }

    @Override
    public final void onConfigVerified(ConfigVerifyResp resp) {
        // A null response shows the failure toast and leaves the cached config as it was.
        if (resp == null) {
            ToastUtils2.show(R.string.config_verfiy_failed);
            return;
        }

        // Saved before the version check, so even a response without a version replaces the cached
        // config that the next login tap reads.
        BasicConfig.getInstance().saveConfigVerifyResp(resp);

        String terms_version = resp.getNewestTermsVersion();
        // isEmpty treats null and "" the same, so both end with the failure toast and no login.
        if (TextUtils.isEmpty(terms_version)) {
            ToastUtils2.show(R.string.config_verfiy_failed);
        } else {
            ((AuthPresenter) presenter).login(accountType, phoneNumber, terms_version);
        }
    }

    @Override
    public final void onLoginSuccess(LoginResp resp) {
        // A null response is ignored, so the screen stays open with whatever loading state the
        // button has.
        if (resp == null) return;

        // With no forward target, the whole response is serialized with Gson and handed to
        // PluginRegistry, and this screen stays open. With a target, the token is stored in
        // BusinessTokenHolder before routing, and then the screen finishes.
        if (TextUtils.isEmpty(resp.getForward())) {
            String toString = new Gson().toJson(resp);
            PluginRegistry.instance.notifyUserLogin(this, toString, false);
        } else {
            BusinessTokenHolder instance = BusinessTokenHolder.instance;
            LoginResp resp1 = (resp);
            String accessToken = resp1.getToken();
            instance.setToken(accessToken);
            Router.navigate(this, resp1.getForward(), null, null);
            finish();
        }
    }

    @Override
    public final void onMessage(String message) {
        // The sendSmsCode message is ignored so that requesting an SMS code does not put the login
        // button into its loading state; any other message starts it.
        if ("sendSmsCode".equals(message)) return;

        binding.btnLogin.startLoading();
    }

    @Override
    public final void showSmsSent() {
        // A successful send locks the get-code button for another 60-second countdown.
        countDownTimer.start();
    }

    @Override
    public final void showSmsError() {
        // A failed send fetches a fresh captcha image only in captcha mode.
        if (TextUtils.equals(needCaptcha, "true")) {
            loadImageCaptcha();
        }
    }

    @Override
    public final void onFailure(String message) {
        // Stops the loading state started in onMessage so the user can try again.
        binding.btnLogin.stopLoading();
    }

    /**
     * Requests a captcha for the number read again from preferences (the same key as phoneNumber),
     * then shows the spinner until onCaptchaLoaded or hideCaptchaLoading. Every caller here checks
     * captcha mode first, which is the only mode in which rotateAnimator exists.
     */
    public final void loadImageCaptcha() {
        AuthPresenter authPresenter = (AuthPresenter) presenter;
        Logger.trace();
        HashMap<String, String> hashMap = new HashMap<>();
        String msisdn = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        hashMap.put("initiatorMsisdn", msisdn);
        authPresenter.subscribe(ApiClient.createService().getImageVerifyCode(hashMap),
                new ImageCodeCallback(authPresenter, (LoginCallback) authPresenter.view));
        binding.verifyImageLoading.setVisibility(View.VISIBLE);
        rotateAnimator.start();
    }

    @Override
    public final void onCaptchaLoaded(GetImageVerifyCodeResp resp) {
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
        // INVISIBLE rather than GONE keeps the spinner's space, so the layout does not shift.
        binding.verifyImageLoading.setVisibility(View.INVISIBLE);

        String codeImage = resp.getCodeImage();

        // Kept for the next get-code request so the server can match the typed answer to this
        // image.
        sequenceId = resp.getSequenceId();

        // Removes a PNG data-URL prefix if there is one; a bare Base64 string passes through
        // unchanged.
        codeImage = codeImage.replace("data:image/png;base64,", "");

        // Base64.decode throws IllegalArgumentException if the text is not valid Base64.
        byte[] decode = Base64.decode(codeImage, Base64.DEFAULT);

        // decodeByteArray returns null when the bytes are not a decodable image, and
        // setImageBitmap(null) then clears the image view.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);

        binding.imgVerification.setImageBitmap(decodeByteArray);
    }

    @Override
    public final void hideCaptchaLoading() {
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
        binding.verifyImageLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs for 60,000 ms with a tick every 1,000 ms; the label shows whole seconds left by integer
     * division, so 59,400 ms remaining reads "59 s".
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public final void onTick(long millisUntilFinished) {
            binding.btnGetCode.setText((millisUntilFinished / 1000) + " s");
            // Locked and dimmed on every tick, so a restart in showSmsSent locks the button again
            // even after it was unlocked.
            binding.btnGetCode.setClickable(false);
            binding.btnGetCode.setAlpha(0.4f);
        }

        @Override
        public final void onFinish() {
            binding.btnGetCode.setText(getString(R.string.designstandard_get_code));
            // In captcha mode the button keeps the locked, dimmed state from onTick while the
            // captcha input and image appear and a captcha loads. Without captcha mode the button
            // is unlocked and set back to full opacity.
            if (TextUtils.equals(needCaptcha, "true")) {
                binding.verificationCode.setVisibility(View.VISIBLE);
                binding.imgVerification.setVisibility(View.VISIBLE);
                loadImageCaptcha();
            } else {
                binding.btnGetCode.setClickable(true);
                binding.btnGetCode.setAlpha(1f);
            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks and onFinish, which would otherwise touch views and start
        // requests after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
