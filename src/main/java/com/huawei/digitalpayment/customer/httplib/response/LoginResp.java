package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.httplib.bean.MerchantAppIdBean;
import com.huawei.digitalpayment.customer.httplib.bean.Profiles;
import com.huawei.digitalpayment.customer.httplib.bean.StartPageAds;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * The reply of the login endpoints (query login type, OTP/PIN/biometric/auto login, activation):
 * the session token, the route to open next, and the session settings.
 */
public class LoginResp extends BaseResp {
    private String token;

    private String forward;

    private boolean newDevice;

    private String msisdn;

    /** The customer as the app caches them (the home's greeting, the my tab's level). */
    private Customer customer;

    private String encryptMsisdn;

    private long tokenRenewalIntervalTime;

    private boolean tokenRenewalEnable;

    private boolean hasFillQuestion;

    private Map<String, String> referenceData;

    private StartPageAds startPageConfig;

    private MerchantAppIdBean merchantAppIdConfig;

    private String functionConfigOld;

    private ArrayList<Profiles> customerProfiles;

    /** The national ID sign-in page a National ID registration opens, and where it returns. */
    private String nationalAuthUrl;

    private String redirectUrl;

    /** The chat session that ChatSessionInitializer opens from this reply: IM token, database key, profile. */
    private String accessToken;

    private String databaseAccessKey;

    private String chatInfoExpiredTime;

    private ChatUserInfo chatUserInfo;

    public String getNationalAuthUrl() {
        return nationalAuthUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getToken() {
        return token;
    }

    public String getForward() {
        return forward;
    }

    public boolean isNewDevice() {
        return newDevice;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getEncryptMsisdn() {
        return encryptMsisdn;
    }

    public void setEncryptMsisdn(String encryptMsisdn) {
        this.encryptMsisdn = encryptMsisdn;
    }

    public long getTokenRenewalIntervalTime() {
        return tokenRenewalIntervalTime;
    }

    public boolean isTokenRenewalEnable() {
        return tokenRenewalEnable;
    }

    public boolean isHasFillQuestion() {
        return hasFillQuestion;
    }

    public Map<String, String> getReferenceData() {
        return referenceData;
    }

    public StartPageAds getStartPageConfig() {
        return startPageConfig;
    }

    public MerchantAppIdBean getMerchantAppIdConfig() {
        return merchantAppIdConfig;
    }

    public String getFunctionConfigOld() {
        return functionConfigOld;
    }

    public ArrayList<Profiles> getCustomerProfiles() {
        return customerProfiles;
    }
}
