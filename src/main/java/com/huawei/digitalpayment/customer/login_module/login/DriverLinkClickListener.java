/*
 * Click handler that picks its action from the type given at construction: type 0 opens a portal
 * page through the router with no context, and any other type shows notifications for the "4"
 * channel under the driver message key.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.view.View;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.push.notification.NotificationActivity;

import app.router.Router;

public final class DriverLinkClickListener implements View.OnClickListener {
    public final int type;

    /**
     * The activity argument is not stored; only the type decides what a click does.
     */
    public DriverLinkClickListener(BaseTitleActivity activity, int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                int i = LoginFirstActivity.RESULT_OK_CODE;
                Router.navigate(null, "https://portal.example/", null, null);
                break;
            default:
                int j = NotificationActivity.DEFAULT_VALUE;
                NotificationActivity.showNotifications("4", "Notification_Driver_Message_V1");
                break;
        }
    }
}
