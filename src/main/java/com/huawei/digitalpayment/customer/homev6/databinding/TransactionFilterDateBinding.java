package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundTextView;

/**
 * Date filter binding whose root is the linear layout it is given.
 */
public final class TransactionFilterDateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView endDateText;

    public TransactionFilterDateBinding(@NonNull LinearLayout rootLayout,
            @NonNull RoundTextView confirmButton, @NonNull RoundTextView resetButton,
            @NonNull LinearLayout startDateLayout, @NonNull TextView startDateText,
            @NonNull TextView endDateText, @NonNull LinearLayout endDateLayout) {
        // Only the root and the two date texts are kept; the two buttons and the two date layouts
        // are accepted but not stored.
        this.rootLayout = rootLayout;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // This returns the layout passed as rootLayout, so that argument must be the top view of
        // the inflated layout.
        return rootLayout;
    }
}
