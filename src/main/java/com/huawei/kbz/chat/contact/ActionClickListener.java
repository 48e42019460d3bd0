/*
 * Click handler whose behaviour is chosen by actionType: 0 opens the send-request route for a
 * contact from a UserInfoActivity, and any other value opens the forward route of a home balance
 * entry from a HomeFragment, handing the entry over as JSON.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import app.router.Router;

import java.io.Serializable;

/**
 * Record View Type And Object
 *
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * data and target share no common type; their runtime classes must match actionType or the
     * casts in onClick throw ClassCastException.
     */
    public final Serializable data;
    public final int actionType;
    public final Object target;

    public ActionClickListener(int actionType, Serializable data, Object target) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                UserInfoActivity activity = (UserInfoActivity) target;
                Bundle requestBundle = new Bundle();
                requestBundle.putString("scenario", activity.scenario);
                requestBundle.putString("openId", ((ContactFriendInfo) data).getOpenId());
                Router.navigate(activity, "/chat/send_request", requestBundle, null);
                break;
            default:
                HomeFragment fragment = (HomeFragment) target;
                Bundle bundle = new Bundle();
                HomeBalance subElement = (HomeBalance) data;
                // The whole balance object is serialized with Gson under BALANCE_INFO, and its own
                // forward value decides which route is opened.
                bundle.putString("BALANCE_INFO", GsonUtils.toJson(subElement));
                Router.navigate(fragment.hostActivity,
                        subElement.getForward(),
                        bundle,
                        null);
                break;
        }
    }

}
