/*
 * Finds and holds the views of the activity_new_device_verify_otp layout: two LoadingButtons, a
 * TypeEditText and two TextViews under a ConstraintLayout root. inflate builds the layout and
 * hands the root to bind. bind looks up each view by id and, if any is absent, fails at once with
 * the missing id's name. Only then does the constructor store the results.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.TypeEditText;

/**
 * ActivityNewDeviceVerifyOtpBinding
 *
 */
public final class ActivityNewDeviceVerifyOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final LoadingButton btnGetOtp;

    @NonNull
    public final TypeEditText otpNumberInput;

    @NonNull
    public final TextView tvEnterOtpTips;

    @NonNull
    public final TextView tvError;

    /**
     * btnConfirm comes before btnGetOtp, and tvEnterOtpTips before tvError (the order of their
     * ids). Each pair shares a type, so a swap compiles unnoticed.
     */
    public ActivityNewDeviceVerifyOtpBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton btnConfirm, @NonNull LoadingButton btnGetOtp,
        @NonNull TypeEditText otpNumberInput, @NonNull TextView tvEnterOtpTips, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnGetOtp = btnGetOtp;
        this.otpNumberInput = otpNumberInput;
        this.tvEnterOtpTips = tvEnterOtpTips;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewDeviceVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewDeviceVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflates unattached and adds the root by hand only when asked. When
        // attachToParent is true, parent must not be null, or parent.addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_new_device_verify_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewDeviceVerifyOtpBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before the lookup, so breaking out of the block leaves id
        // holding the first view that was not found. The label shares its name with the local
        // below, which Java allows because labels have their own namespace.
        missingId: {
            id = R.id.btn_confirm;
            LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_get_otp;
            LoadingButton btnGetOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnGetOtp == null) {
                break missingId;
            }

            id = R.id.otp_number_input;
            TypeEditText otpNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (otpNumberInput == null) {
                break missingId;
            }

            id = R.id.tv_enter_otp_tips;
            TextView tvEnterOtpTips = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterOtpTips == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityNewDeviceVerifyOtpBinding((ConstraintLayout) rootView, btnConfirm, btnGetOtp,
                otpNumberInput, tvEnterOtpTips, tvError);
        }
        // Example: if btn_get_otp is absent, id still holds R.id.btn_get_otp, and the message ends
        // with its full resource name in the form package:id/btn_get_otp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
