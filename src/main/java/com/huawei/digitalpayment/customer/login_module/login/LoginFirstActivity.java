/*
 * Runs the first login screen, where the user enters a phone number. It binds the layout, prefills
 * the phone field from the stored recent login number minus its first three characters, fixes the
 * area code to +251, wires its links and asks for location permission. A LoginViewModel's
 * loginResult and msisdnResult are observed in initObserver. Language changes go through a popup
 * from AppService; after one succeeds, and on every resume, refreshTexts re-reads all visible
 * labels. The marquee welcome text is paused on pause, and on resume it is reset and restarted.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import app.ui.clicks2.ViewClickHandler;
import app.handlers2.ClickListener;
import app.login.LoginClickDispatcher;
import app.net.RequestCallback;
import app.router.Route2;
import app.router.Router;
import app.splash.ActionClickListener;
import app.splash.DispatchClickListener;
import app.splash.ObserverDispatcher;
import app.util3.AppVersion;
import app.util3.PreferenceStore;

import android.Manifest;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityLoginBinding;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.LoginViewModel;
import com.huawei.digitalpayment.customer.login_module.widget.HheAlertDialog;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.component.service.AppService;

@Route2("/loginModule/login")
@Route(path = "/loginModule/login")
public class LoginFirstActivity
        extends BaseMvvmActivity<LoginViewModel> {
    public static final int RESULT_OK_CODE = 0;

    public ActivityLoginBinding binding;

    public String savedPhone;

    @Override
    public final void initView() {
        super.initView();

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.standard_white), false);

        binding.tvLanguage.setOnClickListener(new ClickListener(this, 4));
        binding.ivLanguage.setOnClickListener(new LoginClickDispatcher(this, 1));
        binding.btnNext.setOnClickListener(new DispatchClickListener(this, 2));
        binding.tvRegister.setOnClickListener(new ActionClickListener(this, 1));

        binding.phoneNumberInput.getEditText().setHint(getString(R.string.enter_mobile_number));
        // At most 10 characters are kept, whether typed or set; the filter also trims the
        // prefilled text set below.
        binding.phoneNumberInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.phoneNumberInput.getEditText().addTextChangedListener(new LoginPhoneTextWatcher(this));
        binding.phoneNumberInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        String localMobileNumber = PreferenceStore.getInstance("")
                .getString2("recent_login_phone_number");
        // A stored value of three characters or more loses its first three, so "251" followed by
        // nine digits leaves the nine digits. Exactly three characters leaves an empty field;
        // shorter or empty values leave the field untouched.
        if (!StringUtils.isEmpty(localMobileNumber) && localMobileNumber.length() >= 3) {
            localMobileNumber = localMobileNumber.substring(3);
            binding.phoneNumberInput.getEditText().setText(localMobileNumber);
        }

        binding.phoneNumberInput.setAreaCode("+251");

        // Matches the text refreshTexts sets, so the question mark stays after a language change.
        binding.tvforgotpin.setText(getString(R.string.designstandard_forgot_pin) + "?");
        binding.tvforgotpin.setOnClickListener(new ViewClickHandler(this, 2));
        binding.tvHelp.setOnClickListener(new LoginLinksClickListener(this, 0));
        binding.tvUSSD.setOnClickListener(new DriverLinkClickListener(this, 0));
        binding.tvTermsConditions.setOnClickListener(new TermsClickListener());

        // Fine and coarse location are requested together, and the result goes to
        // LocationPermissionListener.
        PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        utils.callback(new LocationPermissionListener(this));
        utils.request();
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // Holds the ID of the view currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Leaving this block means a required view is missing
        missingId:
        {
            id = R.id.btn_next;
            LoadingButton btnNext = ViewBindings.findChildViewById(view, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.input_label;
            TextView inputLabel = ViewBindings.findChildViewById(view, id);
            if (inputLabel == null) {
                break missingId;
            }
            id = R.id.iv_language;
            ImageView ivLanguage = ViewBindings.findChildViewById(view, id);
            if (ivLanguage == null) {
                break missingId;
            }
            // ll_top and view are only checked for presence; neither is passed to the binding.
            id = R.id.ll_top;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.phone_number_input;
            CommonInputView phoneNumberInput = ViewBindings.findChildViewById(view, id);
            if (phoneNumberInput == null) {
                break missingId;
            }
            id = R.id.tv_account_tips;
            TextView tvAccountTips = ViewBindings.findChildViewById(view, id);
            if (tvAccountTips == null) {
                break missingId;
            }
            id = R.id.tv_all_in_one;
            TextView tvAllInOne = ViewBindings.findChildViewById(view, id);
            if (tvAllInOne == null) {
                break missingId;
            }
            id = R.id.tv_copyright;
            TextView tvCopyright = ViewBindings.findChildViewById(view, id);
            if (tvCopyright == null) {
                break missingId;
            }
            id = R.id.tvHelp;
            TextView tvHelp = ViewBindings.findChildViewById(view, id);
            if (tvHelp == null) {
                break missingId;
            }
            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(view, id);
            if (tvLanguage == null) {
                break missingId;
            }
            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(view, id);
            if (tvLogin == null) {
                break missingId;
            }
            id = R.id.tv_otp_tips;
            TextView tvOtpTips = ViewBindings.findChildViewById(view, id);
            if (tvOtpTips == null) {
                break missingId;
            }
            id = R.id.tv_phone_tips;
            MarqueeTextView tvPhoneTips = ViewBindings.findChildViewById(view, id);
            if (tvPhoneTips == null) {
                break missingId;
            }
            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(view, id);
            if (tvRegister == null) {
                break missingId;
            }
            id = R.id.tv_terms_conditions;
            TextView tvTermsConditions = ViewBindings.findChildViewById(view, id);
            if (tvTermsConditions == null) {
                break missingId;
            }
            id = R.id.tvUSSD;
            TextView tvUSSD = ViewBindings.findChildViewById(view, id);
            if (tvUSSD == null) {
                break missingId;
            }
            id = R.id.tvforgotpin;
            TextView tvforgotpin = ViewBindings.findChildViewById(view, id);
            if (tvforgotpin == null) {
                break missingId;
            }
            id = R.id.view;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Stored in the binding field as well as returned; initView, refreshTexts and the
            // lifecycle methods read views through it.
            return binding = new ActivityLoginBinding((ConstraintLayout) view, btnNext, inputLabel, ivLanguage,
                    phoneNumberInput, tvAccountTips, tvAllInOne, tvCopyright, tvHelp, tvLanguage, tvLogin,
                    tvOtpTips, tvPhoneTips, tvRegister, tvTermsConditions, tvUSSD, tvforgotpin);
        }
        // Reached only through a break; the resource name of the missing ID goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public final void initObserver() {
        super.initObserver();

        // Both observers are bound to this activity's lifecycle, so they only receive updates
        // while it is active.
        viewModel.loginResult.observe(this, new ObserverDispatcher(this, 1));
        viewModel.msisdnResult.observe(this, new LoginStateObserver(this, 0));
    }

    public final void onContentReady() {

    }

    /** The language text opens the same language popup as the language icon. */
    public final void onViewClicked() {
        showServicePopup();
    }

    /**
     * AppService returns a popup for this route, which is shown below the language icon, shifted
     * 150 dp to the left and aligned to the end. Only a successful change has an effect:
     * refreshTexts updates labels immediately. Loading, error and completion callbacks do nothing.
     */
    public final void showServicePopup() {
        Router.getProvider(AppService.class).startLogin(this, "/loginModule/login",
                new RequestCallback<Void>() {
                    @Override
                    public void onLoading(Void data) {

                    }

                    @Override
                    public void onSuccess(Void result) {
                        refreshTexts();
                    }

                    @Override
                    public void onError(BaseException exception) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }).showAsDropDown(binding.ivLanguage, -SizeUtils.dp2px(150.0F),
                0, Gravity.END);
    }

    public final void showAlertDialog(String str) {
        // The message reaches the dialog as the contentTip argument.
        Bundle hashMap = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("contentTip", str));
        // The callback is a static field of HheAlertDialog, so it is set before showing and is
        // shared by every instance of that dialog.
        HheAlertDialog.callback = new LoginFirstClickListener();

        HheAlertDialog dialogFragment = new HheAlertDialog();
        dialogFragment.setArguments(hashMap);
        dialogFragment.show(getSupportFragmentManager(), "HheAlertDialog");
    }

    public final void refreshTexts() {
        binding.inputLabel.setText(getString(R.string.mobile_number));
        binding.tvLogin.setText(getString(R.string.designstandard_login));
        binding.phoneNumberInput.getEditText().setHint(getString(R.string.enter_mobile_number));
        binding.tvLanguage.setText(LanguageUtils.getInstance().getCurrentShowLang());
        binding.tvPhoneTips.setText(getString(R.string.login_welcome));
        binding.tvAllInOne.setText(getString(R.string.all_in_one));
        binding.tvOtpTips.setText(getString(
                R.string.login_one_time_password_otp_will_be_send_to_this_phone_number));
        binding.btnNext.setText(getString(R.string.designstandard_next));
        binding.tvAccountTips.setText(getString(R.string.login_dont_have_an_account));
        binding.tvRegister.setText(getString(R.string.login_create_new_account));
        binding.tvforgotpin.setText(getString(R.string.designstandard_forgot_pin) + "?");
        binding.tvHelp.setText(getString(R.string.app_help));
        binding.tvCopyright.setText(getString(R.string.login_all_rights_reserved_version,
                AppVersion.getShortVersionName()));
        binding.tvTermsConditions.setText(getString(R.string.terms_and_conditions));
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then a navigation held for login is interrupted.
        super.onBackPressed();
        LoginListenerHolder.SingletonInstance.INSTANCE.clearListener();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saves the scroll position and aborts the animation only when a scroller exists and the
        // marquee is not already paused, so a second pause does not overwrite the saved position.
        MarqueeTextView marquee = binding.tvPhoneTips;
        Scroller scroller = marquee.scroller;
        // Remember where the marquee stopped so it can resume from there
        if (scroller != null && !marquee.paused) {
            marquee.paused = true;
            marquee.pauseX = scroller.getCurrX();
            marquee.scroller.abortAnimation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Applied to this activity and to Utils.getApp() on every resume, so refreshTexts below reads its
        // strings in the current language.
        String currentLang = LanguageUtils.getInstance().getCurrentLang();
        LanguageUtils.getInstance().setLanguage(this, currentLang);
        LanguageUtils.getInstance().setLanguage(Utils.getApp(), currentLang);

        refreshTexts();
        MarqueeTextView marquee = binding.tvPhoneTips;
        // Sets pauseX to 0 and marks a first run before resumeScroll, replacing the position saved
        // in onPause.
        marquee.pauseX = 0;
        marquee.paused = true;
        marquee.firstRun = true;
        marquee.resumeScroll();
    }
}
