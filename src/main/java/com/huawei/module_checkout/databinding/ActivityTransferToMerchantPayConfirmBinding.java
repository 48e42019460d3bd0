/*
 * Inflates the merchant pay-confirm layout and gathers its name text, amount and note inputs and
 * confirm button into final fields. inflate is the entry point. It builds the view tree, looks up
 * each child by id and passes the four children to the constructor. getRoot then returns the
 * LinearLayout root, which the caller installs.
 */
package com.huawei.module_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.module_checkout.R;

/**
 * Binding of activity_transfer_to_merchant_pay_confirm: the merchant's name, the amount and note
 * inputs and the confirm button.
 */
public final class ActivityTransferToMerchantPayConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final LoadingButton btnConfirm;

    public ActivityTransferToMerchantPayConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
            @NonNull EditText etAmount, @NonNull EditText etNote, @NonNull LoadingButton btnConfirm) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.etAmount = etAmount;
        this.etNote = etNote;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static ActivityTransferToMerchantPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller has to attach the root.
        // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_transfer_to_merchant_pay_confirm, null, false);
        return new ActivityTransferToMerchantPayConfirmBinding(root, root.findViewById(R.id.tv_name),
                root.findViewById(R.id.et_amount), root.findViewById(R.id.et_note), root.findViewById(R.id.btn_confirm));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
