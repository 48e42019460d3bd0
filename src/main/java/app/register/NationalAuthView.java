/*
 * Callbacks through which the national authentication flow reports errors, fetched KYC data, the
 * auth URL and messages to its screen.
 */
package app.register;

import com.huawei.digitalpayment.customer.httplib.response.NationalAuthUrlResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;

import app.login.callback.LoginCallback;

public interface NationalAuthView extends LoginCallback {
    void onAuthError(String str);

    void onKycInfo(QetCustomerKycFromCrmResp qetCustomerKycFromCrmResp);

    void onNationalAuthUrl(NationalAuthUrlResp nationalAuthUrlResp);

    void showMessage(String str);
}
