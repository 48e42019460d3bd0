package com.huawei.digitalpayment.customer.baselib.utils.exception;

/**
 * A phone number that the number rules reject.
 */
public class PhoneNumberException extends Exception {
    public PhoneNumberException(String message) {
        super(message);
    }
}
