/*
 * Binds the send money phone input layout: a phone number input, scan and contacts icons and a
 * next button under a LinearLayout. inflate creates the detached view tree and bind looks up the
 * four children in a fixed order, throwing an exception that names the first missing id, so every
 * field of a returned binding is set.
 */
package com.huawei.module_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.viewlib.view.CommonInputView;
import com.huawei.module_checkout.R;

public final class ActivitySendMoneyInputPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMsisdnScan;

    @NonNull
    public final ImageView ivSelectContacts;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final CommonInputView phoneInput;

    private ActivitySendMoneyInputPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsisdnScan,
            @NonNull ImageView ivSelectContacts, @NonNull Button nextButton, @NonNull CommonInputView phoneInput) {
        this.rootView = rootView;
        this.ivMsisdnScan = ivMsisdnScan;
        this.ivSelectContacts = ivSelectContacts;
        this.nextButton = nextButton;
        this.phoneInput = phoneInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendMoneyInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so no layout params come from a container until the caller
        // attaches the root.
        return bind(inflater.inflate(R.layout.activity_send_money_input_phone, null, false));
    }

    @NonNull
    public static ActivitySendMoneyInputPhoneBinding bind(@NonNull View rootView) {
        // Lookups run in the order scan icon, contacts icon, next button, phone input; id tracks
        // the current one so the error can name it.
        int id = R.id.iv_msisdn_scan;
        ImageView ivMsisdnScan = ViewBindings.findChildViewById(rootView, id);
        if (ivMsisdnScan != null) {
            id = R.id.iv_select_contacts;
            ImageView ivSelectContacts = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectContacts != null) {
                // The button's id is btn_next and the input's is phone_number_input, not the field
                // names.
                id = R.id.btn_next;
                Button nextButton = ViewBindings.findChildViewById(rootView, id);
                if (nextButton != null) {
                    id = R.id.phone_number_input;
                    CommonInputView phoneInput = ViewBindings.findChildViewById(rootView, id);
                    if (phoneInput != null) {
                        return new ActivitySendMoneyInputPhoneBinding((LinearLayout) rootView, ivMsisdnScan,
                                ivSelectContacts, nextButton, phoneInput);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the layout lacks iv_select_contacts, the first check passes, the second
        // fails, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
