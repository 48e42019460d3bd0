/*
 * Lets a customer choose how to raise their account level and runs the national-ID authorization
 * path behind it. initData decides which options show and, except for unbound level-1 customers,
 * asks the server for a national auth URL with authType "otp". onNationalAuthUrl opens that URL
 * through the launcher registered in onCreate, and the launcher's result hands the returned code
 * and state to the presenter. When KYC data comes back, onKycInfo forwards it to
 * NationIdUpgradeActivity, while onMessage and onFailure show and dismiss a shared loading dialog.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import app.api.ApiClient;
import app.login.callback.LoginCallback;
import app.bankcard.UnlinkBankCardCallback;
import app.register.KycAuthPresenter;
import app.register.NationalAuthView;
import app.router.Router;
import app.security.UserCache;
import text.StringUtils;
import toast.ToastUtils2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.NationalAuthUrlResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityUpgradeSelectBinding;
import com.huawei.ethiopia.component.service.WebViewCallBackService;

import java.util.HashMap;

/**
 * Reachable through the router path below; ARouter's injector class fills isBind from the intent.
 */
@Route(path = "/loginModule/upgradeLevel")
public class UpgradeSelectActivity extends BaseMvpActivity<KycAuthPresenter> implements NationalAuthView {
    public static final int DEFAULT_REQUEST_CODE = 0;

    public ActivityUpgradeSelectBinding binding;

    public ActivityResultLauncher<Intent> resultLauncher;

    public LoadingDialog loadingDialog;

    /**
     * When true, only the first option shows and the auth URL is still requested, whatever the
     * customer level.
     */
    @Autowired
    boolean isBind = false;

    @Override
    public final void initView() {
        super.initView();
        setTitleBarColor(R.color.homeBg);
        setToolbarTitle(getString(R.string.upgrade_level));
        // The first option starts the OTP request flow with this activity; the second listener
        // takes no reference to this screen.
        binding.firstOption.setOnClickListener(new UpgradeOtpRequestClickListener(this));
        binding.secondOption.setOnClickListener(new UpgradeLevelNormalClickListener());
    }

    @Override
    public final ViewBinding inflateBinding() {
        binding = ActivityUpgradeSelectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initData() {
        // Only a customer level of exactly "1" counts; any other level string, including null, is
        // treated as not level one.
        boolean isLevelOne = "1".equals(UserCache.getCustomer().getCustomerLevel());

        if(isBind){
            binding.firstOption.setVisibility(View.VISIBLE);
            binding.secondOption.setVisibility(View.GONE);
        }else {
            if(isLevelOne) {
                // level-1 customers see both options and no auth URL is requested
                binding.firstOption.setVisibility(View.VISIBLE);
                binding.secondOption.setVisibility(View.VISIBLE);
                return;
            } else {
                binding.firstOption.setVisibility(View.VISIBLE);
                binding.secondOption.setVisibility(View.GONE);
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("authType", "otp");
        presenter.request(ApiClient.createService().getNationalAuthUrl(params),
                new UnlinkBankCardCallback(presenter, (LoginCallback) presenter.view));
    }

    private ActivityResultLauncher<Intent> registerCallback2Result() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // As on the registration screen: the national ID page's callback URL carries
                    // the authorization code, or an error description that is shown instead.
                    Intent data = result.getData();
                    if (data != null && result.getResultCode() == RESULT_OK) {
                        // The callbackUrl extra must be present, since replace is called on it;
                        // every '#' is removed before the query parameters are parsed.
                        HashMap params = StringUtils.parseQueryParams(Uri.parse(data.getStringExtra("callbackUrl").replace("#", "")));
                        String errorDescription = (String) params.get("error_description");
                        if (!StringUtils.isEmpty(errorDescription)) {
                            ToastUtils2.show(1, errorDescription);
                        } else {
                            presenter.submitAuthorizationCode((String) params.get("code"), (String) params.get("state"));
                        }
                    }
                });
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered in onCreate because the Activity Result API accepts
        // registrations only before the activity is started; onNationalAuthUrl depends on this
        // field being set.
        resultLauncher = registerCallback2Result();
    }

    @Override
    public final void onFailure(String message) {
        // loadingDialog is created only in onMessage, so this assumes onMessage ran earlier.
        loadingDialog.dismiss();
    }

    @Override
    public final KycAuthPresenter createPresenter() {
        return new KycAuthPresenter(this);
    }

    @Override
    public final void onMessage(String ret) {
        // Each call creates and shows a new dialog, and only the latest is kept for onFailure to
        // dismiss.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onKycInfo(QetCustomerKycFromCrmResp resp) {

        // A background task ran here (R8-merged lambda androidx.camera.lifecycle.b_2, kind 2); its class is not in the first commit and its work is unknown.

        Intent intent = new Intent(this, NationIdUpgradeActivity.class);
        // The response travels as an intent extra under "NationalUserInfo", so its type must be
        // Serializable or Parcelable.
        intent.putExtra("NationalUserInfo", resp);
        startActivity(intent);
    }

    @Override
    public final void onAuthError(String errorMsg) {
        ToastUtils2.show(1, errorMsg);
    }

    @Override
    public final void onNationalAuthUrl(NationalAuthUrlResp nationalAuthUrlResp) {
        String nationalAuthUrl = nationalAuthUrlResp.getNationalAuthUrl();
        String redirectUrl = nationalAuthUrlResp.getRedirectUrl();


        // An empty auth URL opens nothing and shows no error; the redirect URL goes along as the
        // callbackUrl extra.
        if(!StringUtils.isEmpty(nationalAuthUrl)){
            WebViewCallBackService service = Router.getProvider(WebViewCallBackService.class);
            Intent intent = service.getCallbackIntent();
            intent.putExtra("url", nationalAuthUrl);
            intent.putExtra("callbackUrl", redirectUrl);

            resultLauncher.launch(intent);
        }

    }

    @Override
    public final void showMessage(String message) {
        ToastUtils2.show(1, message);
    }
}
