/*
 * Screen for changing the six-digit PIN, with current, new and confirm fields fed by a custom PIN
 * keyboard. Each edit clears the view model's error, rechecks that all three fields hold six-digit
 * codes, and enables the next button only then. After a successful change, the result observer
 * posts this activity as a Runnable, whose run() logs the user out. onDestroy cancels that post.
 * Optional biometric re-binding passes through the cipher, pendingPin and biometricType fields.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityModifyPinBinding;
import com.huawei.digitalpayment.customer.login_module.modifypin.viewmodel.ModifyPinViewModel;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.PinInputView;
import pay.keyboard.PinKeyboardPop;
import app.listeners5.MultiActionClickListener;
import logging.Logger;
import app.settings.AppState;
import ui.textwatch.TextWatcherAdapter;
import app.util3.CodeUtils;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

//修改6位数交易密码
@Route(path = "/loginModule/changePin")
public class ModifyPinActivity extends BaseMvvmActivity<ModifyPinViewModel> implements Runnable {
    /**
     * Matches six strictly ascending consecutive digits: each of the first five digits must be
     * followed by its successor, e.g. "345678".
     */
    public static final Pattern ascendingPattern = Pattern.compile("^(?:0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d$");
    /**
     * Same shape descending, e.g. "876543" matches but "876542" does not.
     */
    public static final Pattern descendingPattern = Pattern.compile("^(?:9(?=8)|8(?=7)|7(?=6)|6(?=5)|5(?=4)|4(?=3)|3(?=2)|2(?=1)|1(?=0)){5}\\d$");
    /**
     * Six copies of one digit, e.g. "444444".
     */
    public static final Pattern repeatedDigitPattern = Pattern.compile("^(\\d)\\1{5}$");
    public ActivityModifyPinBinding binding;
    public PinKeyboardPop keyboardPopup;
    /**
     * Set only by a bind callback's onSuccess; read by the result observer to encrypt pendingPin.
     */
    public Cipher cipher;
    public String pendingPin;
    /**
     * 1 for face and 2 for fingerprint, as set by the bind callbacks.
     */
    public int biometricType;

    @Autowired
    byte[] input;

    @Override
    public final void initView() {
        super.initView();
        try {
            keyboardPopup = new PinKeyboardPop(this);
            // Each field gets its own watcher so the length error shows on the field being edited.
            binding.etConfirmNewPin.getEditText().addTextChangedListener(new PinLengthWatcher(binding.etConfirmNewPin));
            binding.etNewPin.getEditText().addTextChangedListener(new PinLengthWatcher(binding.etNewPin));
            binding.etCurrentPin.getEditText().addTextChangedListener(new PinLengthWatcher(binding.etCurrentPin));
            keyboardPopup.attach(this, binding.etConfirmNewPin.getEditText(), true);
            keyboardPopup.attach(this, binding.etNewPin.getEditText(), true);
            keyboardPopup.attach(this, binding.etCurrentPin.getEditText(), true);
            binding.lbNext.setOnClickListener(new MultiActionClickListener(this, 2));

            // Runs once before any text so the button starts disabled.
            refreshSubmitState();
            if (input != null) {
                // Setting the text fires the watcher, which rechecks the button state and shows
                // the length error.
                binding.etCurrentPin.getEditText().setText(new String(input, StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels a pending logout post so run() cannot fire after the screen is gone.
        ThreadUtils.getMainHandler().removeCallbacks(this);
        super.onDestroy();
    }

    // Runs 3.5 s after the PIN was changed successfully
    @Override
    public final void run() {
        AppState.INSTANCE.logout();
    }

    @Override
    public final void initObserver() {
        super.initObserver();
        viewModel.pinChangedDistinct.observe(this, new ActivityResultObserver(this, 0));
        // Server or validation errors are shown on the confirm field only.
        viewModel.errorMessage.observe(this, s -> binding.etConfirmNewPin.setError(s));
    }

    @Override
    public final void initTitle() {
        setToolbarTitle(R.string.login_change_pin);
    }

    public final void refreshSubmitState() {
        // All three must be six-digit codes; matching between new and confirm is not checked here.
        boolean isEnabled = CodeUtils.isSixDigitCode(binding.etCurrentPin.getText())
                && CodeUtils.isSixDigitCode(binding.etNewPin.getText())
                && CodeUtils.isSixDigitCode(binding.etConfirmNewPin.getText());
        binding.lbNext.setEnabled(isEnabled);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is added before super.onCreate so the PIN screen is blocked from screenshots
        // and the recents preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    public final class PinLengthWatcher extends TextWatcherAdapter {
        public final PinInputView pinInput;

        public PinLengthWatcher(PinInputView pinInput) {
            super(2);
            this.pinInput = pinInput;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Any edit clears the previous error, which also clears the confirm field's error
            // through the observer.
            viewModel.errorMessage.setValue(null);
            refreshSubmitState();

            // An empty field also counts as too short, so clearing a field shows the error.
            if (s.toString().length() < 6) {
                pinInput.setError(getString(R.string.the_pin_length_should_be_6_digit));
            } else {
                pinInput.setError(null);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the PIN keyboard; only a second press leaves the screen.
        if (keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent; the base activity attaches the returned root.
        View root = getLayoutInflater().inflate(R.layout.activity_modify_pin, null, false);
        // Every view the layout requires must be present, else the missing id is reported
        int id = R.id.et_confirm_new_pin;
        PinInputView etConfirmNewPin = ViewBindings.findChildViewById(root, id);
        if (etConfirmNewPin != null) {
            id = R.id.et_current_pin;
            PinInputView etCurrentPin = ViewBindings.findChildViewById(root, id);
            if (etCurrentPin != null) {
                id = R.id.et_new_pin;
                PinInputView etNewPin = ViewBindings.findChildViewById(root, id);
                if (etNewPin != null) {
                    id = R.id.lb_next;
                    LoadingButton lbNext = ViewBindings.findChildViewById(root, id);
                    if (lbNext != null) {
                        id = R.id.tv_cnp_flag;
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.tv_cnp_label;
                            if (ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.tv_inp_flag;
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.tv_inp_label;
                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                        id = R.id.tv_tp_flag;
                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                            id = R.id.tv_tp_label;
                                            if (ViewBindings.findChildViewById(root, id) != null) {
                                                binding = new ActivityModifyPinBinding((ConstraintLayout) root,
                                                        etConfirmNewPin, etCurrentPin, etNewPin, lbNext);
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
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
