/*
 * Opens the phone-number search route each time the add-contact field gains focus. Losing focus
 * does nothing, and the two trailing navigate arguments are passed as null.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;

import app.router.Router;

public final class AddContactFocusListener implements View.OnFocusChangeListener {
    public final AddContactActivity activity;

    public AddContactFocusListener(AddContactActivity addContactActivity) {
        this.activity = addContactActivity;
    }
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = AddContactActivity.defaultFlag;
        this.activity.getClass();
        if (hasFocus) {
            Router.navigate(this.activity, "/chat/search_phone_number", null, null);
        }
    }
}
