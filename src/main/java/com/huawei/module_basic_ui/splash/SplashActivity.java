package com.huawei.module_basic_ui.splash;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.login_module.login.repository.GetConfigVerifyRepository;
import com.huawei.module_basic_ui.databinding.ActivitySplashBinding;

import app.net.RequestCallback;
import app.resource.Resource;
import app.router.Router;
import app.splash.ObserverDispatcher;
import app.splash.SplashFinishRunnable;

/**
 * The splash: verifies the client's configuration with the server (terms, key versions), then
 * goes to the guide on a first run, shows the stored start-page image with a skip countdown when
 * it has not expired, or opens the main screen (the login interceptor sends a user without a
 * session to the login page).
 */
public class SplashActivity extends AppCompatActivity {

    public ActivitySplashBinding binding;

    public CountDownTimer countDownTimer;

    public boolean countdownFinished;

    public boolean jumped;

    public final MutableLiveData<Resource<ConfigVerifyResp>> configVerify = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        configVerify.observe(this, new ObserverDispatcher(this, 0));
        configVerify.setValue(Resource.loading(null));
        new GetConfigVerifyRepository().sendRequest(new RequestCallback<ConfigVerifyResp>() {
            @Override
            public void onLoading(ConfigVerifyResp data) {
            }

            @Override
            public void onSuccess(ConfigVerifyResp body) {
                configVerify.setValue(Resource.success(body));
            }

            @Override
            public void onError(BaseException e) {
                configVerify.setValue(Resource.error(e, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** Moves on unless the splash already did (the countdown and the image both lead here). */
    public void jumpToNextPage() {
        if (jumped) {
            return;
        }
        jumpToNext();
    }

    public void jumpToNext() {
        jumped = true;
        Router.navigate(this, "/mainModule/main", null, null);
        ThreadUtils.runOnUiThreadDelayed(new SplashFinishRunnable(this), 50L);
    }
}
