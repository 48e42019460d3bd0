/*
 * Runs the phone-number step of registration. The user enters a 9- or 10-digit local number, asks
 * for an SMS code and then confirms it. The get-code click trims the number, adds the "251"
 * country code and asks the server for the number's registration status. For the "National_ID_"
 * prefix with no encrypted number, it first looks up the customer number. handleQueryLoginType
 * stores that status in registerStatus. That field then decides what btnConfirm does and where
 * onLoginSuccess goes next: unregistered numbers verify the code and move on to KYC or national-ID
 * screens, reviewing numbers go to activation, and registered numbers get a dialog that offers
 * login. A 60-second countdown controls when the code can be resent, and onDestroy cancels it.
 */
package com.huawei.digitalpayment.customer.login_module.register;

import app.analytics.AnalyticsLogger;
import app.api.ApiClient;
import app.bankcard.AuthOperationCallback;
import autofill.SmsFillListener;
import app.ui.click.RoutedClickListener;
import app.login.callback.LoginCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import app.misc.LoginRequestCallback;
import app.jsbridge.Presenter;
import app.register.ButtonStateWatcher;
import app.register.CallbackAdapter;
import app.register.KycAuthPresenter;
import app.register.NationalAuthView;
import app.register.PresenterCallback;
import app.register.RegisterEnableWatcher;
import app.register.RegisterPresenter;
import app.register.RegisterView;
import app.router.Router;
import sms.SmsView;
import text.StringUtils;
import toast.ToastUtils2;
import app.util3.ClickUtils;
import app.util3.PreferenceStore;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.httplib.response.NationalAuthUrlResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryLoginTypeForRegisterResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityCodeOfRegisterBinding;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.LoginViewModel;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.component.service.WebViewCallBackService;

import java.util.HashMap;
import java.util.Locale;

@Route(path = "/loginModule/quickRegister")
public class CodeOfRegisterActivity extends BaseMvpActivity implements RegisterView, View.OnClickListener, SmsView, NationalAuthView {
    public static final int INITIAL_VALUE;
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Holds the local number without the "251" prefix. Each request, extra and stored value builds
     * the full number as "251" + initiatorMsisdn.
     */
    public String initiatorMsisdn;
    public String pendingMsisdn;
    public String encryptedMsisdn;
    public ActivityCodeOfRegisterBinding binding;
    /**
     * Set in initView. It is true only when the launching intent carried a non-empty
     * initiatorMsisdn.
     */
    public boolean hasInitiatorMsisdn = true;
    public boolean quickCreate;
    public String confirmCode;
    public final String initiatorMsisdnKey = "initiatorMsisdn";
    public final String countryCode = "251";
    public final String statusUnregistered = "Unregistered";
    public final String statusReviewing = "Reviewing";
    public final String statusRegistered = "Registered";
    /**
     * Stays empty until a status reply arrives. While it is empty, btnConfirm's status branches
     * all fail to match, so confirming sends nothing. onLoginSuccess also does nothing in that
     * case.
     */
    public String registerStatus = "";
    /**
     * Read from the intent. It is used as the start of analytics event names and as the
     * transaction ID passed on in onKycInfo. The value "National_ID_" selects the national-ID
     * branches in onClick and onLoginSuccess.
     */
    public String registerEventPrefix;
    public final String quickCreateKey = "isQuickCreate";
    public KycAuthPresenter kycAuthPresenter;
    public LoginViewModel loginViewModel;
    public LoadingDialog loadingDialog;
    public boolean canResendCode = true;
    /**
     * Resend countdown of 60 seconds with a tick each second. While it runs, canResendCode is
     * false and btnGetCode is dimmed, not clickable and shows the seconds left.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000L) {
        // Called when the 60 seconds have run out, and not when the timer is cancelled in
        // onDestroy.
        @Override
        public void onFinish() {
            CodeOfRegisterActivity.this.canResendCode = true;
            // Re-enables btnGetCode only when registerInputphnoe holds 9 or 10 characters, the lengths
            // onClick accepts. The label is reset in every case.
            if (CodeOfRegisterActivity.this.binding.registerInputphnoe.getText().length() == 9 || CodeOfRegisterActivity.this.binding.registerInputphnoe.getText().length() == 10) {
                CodeOfRegisterActivity.this.binding.btnGetCode.setAlpha(1.0f);
                CodeOfRegisterActivity.this.binding.btnGetCode.setClickable(true);
            }
            CodeOfRegisterActivity.this.binding.btnGetCode.setText(CodeOfRegisterActivity.this.getString(R.string.designstandard_get_code));
        }

        @Override
        public void onTick(long terminated) {
            // Set to false again on every tick, so the flag stays false for the whole countdown.
            CodeOfRegisterActivity.this.canResendCode = false;
            CodeOfRegisterActivity.this.binding.btnGetCode.setAlpha(0.6f);
            CodeOfRegisterActivity.this.binding.btnGetCode.setClickable(false);
            Locale locale = Locale.ENGLISH;
            // Shows whole seconds left, rounded down. For example, 59500 ms remaining gives 59500
            // / 1000 = 59 and the label "59s".
            CodeOfRegisterActivity.this.binding.btnGetCode.setText(terminated / 1000 + "s");
        }
    };

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        // Adds SMS auto-fill as a lifecycle observer, so its work follows this activity's
        // lifecycle.
        getLifecycle().addObserver(new SmsAutoFill(new SmsFillListener(this, 1)));
        setTitleBarColor(R.color.homeBg);
        setToolbarTitle(getString(R.string.login_create_new_account));
        // Empties the stored "codeverifytoken" each time the view is set up. onLoginSuccess writes
        // a fresh token from the server reply.
        PreferenceStore.getInstance("").putString2("codeverifytoken", "", false);
        Intent intent = getIntent();
        if (intent != null) {
            this.initiatorMsisdn = intent.getStringExtra(this.initiatorMsisdnKey);
            this.quickCreate = intent.getBooleanExtra(this.quickCreateKey, false);
            // Used only in the "National_ID_" branch of the get-code click. When present, it goes
            // to queryLoginType instead of the customer-number lookup.
            this.encryptedMsisdn = intent.getStringExtra("encryptMsisdn");
            this.registerEventPrefix = intent.getStringExtra("register_event_prefix");
            this.hasInitiatorMsisdn = !StringUtils.isEmpty(this.initiatorMsisdn);
            // Confirm stays disabled from the start. It is not re-enabled anywhere in this class.
            this.binding.btnConfirm.setEnabled(false);
            // A passed number must be at least three characters, or substring(3) throws. The
            // number is prefilled, the form is hidden and btnGetCode is usable at once. The prefix
            // is added back to every request.
            if (this.hasInitiatorMsisdn) {
                // Drop the country code prefix
                this.initiatorMsisdn = this.initiatorMsisdn.substring(3);
                this.binding.registerInputphnoe.setText(this.initiatorMsisdn);
                this.binding.isshowtip.setVisibility(View.GONE);
                this.binding.btnGetCode.setAlpha(1.0f);
                this.binding.btnGetCode.setClickable(true);
            } else {
                this.binding.btnGetCode.setAlpha(0.6f);
                this.binding.btnGetCode.setClickable(false);
            }
            this.binding.btnConfirm.setOnClickListener(this);
            this.binding.btnGetCode.setOnClickListener(this);
            // The code field and the phone field each get their own watcher, and both are built
            // with this activity.
            this.binding.verificationCodeEdt.addTextChangedListener(new RegisterEnableWatcher(this));
            this.binding.registerInputphnoe.addTextChangedListener(new ButtonStateWatcher(this, 0));
            return;
        }
        // Without a launching intent there is nothing to register, so the screen closes.
        finish();
    }

    @Override
    public ViewBinding inflateBinding() {
        // Builds the binding by hand. Every required view is looked up in a fixed order, and id
        // always holds the ID being checked at that moment.
        View view = getLayoutInflater().inflate(R.layout.activity_code_of_register, null, false);
        int id = R.id.btn_confirm;
        LoadingButton confirmButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.btn_get_code;
            LoadingButton getCodeButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
            if (getCodeButton != null) {
                id = R.id.imageView4;
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.input_id_type;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.inputphone_verifylayout;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.isshowtip;
                            ConstraintLayout tipLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (tipLayout != null) {
                                id = R.id.register_inputphnoe;
                                EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, id);
                                if (phoneInput != null) {
                                    id = R.id.textView2;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_enter_code;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_otp;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.verification_code_edt;
                                                EditText codeInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                if (codeInput != null) {
                                                    // Only the root and six views are kept. The other
                                                    // lookups just confirm those views exist.
                                                    this.binding = new ActivityCodeOfRegisterBinding((ConstraintLayout) view, confirmButton, getCodeButton, tipLayout, phoneInput, codeInput);
                                                    return this.binding;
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
        // Reached as soon as any lookup returns null. id still holds the missing view's ID, so the
        // exception names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Presenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void onMessage(String str) {
        // A "sendSmsCode" message shows nothing. Any other message creates and shows a new
        // LoadingDialog, which onFailure dismisses.
        if ("sendSmsCode".equals(str)) {
            return;
        }
        this.loadingDialog = new LoadingDialog();
        this.loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onQueryLoginTypeError() {
        ToastUtils2.show(1, getString(R.string.login_get_code_fail));
    }

    @Override
    public void onQueryLoginTypeSuccess(QueryLoginTypeForRegisterResp registerResp) {
        handleQueryLoginType(registerResp);
    }

    public final void handleQueryLoginType(QueryLoginTypeForRegisterResp registerResp) {
        // The status must not be null. "New".equals is null-tolerant, but the later status checks
        // call equals on this value.
        this.registerStatus = registerResp.getRegisterStatus();
        String strValue = this.binding.registerInputphnoe.getText().toString();
        // A "New" status goes to the review route and returns early. No toast is shown and the
        // countdown does not start.
        if ("New".equals(this.registerStatus)) {
            Router.navigate(null, "/loginModule/review", null, null);
            return;
        }
        // Every status except "Registered" reaches this point, including unknown ones. Each one
        // gets the code-sent toast, with the typed number, and the resend countdown.
        if (!this.registerStatus.equals(this.statusRegistered)) {
            ToastUtils2.show(1, getString(R.string.login_verification_code_sent_to_your_phone, strValue));
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        }
        // "Registered" gets no countdown, only the dialog that offers login.
        if (this.registerStatus.equals(this.statusRegistered)) {
            showAlreadyRegisteredDialog();
        }
    }

    @Override
    public void showLoginTypeOptions(QueryLoginTypeForRegisterResp registerResp) {
        handleQueryLoginType(registerResp);
    }

    public final void showAlreadyRegisteredDialog() {
        String content = getString(R.string.login_this_phone_number_is_already_registerd_login_to);
        String cancelText = getString(R.string.designstandard_cancel);
        String confirmText = getString(R.string.designstandard_login);
        // Only the positive button gets a listener. The negative button has none set here.
        RoutedClickListener confirmListener = new RoutedClickListener(this, 2);
        TipsDialog dialog = new TipsDialog(0);
        dialog.title = null;
        dialog.content = content;
        dialog.negativeText = cancelText;
        dialog.positiveText = confirmText;
        dialog.negativeListener = null;
        dialog.positiveListener = confirmListener;
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onKycInfo(QetCustomerKycFromCrmResp customerKycFromCrmEntity) {
        Intent intent = new Intent(this, (Class<?>) RegisterNrcVerifyActivity.class);
        intent.putExtra("individualId", customerKycFromCrmEntity.getIdNumber());
        // Removes the JPEG, JPG and PNG data-URI prefixes, so the photo keeps only its Base64
        // payload before it is sent as an extra.
        customerKycFromCrmEntity.setPhoto(customerKycFromCrmEntity.getPhoto().replace("data:image/jpeg;base64,", "").replace("data:image/jpg;base64,", "").replace("data:image/png;base64,", ""));
        intent.putExtra("kycBean", customerKycFromCrmEntity);
        intent.putExtra("transactionID", this.registerEventPrefix);
        intent.putExtra("initiatorMsisdn", "251" + this.initiatorMsisdn);
        intent.putExtra("isQuickCreate", true);
        intent.putExtra("register_event_prefix", this.registerEventPrefix);
        startActivity(intent);
        // This screen finishes after starting the NRC verification screen, so going back does not
        // return here.
        finish();
    }

    @Override
    public void showSmsSent() {
    }

    @Override
    public void showSmsError() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onFailure(String message) {
        this.loadingDialog.dismiss();
    }

    @Override
    public void onLoginSuccess(LoginResp result) {
        // A null result stores nothing and goes nowhere.
        if (result == null) {
            return;
        }
        // Saves the new token and the full "251" number. The number is stored under two keys, and
        // the Reviewing branch below reads back the initiatorMsisdn key.
        PreferenceStore.getInstance("").putString2("codeverifytoken", result.getToken(), false);
        PreferenceStore.getInstance("").putString2("recent_login_phone_number", "251" + this.initiatorMsisdn, false);
        PreferenceStore.getInstance("").putString2(this.initiatorMsisdnKey, "251" + this.initiatorMsisdn, false);
        if (this.registerStatus.equals(this.statusUnregistered)) {
            // The national-ID flow opens the web callback screen only when an auth URL came back.
            // Its result goes to the CallbackAdapter registered with resultLauncher in onCreate.
            if ("National_ID_".equals(this.registerEventPrefix)) {
                String nationalAuthUrl = result.getNationalAuthUrl();
                String redirectUrl = result.getRedirectUrl();
                if (!StringUtils.isEmpty(nationalAuthUrl)) {
                    Intent callbackIntent = Router.getProvider(WebViewCallBackService.class).getCallbackIntent();
                    callbackIntent.putExtra("url", nationalAuthUrl);
                    callbackIntent.putExtra("callbackUrl", redirectUrl);
                    this.resultLauncher.launch(callbackIntent);
                }
            } else {
                // Chooses the next screen from quickCreate. A false value opens
                // RegisterNrcVerifyOldKycActivity and a true value opens
                // RegisterInputInfoOldKycActivity. The full number, the flag and the prefix are
                // passed on.
                Intent intent = new Intent(this, (Class<?>) (!this.quickCreate ? RegisterNrcVerifyOldKycActivity.class : RegisterInputInfoOldKycActivity.class));
                intent.putExtra(this.initiatorMsisdnKey, "251" + this.initiatorMsisdn);
                intent.putExtra(this.quickCreateKey, this.quickCreate);
                intent.putExtra("register_event_prefix", this.registerEventPrefix);
                startActivity(intent);
            }
        } else if (this.registerStatus.equals(this.statusReviewing)) {
            ARouter.getInstance();
            // Passes the number just stored under the initiatorMsisdn key to the
            // "/loginModule/activeConsumer" route.
            ARouter.getInstance().build("/loginModule/activeConsumer").withString(this.initiatorMsisdnKey, PreferenceStore.getInstance("").getString2(this.initiatorMsisdnKey)).navigation();
        }
    }

    @Override
    public void onVerifyError(String message) {
        ToastUtils2.show(1, message);
    }

    @Override
    public void onAuthError(String message) {
        ToastUtils2.show(1, message);
    }

    @Override
    public void onNationalAuthUrl(NationalAuthUrlResp result) {
    }

    @Override
    public void resetState() {
        ToastUtils2.show(1, getString(R.string.login_get_code_fail));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A second click on the same view within 1500 ms is ignored.
        if (ClickUtils.isFastClick(1500L, view)) {
            return;
        }
        if (id == R.id.btn_get_code) {
            this.initiatorMsisdn = this.binding.registerInputphnoe.getText().toString();
            if (StringUtils.isEmpty(this.initiatorMsisdn)) {
                ToastUtils2.show(1, getString(R.string.login_please_input_smscode));
                return;
            }
            // Drop the leading digit of a ten-digit number
            if (this.initiatorMsisdn.length() > 9) {
                // For example, "0912345678" has ten characters and becomes "912345678". A
                // nine-character entry is kept as it is.
                this.initiatorMsisdn = this.initiatorMsisdn.substring(1);
            }
            // Removes every '+' from the number, unless it is empty.
            this.initiatorMsisdn = com.blankj.utilcode.util.StringUtils.isEmpty(this.initiatorMsisdn) ? this.initiatorMsisdn : this.initiatorMsisdn.replaceAll("\\+", "");
            if ("National_ID_".equals(this.registerEventPrefix)) {
                // With an encrypted number, the status query uses it together with the full
                // number. Without one, the customer number is fetched first through
                // AuthOperationCallback, which carries the full number.
                if (!StringUtils.isEmpty(this.encryptedMsisdn)) {
                    ((RegisterPresenter) this.presenter).queryLoginType("251" + this.initiatorMsisdn, this.encryptedMsisdn);
                } else {
                    RegisterPresenter registerPresenter = (RegisterPresenter) this.presenter;
                    registerPresenter.subscribe(registerPresenter.repository.fetchCustomerMsisdn(), new AuthOperationCallback(registerPresenter, (LoginCallback) registerPresenter.view, "251" + this.initiatorMsisdn));
                }
            } else {
                Presenter registerPresenter = (RegisterPresenter) this.presenter;
                HashMap hashMap = new HashMap();
                // Other prefixes query the status directly, sending the OS release, brand plus
                // model, and the full "251" number.
                hashMap.put("osVersion", Build.VERSION.RELEASE);
                hashMap.put("deviceType", Build.BRAND + Build.MODEL);
                hashMap.put("initiatorMsisdn", "251" + this.initiatorMsisdn);
                registerPresenter.subscribe(ApiClient.createService().queryLoginTypeForRegister(hashMap), new LoginRequestCallback(registerPresenter, (LoginCallback) registerPresenter.view, 1));
            }
        } else if (id == R.id.btn_confirm) {
            // The event name is the prefix followed by "Create_Next_V1". For example,
            // "National_ID_" gives "National_ID_Create_Next_V1", and a null prefix gives
            // "nullCreate_Next_V1".
            AnalyticsLogger.logEvent(this.registerEventPrefix + "Create_Next_V1");
            this.confirmCode = this.binding.verificationCodeEdt.getText().toString();
            if (StringUtils.isEmpty(this.confirmCode)) {
                ToastUtils2.show(1, getString(R.string.login_please_input_smscode));
                return;
            }
            // The status saved by handleQueryLoginType picks the branch. An empty status matches
            // none of them.
            if (this.registerStatus.equals(this.statusUnregistered)) {
                // Both calls verify the entered code against the full number. The national-ID flow
                // passes "otp" as the third argument, and the others pass an empty string.
                if ("National_ID_".equals(this.registerEventPrefix)) {
                    ((RegisterPresenter) this.presenter).verifySmsCode(this.confirmCode, "251" + this.initiatorMsisdn, "otp");
                } else {
                    ((RegisterPresenter) this.presenter).verifySmsCode(this.confirmCode, "251" + this.initiatorMsisdn, "");
                }
            } else if (this.registerStatus.equals(this.statusReviewing)) {
                // A number under review sends the number and the code to the activation verify
                // call instead of the verification path.
                Presenter registerPresenter = (RegisterPresenter) this.presenter;
                HashMap hashMap = new HashMap();
                hashMap.put("initiatorMsisdn", "251" + this.initiatorMsisdn);
                hashMap.put("otp", this.confirmCode);
                registerPresenter.subscribe(ApiClient.createService().activateSmsCodeVerify(hashMap), new PresenterCallback(registerPresenter, (LoginCallback) registerPresenter.view, 0));
            } else if (this.registerStatus.equals(this.statusRegistered)) {
                showAlreadyRegisteredDialog();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity is started. onLoginSuccess later launches through it.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any stored "registerentity" each time the screen comes back to the front.
        PreferenceStore.getInstance("").remove2("registerentity");
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy, so onTick and onFinish cannot touch the binding after
        // the activity is gone.
        this.countDownTimer.cancel();
        super.onDestroy();
    }
}
