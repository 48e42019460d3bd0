package com.huawei.digitalpayment.customer.bean.homeconfig;

import java.io.Serializable;

/**
 * The logged-in customer as the home config and UserCache keep it: number, display name, identity,
 * avatar (Base64) and KYC level.
 */
public class Customer implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msisdn;

    private String nickName;

    private String identityId;

    private String avatar;

    private String customerLevel;

    public String getMsisdn() {
        return msisdn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }
}
