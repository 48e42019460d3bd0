package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * The input rules the gateway's basic config sets: patterns for phone numbers, short codes and
 * customer names, and the longest note allowed. An empty field leaves the app's default rule.
 */
public class ParameterLimitBean {
    private String phoneNumber;
    private String shortCode;
    private String customerName;
    private String noteLimit;
    /** How many digits the SMS code has. */
    private String otpLimit;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getNoteLimit() {
        return noteLimit;
    }

    public String getOtpLimit() {
        return otpLimit;
    }
}
