/*
 * Keeps the views of the receive-code screen as final fields. The constructor takes each view
 * once, and getRoot gives back the ConstraintLayout at the top of that screen.
 */
package com.huawei.qrcode.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;

/**
 * View binding of activity_receive_code, with the views its screen keeps.
 */
public final class ActivityReceiveCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivQr;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNotes;

    @NonNull
    public final TextView tvReceiveNum;

    @NonNull
    public final RoundTextView tvSaveImage;

    @NonNull
    public final RoundTextView tvSetAmount;

    public ActivityReceiveCodeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivQr,
            @NonNull LinearLayout llAmount, @NonNull TextView tvCurrency, @NonNull TextView tvName,
            @NonNull TextView tvNotes, @NonNull TextView tvReceiveNum, @NonNull RoundTextView tvSaveImage,
            @NonNull RoundTextView tvSetAmount) {
        this.rootView = rootView;
        this.ivQr = ivQr;
        this.llAmount = llAmount;
        this.tvCurrency = tvCurrency;
        this.tvName = tvName;
        this.tvNotes = tvNotes;
        this.tvReceiveNum = tvReceiveNum;
        this.tvSaveImage = tvSaveImage;
        this.tvSetAmount = tvSetAmount;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as the rootView field. ViewBinding callers use it to get the
        // view to attach.
        return rootView;
    }
}
