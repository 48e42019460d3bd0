/*
 * Contract for the KYC registration screen: on top of the login callbacks, it receives a
 * customer's KYC data and the result of an asynchronous registration.
 */
package app.kyc.register;

import app.login.callback.LoginCallback;
import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;

public interface KycRegisterView extends LoginCallback {

    void showCustomerKyc(QetCustomerKycFromCrmResp qetCustomerKycFromCrmResp);

    /**
     * KYC注册信息接口
     *
     * @param resp 结果
     */
    void onKycRegistered(AsyncRegisterWithKycResp resp);
}
