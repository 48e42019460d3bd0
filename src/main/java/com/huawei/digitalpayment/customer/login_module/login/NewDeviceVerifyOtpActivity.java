/*
 * Screen that confirms a login from a new device with an SMS code. initData reads the number from
 * the intent, wires the buttons, formats the hint and sends the first code request through
 * SmsPresenter. The presenter reports back through onMessage/onFailure, which show or hide the
 * wait state, and through showSmsSent, which starts a 60-second resend countdown. A successful
 * login clears biometric pay keys and every "garsarex." preference file, then either notifies the
 * plugin registry or routes to the forward path the server returned.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ActionClickListener;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityNewDeviceVerifyOtpBinding;

import app.api.ApiClient;
import app.login.callback.LoginCallback;
import biometric.BiometricPayHelper;
import app.bank.callback.ClickListener;
import org.greenrobot.eventbus.EventBus;
import logging.Logger;
import loginview.LoginView;
import app.plugins.PluginRegistry;
import app.jsbridge.Presenter;
import app.router.Router;
import app.transform.ResponseMapper;
import app.settings.BusinessTokenHolder;
import sms.SendNewDeviceSmsObserver;
import sms.SmsPresenter;
import sms.SmsView;
import ui.textwatch.TextWatcherAdapter;
import toast.ToastUtils2;
import app.util3.PhoneNumberUtils;
import app.util3.PreferenceStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

@Route(path = "/loginModule/newDevice")
public class NewDeviceVerifyOtpActivity extends BaseMvpActivity implements SmsView, LoginView {
    public static final int INITIAL_STATE = 0;

    /**
     * Shown only while the "sendNewDeviceSms" request runs; onMessage opens it and onFailure
     * closes it.
     */
    public final LoadingDialog loadingDialog = new LoadingDialog();

    /**
     * Taken from the intent. It is sent with each code request and passed on in the bundle when
     * the login forwards elsewhere.
     */
    public String initiatorMsisdn;

    /**
     * Holds the countdown subscription so onDestroy can stop it.
     */
    public LambdaObserver otpSubscription;

    public ActivityNewDeviceVerifyOtpBinding binding;

    @Override
    public final void initData() {
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        binding.btnConfirm.setOnClickListener(new ActionClickListener(this, 1));
        binding.btnGetOtp.setOnClickListener(new ClickListener(this, 5));
        // The code field accepts digits only and centres its text.
        binding.otpNumberInput.viewBinding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.otpNumberInput.viewBinding.editText.setGravity(Gravity.CENTER);
        // A null or empty number, or one shorter than three characters, is shown unchanged;
        // 0912345678 becomes 091-2345678.
        String msisdn = initiatorMsisdn;
        // shows the number as its first three digits, a dash and the rest
        binding.tvEnterOtpTips.setText(getString(R.string.login_please_enter_the_verification_code_just_sent_to_the_phone_number,
                !com.blankj.utilcode.util.StringUtils.isEmpty(msisdn) && msisdn.length() >= 3
                        ? msisdn.substring(0, 3) + "-" + msisdn.substring(3) : msisdn));
        // Confirm stays disabled until the watcher below sees text in the code field.
        binding.btnConfirm.setEnabled(false);
        binding.otpNumberInput.viewBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.otpNumberInput.viewBinding.editText.addTextChangedListener(new TextWatcherAdapter(2) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEmpty = TextUtils.isEmpty(s);
                int state = NewDeviceVerifyOtpActivity.INITIAL_STATE;
                // Any non-empty input enables Confirm and clears the last error. Emptying the
                // field, including the setText(null) calls elsewhere, disables Confirm again.
                binding.btnConfirm.setEnabled(!isEmpty);
                if (!isEmpty) {
                    binding.tvError.setText(null);
                }
            }
        });
        // The first code is requested as soon as the screen is set up, and the resend button is
        // disabled at that point.
        requestOtp();
        // SMS autofill is tied to this activity's lifecycle and reports through a
        // LoginResultCallback of type 0.
        getLifecycle().addObserver(new SmsAutoFill(new LoginResultCallback(this, 0)));
    }

    @Override
    public final void onFailure(String tag) {
        // The tag separates the SMS request, which uses the dialog, from other requests, which use
        // the Confirm button's own loading state.
        if (TextUtils.equals(tag, "sendNewDeviceSms")) {
            loadingDialog.dismiss();
        } else {
            binding.btnConfirm.stopLoading();
        }
    }

    @Override
    public final void initView() {
        super.initView();
        findViewById(R.id.app_bar_layout).setBackgroundColor(Color.WHITE);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Every other method reaches the views through this binding, so it must be set here before
        // initData runs.
        binding = ActivityNewDeviceVerifyOtpBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void showSmsSent() {
        // The toast shows the number saved under "recent_login_phone_number" with its first three
        // characters removed, not initiatorMsisdn.
        binding.tvError.setText(null);
        binding.otpNumberInput.viewBinding.editText.setText(null);
        ToastUtils2.show(1, getString(R.string.login_verification_code_sent_to_your_phone,
                PhoneNumberUtils.removeFirstThreeChars(PreferenceStore.getInstance("").getString("recent_login_phone_number"))));
        // ticks once a second for the resend countdown
        Observable timer = Observable.intervalRange(0L, 60L, 1L, 1L, TimeUnit.SECONDS)
                .map(new SecondsRemainingMapper())
                .compose(new ResponseMapper());
        // intervalRange emits 60 ticks, one per second with the first after one second.
        // OtpCountdownConsumer handles each tick, errors are only logged, and OtpResendAction runs
        // once the 60th tick completes the stream.
        LambdaObserver observer = new LambdaObserver<Object>(new OtpCountdownConsumer(this)::accept,
                new ErrorLoggingConsumer()::accept, new OtpResendAction(this)::run, Functions.emptyConsumer());
        timer.subscribe(observer);
        otpSubscription = observer;
    }

    @Override
    public final Presenter createPresenter() {
        return new SmsPresenter(this);
    }

    @Override
    public final void onMessage(String tag) {
        if (TextUtils.equals(tag, "sendNewDeviceSms")) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            loadingDialog.show(fragmentManager, "");
        } else {
            binding.btnConfirm.startLoading();
        }
    }

    public final void requestOtp() {
        // The cast holds because createPresenter returns an SmsPresenter.
        SmsPresenter smsPresenter = (SmsPresenter) presenter;
        HashMap<String, String> map = new HashMap<>();
        map.put("initiatorMsisdn", initiatorMsisdn);
        smsPresenter.subscribe(ApiClient.createService().sendNewDeviceSms(map),
                new SendNewDeviceSmsObserver(smsPresenter, (LoginCallback) smsPresenter.view));
        // Resend stays disabled until showSmsError re-enables it.
        setResendEnabled(false);
    }

    public final void setResendEnabled(boolean enabled) {
        binding.btnGetOtp.setEnabled(enabled);
        // The label is reset to the plain get-code text whether the button is being enabled or
        // disabled.
        binding.btnGetOtp.setText(getString(R.string.designstandard_get_code));
    }

    @Override
    public final void onLoginSuccess(LoginResp loginResp) {
        // A null response only ends the Confirm loading state; no stored data is cleared.
        if (loginResp == null) {
            binding.btnConfirm.stopLoading();
            return;
        }
        BiometricPayHelper.clearPayKeys();
        Context context = this;
        // From API 24 on, the device-protected storage context is used, so the shared_prefs folder
        // cleared below is the one in device-protected storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = createDeviceProtectedStorageContext();
            Logger.log();
        }
        // clear every preference file whose name starts with "garsarex."
        String sharedPrefsFolderPath = context.getFilesDir().getParent()
                + File.separator + "shared_prefs";
        // listFiles returns null when the folder does not exist or cannot be read, which the null
        // check covers.
        File[] files = new File(sharedPrefsFolderPath).listFiles();
        if(null != files) {
            for (File file : files) {
                String fileName = file.getName();
                if (!TextUtils.isEmpty(fileName) && fileName.startsWith("garsarex.")) {
                    // Preference names drop the .xml suffix, so garsarex.cache.xml is opened as
                    // garsarex.cache. commit writes synchronously, so the files are empty before
                    // login continues.
                    context.getSharedPreferences(fileName.replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit();
                }
            }
        }
        // A null or empty forward means the login is complete. Otherwise the token is stored first
        // and the forward route receives the response as JSON together with the number.
        if (TextUtils.isEmpty(loginResp.getForward())) {
            // login success
            PluginRegistry.instance.notifyUserLogin(this, com.blankj.utilcode.util.GsonUtils.toJson(loginResp), false);
        } else {
            BusinessTokenHolder.instance.setToken(loginResp.getToken());
            Bundle bundle = new Bundle();
            bundle.putString("loginResp", com.blankj.utilcode.util.GsonUtils.toJson(loginResp));
            bundle.putString("initiatorMsisdn", initiatorMsisdn);
            Router.navigate(this, loginResp.getForward(), bundle, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The countdown is disposed only if it was started and is still running.
        if (otpSubscription != null && !otpSubscription.isDisposed()) {
            otpSubscription.dispose();
        }
    }

    @Override
    public final void showSmsError() {
        // A failed send lets the user ask for a new code straight away.
        setResendEnabled(true);
    }

    @Override
    public final void onResponse(BaseResp baseResp) {
        // The unsupported-version code is posted on the EventBus for other subscribers. Any other
        // code shows its description and empties the code field, which through the watcher
        // disables Confirm.
        if ("app.the_app_version_is_not_supported".equals(baseResp.getResponseCode())) {
            EventBus.getDefault().post(baseResp);
        } else {
            binding.tvError.setText(baseResp.getResponseDesc());
            binding.otpNumberInput.viewBinding.editText.setText(null);
        }
    }
}
