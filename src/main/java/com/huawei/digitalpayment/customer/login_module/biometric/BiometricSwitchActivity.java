/*
 * Shows the fingerprint-login and face-login toggles and an entry into biometric payment, hiding
 * any login row the device does not support. Row clicks go to dispatcher listeners. ViewModel
 * LiveData drives the switch state through observers registered in onPreInit. A successful PIN
 * result with request code 256 or 258 keeps the PIN and starts fingerprint or face login
 * authentication with its own cipher. onResume checks each activated toggle, clears that login
 * data and resets the matching ViewModel state when the check fails, then replays a pending row
 * click.
 */
package com.huawei.digitalpayment.customer.login_module.biometric;

import logging.Logger;

import app.handlers2.ViewClickDispatcher;
import app.handlers2.FilterClickDispatcher;
import app.handlers2.ClickListener;

import biometricauth.FingerprintHelper;

import biometric.BiometricLoginHelper;

import biometricauth.CipherFactory;
import biometricauth.FaceAuthHelper;

import app.login.BiometricSwitchObserver;
import app.login.ResultObserver;
import app.login.ActionCallback;
import app.login.AuthCallback;

import app.ui.click.BiometricPromptBuilder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityBiometricAuthenticationBinding;

import javax.crypto.Cipher;

/**
 * The route path lets other modules open this screen through ARouter by path alone.
 */
@Route(path = "/loginModule/biometricSwitch")
public class BiometricSwitchActivity extends BaseMvvmActivity<BiometricSwitchViewModel> {
    public static final int DEFAULT_INDEX = 0;

    public byte[] pin;
    public ActivityBiometricAuthenticationBinding binding;
    /**
     * A row click put on hold. onResume replays it with performClick once its enrollment check
     * passes, then sets it back to null.
     */
    public View pendingView; // 未完成的View

    @Override
    public final void onPreInit() {
        // Observers are bound to this activity's lifecycle. faceSwitchState is also written in
        // onResume, so setting it to false there reaches the ResultObserver.
        viewModel.biometricSwitchChanges.observe(this, new BiometricSwitchObserver(this));
        viewModel.faceSwitchState.observe(this, new ResultObserver(this, 0));
    }

    // 初始化界面
    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.login_biometric_authentication);

        // Unsupported rows are only hidden. Their click listeners are still attached below.
        if (!FingerprintHelper.isFingerprintSupported(this)) {
            binding.clFingerprintLogin.setVisibility(View.GONE);
        }
        if (!FaceAuthHelper.isFaceSupported(true)) {
            binding.clFaceLogin.setVisibility(View.GONE);
        }

        binding.clFingerprintLogin.setOnClickListener(new ViewClickDispatcher(this, 1));
        binding.llBiometricPay.setOnClickListener(new FilterClickDispatcher(this, 1));
        binding.clFaceLogin.setOnClickListener(new ClickListener(this, 1));

    }

    // 创建ViewBinding
    @Override
    public final ViewBinding inflateBinding() {
        // Looks up eight children in a fixed order. id always holds the last looked-up id, so if,
        // for example, cl_face_login is missing, the exception names cl_face_login. The three text
        // views are checked but not passed to the binding constructor.
        View root = getLayoutInflater().inflate(R.layout.activity_biometric_authentication, null, false);
        int id = R.id.cb_face_login;
        ImageButton faceButton = (ImageButton) ViewBindings.findChildViewById(root, id);
        if (faceButton != null) {
            id = R.id.cb_fingerprint_login;
            ImageButton fingerprintButton = (ImageButton) ViewBindings.findChildViewById(root, id);
            if (fingerprintButton != null) {
                id = R.id.cl_face_login;
                RoundConstraintLayout faceContainer = (RoundConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (faceContainer != null) {
                    id = R.id.cl_fingerprint_login;
                    RoundConstraintLayout fingerprintContainer = (RoundConstraintLayout) ViewBindings.findChildViewById(root, id);
                    if (fingerprintContainer != null) {
                        id = R.id.ll_biometric_pay;
                        RoundLinearLayout footerLayout = (RoundLinearLayout) ViewBindings.findChildViewById(root, id);
                        if (footerLayout != null) {
                            id = R.id.tv_biometric_payment;
                            TextView paymentText = (TextView) ViewBindings.findChildViewById(root, id);
                            if (paymentText != null) {
                                id = R.id.tv_face_login;
                                TextView faceText = (TextView) ViewBindings.findChildViewById(root, id);
                                if (faceText != null) {
                                    id = R.id.tv_fingerprint_login;
                                    TextView fingerprintText = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (fingerprintText != null) {
                                        binding = new ActivityBiometricAuthenticationBinding((LinearLayout) root, faceButton, fingerprintButton, faceContainer, fingerprintContainer, footerLayout);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is acted on. For an unknown request code, pin is still updated but
        // nothing is started.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                pin = data.getByteArrayExtra("pin");
            }

            // 256 starts fingerprint login with the "FingerprintLogin" cipher, and 258 starts face
            // login with the "FaceLogin" cipher. Each callback gets this activity and 0.
            if (requestCode == 256) {
                Logger.log(); //跟踪日志
                Logger.log(); //跟踪日志
                // 指纹登录
                final Cipher cipher = CipherFactory.createCipher("FingerprintLogin", true, true);
                BiometricPromptBuilder fingerprint = new BiometricPromptBuilder(this, cipher);
                fingerprint.callback = new AuthCallback(this, 0);
                fingerprint.show(R.string.login_please_verify_your_fingerprint, R.string.designstandard_cancel);
            } else if (requestCode == 258) {
                Logger.log(); //跟踪日志
                Logger.log(); //跟踪日志
                // 刷脸登录
                final Cipher cipher = CipherFactory.createCipher("FaceLogin", false, true);
                LocalAuthenticationDialog dialog = new LocalAuthenticationDialog(cipher);
                dialog.callback = new ActionCallback(this, 0);
                dialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * 从生物识别页面返回时刷新页面
     */
    @Override
    public final void onResume() {
        super.onResume();

        // The button's activated state serves as the toggle's current on or off value for these
        // checks.
        if (binding.cbFaceLogin.isActivated()) {
            // 人脸
            FaceAuthHelper.refresh();
            if (!FaceAuthHelper.faceEnrolled) {
                BiometricLoginHelper.clearFaceLoginData();
                viewModel.faceSwitchState.setValue(Boolean.FALSE);
            }
        }
        // When fingerprint login is on but the "FingerprintLogin" key reports invalid, the stored
        // login data is cleared and biometricSwitchState is set to false.
        if (binding.cbFingerprintLogin.isActivated() && CipherFactory.isKeyInvalid("FingerprintLogin", true)) {
            // 指纹
            BiometricLoginHelper.clearFingerprintLoginData();
            viewModel.biometricSwitchState.setValue(Boolean.FALSE);
        }
        if (binding.cbFingerprintLogin.isActivated() && FingerprintHelper.isFingerprintEnrolled(this)) {
            // 指纹
            BiometricLoginHelper.clearFingerprintLoginData();
            viewModel.biometricSwitchState.setValue(Boolean.FALSE);
        }

        // Matches the pending view by id against the two login rows. An early return keeps it for
        // the next resume. performClick re-enters that row's own click listener.
        if (pendingView != null) {
            if (pendingView.getId() == binding.clFaceLogin.getId()) {
                // 人脸
                FaceAuthHelper.refresh();
                if (!FaceAuthHelper.faceEnrolled) {
                    return;
                }
            }
            if (pendingView.getId() == binding.clFingerprintLogin.getId()) {
                // 指纹
                if (FingerprintHelper.isFingerprintEnrolled(this)) {
                    return;
                }
            }

            pendingView.performClick();
            pendingView = null;
        }
    }
}
