/*
 * Binds the fragment_check_stand layout: amount, transfer-to, payment method, coupon and confirm
 * texts, a biometric switch text, a confirm button and a close icon under a ConstraintLayout.
 * inflate builds the tree under an optional parent, and bind looks up eight children by id in
 * order, throwing with the first missing one's resource name, so a returned binding has every
 * field set.
 */
package com.huawei.module_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.module_checkout.R;

public final class FragmentCheckStandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView biometricSwitch;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvConfirmContent;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvTransferTo;

    /**
     * Private: only bind creates instances, after all eight lookups succeed.
     */
    private FragmentCheckStandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView biometricSwitch,
            @NonNull Button confirmButton, @NonNull ImageView ivClose, @NonNull TextView tvAmount,
            @NonNull TextView tvConfirmContent, @NonNull TextView tvCouponName, @NonNull TextView tvPaymentMethod,
            @NonNull TextView tvTransferTo) {
        this.rootView = rootView;
        this.biometricSwitch = biometricSwitch;
        this.confirmButton = confirmButton;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvConfirmContent = tvConfirmContent;
        this.tvCouponName = tvCouponName;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvTransferTo = tvTransferTo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckStandBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root gets layout params from it; attachToRoot is false, so
        // any attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_check_stand, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws; with false,
        // parent may be null and the root is returned detached, which is what a fragment's
        // onCreateView must return.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckStandBinding bind(@NonNull View rootView) {
        // The switch field reads from tv_pay_switch and tvConfirmContent from tv_content, so these
        // field names do not match their ids.
        int id = R.id.tv_pay_switch;
        TextView biometricSwitch = ViewBindings.findChildViewById(rootView, id);
        if (biometricSwitch != null) {
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = R.id.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.tv_amount;
                    TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
                    if (tvAmount != null) {
                        id = R.id.tv_content;
                        TextView tvConfirmContent = ViewBindings.findChildViewById(rootView, id);
                        if (tvConfirmContent != null) {
                            id = R.id.tv_coupon_name;
                            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
                            if (tvCouponName != null) {
                                id = R.id.tv_payment_method;
                                TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
                                if (tvPaymentMethod != null) {
                                    id = R.id.tv_transfer_to;
                                    TextView tvTransferTo = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTransferTo != null) {
                                        // The cast runs after every child is found; the root of
                                        // fragment_check_stand must be a ConstraintLayout.
                                        return new FragmentCheckStandBinding((ConstraintLayout) rootView,
                                                biometricSwitch, confirmButton, ivClose, tvAmount, tvConfirmContent,
                                                tvCouponName, tvPaymentMethod, tvTransferTo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the check that failed; for example, a layout without
        // tv_coupon_name passes the first five lookups and the message names tv_coupon_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
