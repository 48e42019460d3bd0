/*
 * Callback pair for when something is shown and when it is dismissed.
 */
package com.huawei.digitalpayment.customer.login_module.login;

public interface DismissListener {
    void onShow();

    void onDismiss();
}
