/*
 * Reacts to a Resource holding a chat user info query. It shows a loading dialog while loading and
 * dismisses it otherwise, and toasts the error message on failure. On success it takes the user's
 * msisdn and starts the flow named by the action string given at construction. Pay Bill routes
 * straight to the pay bill screen. Buy AirTime, Buy Package, Request Money and Pocket Money call
 * matching fragment methods, and any other action goes to startPayment.
 */
package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import app.resource.Resource;
import app.router.Router;
import toast.ToastUtils2;

public final class UserInfoObserver implements Observer {
    public final String action;
    public final ChatFragment fragment;

    public UserInfoObserver(ChatFragment chatFragment, String action) {
        this.fragment = chatFragment;
        this.action = action;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        ChatFragment chatFragment = this.fragment;
        String action = this.action;
        chatFragment.getClass();
        // The dialog is dismissed for every state that is not loading, so both error and success
        // clear it before acting.
        if (resource.isLoading()) {
            DialogManager.showLoading(chatFragment.getChildFragmentManager(), true);
        } else {
            DialogManager.dismissLoading(chatFragment.getChildFragmentManager());
        }
        if (resource.isError()) {
            // On error, resource.exception must be non-null, since getMessage is called on it
            // directly.
            ToastUtils2.show(1, resource.exception.getMessage());
        } else if (resource.isSuccess()) {
            if (TextUtils.equals(action, "Buy AirTime")) {
                // Each success branch reads data, its chat user info and the msisdn without null
                // checks, so a success resource must carry all three.
                chatFragment.buyAirtime(((QueryChatUserInfoResponse) resource.data).getChatUserInfo().getMsisdn());
            } else if (TextUtils.equals(action, "Buy Package")) {
                chatFragment.buyPackage(((QueryChatUserInfoResponse) resource.data).getChatUserInfo().getMsisdn());
            } else if (TextUtils.equals(action, "Request Money")) {
                // Request Money and Pocket Money pass the action string along with the msisdn,
                // while airtime and package pass only the msisdn.
                chatFragment.requestMoney(((QueryChatUserInfoResponse) resource.data).getChatUserInfo().getMsisdn(), action);
            } else if (TextUtils.equals(action, "Pocket Money")) {
                chatFragment.sendIxmeZo(((QueryChatUserInfoResponse) resource.data).getChatUserInfo().getMsisdn(), action);
            } else if (TextUtils.equals(action, "Pay Bill")) {
                String msisdn = ((QueryChatUserInfoResponse) resource.data).getChatUserInfo().getMsisdn();
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "chat");
                bundle.putString("msisdn", msisdn);
                Router.navigate(chatFragment.requireActivity(), "/topUpModule/PayBill", bundle, null);
            } else {
                chatFragment.startPayment(((QueryChatUserInfoResponse) resource.data).getChatUserInfo().getMsisdn(), action);
            }
        }
    }
}
