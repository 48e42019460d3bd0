package com.huawei.digitalpayment.customer.httplib.bean;

import java.io.Serializable;

/**
 * One of the customer's profiles that the login reply lists; a tap on it in the profile list opens
 * its route ({@code execute}) with the profile itself as the "profiles" extra.
 */
public class Profiles implements Serializable {

    private String execute;

    public String getExecute() {
        return execute;
    }
}
