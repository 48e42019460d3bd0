package com.huawei.module_checkout.confirm;

import java.io.Serializable;

/**
 * What the checkout asks the customer to confirm before an overdraft covers the payment: the
 * message and the confirm button's text.
 */
public class OdConfirmDisplay implements Serializable {
    private String content;

    private String buttonText;

    public String getContent() {
        return content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
