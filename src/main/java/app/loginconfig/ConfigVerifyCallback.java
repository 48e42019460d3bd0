/*
 * Continues a password login after config verification. Success goes on to the login type query
 * only when a terms version is stored, and any other outcome posts an error to loginResult.
 */
package app.loginconfig;

import android.text.TextUtils;

import app.net.RequestCallback;
import app.resource.Resource;
import app.util3.PreferenceStore;
import biometric.BiometricPayHelper;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.LoginViewModel;

/**
 * Continues the login once the config verification succeeded and the terms version is known.
 */
public final class ConfigVerifyCallback implements RequestCallback {

    public final LoginViewModel viewModel;

    public final String msisdn;

    public final String password;

    public ConfigVerifyCallback(LoginViewModel viewModel, String msisdn, String password) {
        this.viewModel = viewModel;
        this.msisdn = msisdn;
        this.password = password;
    }

    /**
     * Loading and completion need no action; only success and error reach the view model.
     */
    @Override
    public void onLoading(Object data) {}

    @Override
    public void onSuccess(Object data) {
        ConfigVerifyResp resp = (ConfigVerifyResp) data;
        // A stored terms version is required; when it is empty or missing, the login fails with
        // the generic unknown error instead of querying.
        String key = PreferenceStore.getInstance("").getString("TERMS_VERSION");
        if (!TextUtils.isEmpty(key)) {
            viewModel.queryLoginType(msisdn, password);
            return;
        }
        viewModel.loginResult.setValue(
                Resource.error(new BaseException(BiometricPayHelper.getUnknownErrorMessage()), null));
    }

    @Override
    public void onError(BaseException e) {
        // Request errors go to loginResult unchanged, with no data.
        viewModel.loginResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onComplete() {}
}
