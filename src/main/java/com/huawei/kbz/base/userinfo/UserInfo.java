package com.huawei.kbz.base.userinfo;

import java.io.Serializable;

/**
 * The signed-in customer as the PIN dialog restores it (Java-serialized, Base64, preference
 * "UserInfo" of "kpay_app"): its session token tells whether the forgot-PIN link is offered.
 */
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
