package com.huawei.digitalpayment.customer.homev6.model;

import java.io.Serializable;

/**
 * The signed-in customer as the home and my tabs show them: nickname, avatar, level, and the
 * routes of the profile page ({@code execute}) and of the photo page.
 */
public class UserBean implements Serializable {

    private String nickName;

    private String avatar;

    private String customerLevel;

    private String execute;

    private String photoProfile;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getPhotoProfile() {
        return photoProfile;
    }

    public void setPhotoProfile(String photoProfile) {
        this.photoProfile = photoProfile;
    }
}
