/*
 * Finds the automatic payment form's views by id in the constructor and keeps them in final
 * fields: name, biller, account, phone, amount, date, reminder and confirm. Because the phone
 * fields share one widget, text set or a listener added through one name shows through the others.
 * inflate creates the layout without a parent, and the caller attaches the root.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.topup.R;

/**
 * View binding of activity_create_automatic_payment. The phone field is one view that the
 * callers name mobileInput, phoneInput and phoneNumberInput.
 */
public final class ActivityCreateAutomaticPaymentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommonInputView nameInput;

    /**
     * Typed as a TextView, unlike the CommonInputView fields around it, so only TextView methods
     * are available through it.
     */
    @NonNull
    public final TextView billerInput;

    @NonNull
    public final CommonInputView accountInput;

    @NonNull
    public final CommonInputView mobileInput;

    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final CommonInputView phoneNumberInput;

    @NonNull
    public final CommonInputView amountInput;

    @NonNull
    public final CommonInputView dateField;

    @NonNull
    public final CommonInputView reminderInput;

    @NonNull
    public final Button confirmButton;

    public ActivityCreateAutomaticPaymentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        nameInput = rootView.findViewById(R.id.name_input);
        billerInput = rootView.findViewById(R.id.biller_input);
        accountInput = rootView.findViewById(R.id.account_input);
        mobileInput = rootView.findViewById(R.id.mobile_input);
        // Reuses the mobile_input lookup instead of a second findViewById. Renaming or removing
        // that id therefore affects all three phone fields at once.
        phoneInput = mobileInput;
        phoneNumberInput = mobileInput;
        amountInput = rootView.findViewById(R.id.amount_input);
        dateField = rootView.findViewById(R.id.date_field);
        reminderInput = rootView.findViewById(R.id.reminder_input);
        confirmButton = rootView.findViewById(R.id.confirm_button);
    }

    @NonNull
    public static ActivityCreateAutomaticPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view.
        // The cast below throws ClassCastException unless that root is a LinearLayout.
        View view = inflater.inflate(R.layout.activity_create_automatic_payment, null, false);
        return new ActivityCreateAutomaticPaymentBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
