/*
 * Click handler for the login screen's links, with the action chosen by the type given at
 * construction. Type 0 opens the contact-us help page through the router. Type 1 reads a constant
 * from LoanProductsMarketActivity and takes no other action. Any other type shows notifications
 * for the "3" channel under the e-commerce message key.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.view.View;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.push.notification.NotificationActivity;

import app.router.Router;

public final class LoginLinksClickListener implements View.OnClickListener {
    public final int type;

    /**
     * The no-argument form always builds a type 1 listener.
     */
    public LoginLinksClickListener() {
        this.type = 1;
    }

    /**
     * The activity argument is not stored; only the type is kept.
     */
    public LoginLinksClickListener(BaseTitleActivity activity, int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                int i = LoginFirstActivity.RESULT_OK_CODE;
                Router.navigate(null, "https://app.example:38443/customer/help/contactUs.html", null, null);
                break;
            case 1:
                int j = LoanProductsMarketActivity.DEFAULT_VALUE;
                break;
            default:
                int k = NotificationActivity.DEFAULT_VALUE;
                NotificationActivity.showNotifications("3", "Notification_Ecommerce_Message_V1");
                break;
        }
    }
}
