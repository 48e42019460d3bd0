/*
 * Closes the nickname screen when the left toolbar action is clicked. The held activity must be a
 * ChatNickNameSetActivity or the cast fails, and the string passed to onLeftClick is ignored.
 */
package com.huawei.kbz.chat.contact;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.digitalpayment.customer.viewlib.view.MyRadioGroup;
import app.listener.left.LeftClickListener;

public final class NickNameLeftClickListener implements LeftClickListener, MyRadioGroup.Callback {
    public final AppCompatActivity activity;

    public NickNameLeftClickListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }
    @Override
    public void onLeftClick(String str) {
        ChatNickNameSetActivity chatNickNameSetActivity = (ChatNickNameSetActivity) this.activity;
        int i = ChatNickNameSetActivity.DEFAULT_CODE;
        chatNickNameSetActivity.finish();
    }

}
