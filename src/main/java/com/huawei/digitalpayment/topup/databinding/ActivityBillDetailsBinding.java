/*
 * Finds the bill details views by id once, in the constructor, and keeps them in final fields for
 * the screen code. inflate builds the layout without a parent and wraps it, and the caller then
 * attaches getRoot itself.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.topup.R;

/** View binding of activity_bill_details: the bill's total, the amount, the yes/no option, the share and the pay button. */
public final class ActivityBillDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTotalBillAmount;

    @NonNull
    public final CommonInputView amountInput;

    @NonNull
    public final ImageView ivOptionYes;

    @NonNull
    public final ImageView ivOptionNo;

    @NonNull
    public final View shareButton;

    @NonNull
    public final View actionButton;

    public ActivityBillDetailsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no view with the given id. The NonNull
        // marks on these fields hold only while activity_bill_details contains every id looked up
        // here.
        tvTotalBillAmount = rootView.findViewById(R.id.tv_total_bill_amount);
        amountInput = rootView.findViewById(R.id.amount_input);
        ivOptionYes = rootView.findViewById(R.id.iv_option_yes);
        ivOptionNo = rootView.findViewById(R.id.iv_option_no);
        shareButton = rootView.findViewById(R.id.share_button);
        actionButton = rootView.findViewById(R.id.action_button);
    }

    @NonNull
    public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached and without parent
        // layout params. The cast throws ClassCastException unless the layout's root is a
        // LinearLayout.
        return new ActivityBillDetailsBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_bill_details, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
