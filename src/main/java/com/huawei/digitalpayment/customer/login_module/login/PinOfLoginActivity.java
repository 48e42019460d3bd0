/*
 * PIN login screen, opened with the user's number in the intent. The keypad listener feeds digits
 * into the PIN view. When the PIN is complete, onPinInputFinished sends an encrypted pinLogin
 * request with device details through SecondaryLoginPresenter. The presenter's callbacks open and
 * close the loading dialog, show server errors, or finish the login, either by notifying the
 * plugin registry or by routing to the server's forward path with the raw PIN attached.
 * Screenshots are blocked, the PIN is cleared on pause, and closing the screen slides it down.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.databinding.LayoutInputPinBinding;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;

import app.api.ApiClient;
import app.auth.SecondaryLoginCallback;
import app.auth.SecondaryLoginPresenter;
import app.login.callback.LoginCallback;
import app.bank.callback.TagClickListener;
import org.greenrobot.eventbus.EventBus;
import loginview.PinLoginView;
import app.plugins.PluginRegistry;
import app.jsbridge.Presenter;
import app.router.Router;
import app.device.SecurityHelper;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

@Route(path = "/loginModule/pinLogin")
public class PinOfLoginActivity extends BaseMvpActivity implements PinLoginView,
        View.OnClickListener, PinInputView.OnInputFinishListener {

    public static final int INITIAL_STATE = 0;

    public String initiatorMsisdn;

    public LayoutInputPinBinding binding;

    /**
     * Raw bytes of the last PIN entered; they are passed to the forward route under "input".
     */
    public byte[] pinBytes;

    public final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    public void onPinInputFinished(byte[] input) {
        // The bytes are kept before the request is sent so a forward response can pass them on.
        pinBytes = input;
        SecondaryLoginPresenter loginPresenter = (SecondaryLoginPresenter) presenter;
        // The PIN is decoded as UTF-8 and only the SecurityHelper-encrypted form goes into the
        // request, together with the PIN key version used.
        String pin = new String(input, StandardCharsets.UTF_8);
        HashMap<String, String> map = new HashMap<>();
        map.put("initiatorMsisdn", initiatorMsisdn);
        map.put("initiatorPin", SecurityHelper.encryptPin(pin));
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("deviceType", Build.MODEL);
        map.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        // The terms version and push token come from the default preference store under these
        // keys.
        map.put("tcVersion", PreferenceStore.getInstance("").getString("TERMS_VERSION"));
        map.put("deviceToken", PreferenceStore.getInstance("").getString("FIREBASE_TOKEN"));
        loginPresenter.subscribe(ApiClient.createService().pinLogin(map),
                new SecondaryLoginCallback(loginPresenter, (LoginCallback) loginPresenter.view));
    }

    @Override
    public final void initData() {
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
    }

    @Override
    public final void onFailure(String tag) {
        // Any failure closes the dialog, whatever its tag.
        loadingDialog.dismiss();
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(getResources().getColor(R.color.homeBg));
        // FLAG_SECURE is also added in onCreate before super.onCreate; both places set the same
        // flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding.backButton.setOnClickListener(this);
        binding.forgetPinText.setOnClickListener(new ForgetPinClickListener(this));
        // The keypad drives the PIN view, whose completion calls onPinInputFinished on this
        // activity.
        binding.pinInputKeyboard.setOnInputListener(new PinKeyboardListener(this));
        binding.pinInputView.setOnInputFinishListener(this);
    }


    @Override
    public final ViewBinding inflateBinding() {
        binding = LayoutInputPinBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public final Presenter createPresenter() {
        // onPinInputFinished casts the presenter to this type.
        return new SecondaryLoginPresenter(this);
    }

    @Override
    public final void onMessage(String tag) {
        // Every request shows the same dialog, whatever its tag.
        FragmentManager fragmentManager = getSupportFragmentManager();
        loadingDialog.show(fragmentManager, "");
    }

    @Override
    public final void onLoginSuccess(LoginResp loginResp) {
        // A null response is ignored without further action.
        if (loginResp == null) {
            return;
        }
        // A null or empty forward means the login is complete. Otherwise the token is stored and
        // the forward route receives the number, the response as JSON and the raw PIN bytes.
        if (TextUtils.isEmpty(loginResp.getForward())) {
            // login success
            PluginRegistry.instance.notifyUserLogin(this, com.blankj.utilcode.util.GsonUtils.toJson(loginResp), false);
        } else {
            BusinessTokenHolder.instance.setToken(loginResp.getToken());
            Bundle bundle = new Bundle();
            bundle.putString("initiatorMsisdn", initiatorMsisdn);
            bundle.putString("loginResp", com.blankj.utilcode.util.GsonUtils.toJson(loginResp));
            bundle.putByteArray("input", pinBytes);
            Router.navigate(this, loginResp.getForward(), bundle, null);
        }
    }

    @Override
    public final void onBackPressed() {
        // The back key and the on-screen back button close the screen the same way, sliding it
        // down to match the slide-up on entry.
        super.finish();
        overridePendingTransition(0, R.anim.from_top_to_bottom);
    }

    @Override
    public void onClick(View v) {
        super.finish();
        overridePendingTransition(0, R.anim.from_top_to_bottom);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // avoid screen-shot
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The secure flag is added before super.onCreate runs.
        super.onCreate(savedInstanceState);
        // The screen slides up from the bottom on entry.
        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // clear the entered PIN when the screen is left
        binding.pinInputView.clear();
    }

    @Override
    public final void onResponse(BaseResp baseResp) {
        if ("app.the_app_version_is_not_supported".equals(baseResp.getResponseCode())) {
            EventBus.getDefault().post(baseResp);
        } else if ("60100008".equals(baseResp.getResponseCode())) {
            binding.pinInputView.clear();
            String msg = baseResp.getResponseDesc();
            String cancelStr = getString(R.string.designstandard_cancel);
            String contactCenterStr = getString(R.string.designstandard_call_center);
            TagClickListener listener = new TagClickListener(this, 4);
            TipsDialog tipsDialog = new TipsDialog(0);
            tipsDialog.title = null;
            tipsDialog.content = msg;
            tipsDialog.negativeText = cancelStr;
            tipsDialog.positiveText = contactCenterStr;
            tipsDialog.negativeListener = null;
            tipsDialog.positiveListener = listener;
            tipsDialog.show(getSupportFragmentManager(), "tipsDialog");
        } else {
            // Other errors are shown under the PIN view, and the PIN is cleared so it can be
            // entered again.
            binding.errorText.setText(baseResp.getResponseDesc());
            binding.pinInputView.clear();
        }
    }
}
