/*
 * A PIN entry screen, reached by route, that BiometricPaySwitchActivity opens to collect the PIN
 * before enabling a biometric way. When input finishes, the PIN is either checked with the server
 * through authSensitiveOperation (the default) or, when the isAuthSensitiveOperation extra is
 * false, returned straight away. A non-null onSuccess and the direct path both finish with
 * RESULT_OK and the raw PIN bytes in the "pin" extra. Back and the back button finish with
 * RESULT_CANCELED. onMessage shows a loading dialog, onFailure dismisses it, and onResponse shows
 * server errors on the screen.
 */
package com.huawei.digitalpayment.customer.login_module.biometric;

import app.bankcard.VerifyBankAccountSwitchCallback;

import app.api.ApiClient;

import app.login.ForgetPinClickListener;
import app.login.PinKeyboardListener;

import app.callback3.BaseRespCallback;

import app.jsbridge.Presenter;


import app.device.SecurityHelper;

import presenter.OpenBiometricPresenter;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.databinding.LayoutInputPinBinding;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * 开启生物识别登录身份认证
 */
@Route(path = "/loginModule/openBiometricIdentifyPin")
public class OpenBiometricLoginIdentifyPinActivity extends BaseMvpActivity implements BaseRespCallback, View.OnClickListener, PinInputView.OnInputFinishListener {
    public LayoutInputPinBinding binding;
    /**
     * Kept from onPinInputFinished so that onSuccess, which runs after the server call, can return
     * the same bytes.
     */
    public byte[] pin;

    /**
     * One dialog instance is created with the activity and reused by onMessage and onFailure.
     */
    public final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    public final Presenter createPresenter() {
        return new OpenBiometricPresenter(this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        binding = LayoutInputPinBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void onPreInit() {

    }

    @Override
    public final void initView() {
        super.initView();

        setStatusBarColor(getResources().getColor(R.color.homeBg));

        // FLAG_SECURE stops screenshots and keeps the window off non-secure displays while the PIN
        // is typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        binding.forgetPinText.setOnClickListener(new ForgetPinClickListener());
        binding.backButton.setOnClickListener(this);

        binding.pinInputKeyboard.setOnInputListener(new PinKeyboardListener(this));
        binding.pinInputView.setOnInputFinishListener(this);
    }

    @Override
    public final boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public final void onBackPressed() {
        // Exits the same way as onClick: a cancelled result, then a slide-down animation. The
        // caller then ignores it because it checks for RESULT_OK.
        setResult(RESULT_CANCELED);
        super.finish();
        overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
    }

    /**
     * 点击标题栏返回按钮
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        setResult(RESULT_CANCELED);
        super.finish();
        overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate, which pairs with the exit animation
        // used on back.
        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResponse(BaseResp baseResp) {
        // A version-not-supported code is posted on EventBus for any subscriber. Code 60720004
        // becomes a toast. Any other code shows its description in errorText and clears the input
        // so the PIN can be typed again.
        if ("app.the_app_version_is_not_supported".equals(baseResp.getResponseCode())) {
            EventBus.getDefault().post(baseResp);
        } else if ("60720004".equals(baseResp.getResponseCode())) {
            ToastUtils2.show(1, baseResp.getResponseDesc());
        } else {
            binding.errorText.setText(baseResp.getResponseDesc());
            binding.pinInputView.clear();
        }
    }

    @Override
    public final void onFailure(String message) {
        // Only the loading dialog is dismissed here. The screen stays open for another attempt.
        loadingDialog.dismiss();
    }

    @Override
    public final void onPinInputFinished(byte[] pin) {
        this.pin = pin;
        // Defaults to true, so the server check runs unless the caller passes false explicitly.
        boolean isAuthSensitiveOperation = getIntent().getBooleanExtra("isAuthSensitiveOperation", true);
        if (isAuthSensitiveOperation) {
            OpenBiometricPresenter openBiometricPresenter = (OpenBiometricPresenter) presenter;
            HashMap<String, String> map = new HashMap<>();
            // The PIN bytes are decoded as UTF-8 before encryptPin. The current pin key version is
            // sent alongside, in pinVersion.
            String strPin = new String(pin, StandardCharsets.UTF_8);
            map.put("initiatorPin", SecurityHelper.encryptPin(strPin));
            map.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
            openBiometricPresenter.request(ApiClient.createService().authSensitiveOperation(map),
                    new VerifyBankAccountSwitchCallback(openBiometricPresenter, openBiometricPresenter.view));
        } else {
            // Returns the same result as onSuccess, but without any server call.
            Intent intent = new Intent();
            intent.putExtra("pin", this.pin);
            setResult(RESULT_OK, intent);
            super.finish();
        }
    }

    @Override
    public final void onSuccess(BaseResp baseResp) {
        // A null response leaves the screen open with no result set.
        if (baseResp == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("pin", pin);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public final void onMessage(String message) {
        FragmentManager manager = getSupportFragmentManager();
        loadingDialog.show(manager, "");
    }

}
