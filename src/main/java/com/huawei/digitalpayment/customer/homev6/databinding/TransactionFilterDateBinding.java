/*
 * Inflates a date filter layout and keeps typed references to its root LinearLayout, start and end
 * date texts and their containers, a picker view, and two RoundTextView buttons. The static
 * inflate builds the tree without a parent, looks each child up by id and passes them to the
 * constructor, and getRoot returns the root layout.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public final class TransactionFilterDateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final View clDatePicker;
    @NonNull
    public final RoundTextView btnOk;
    @NonNull
    public final RoundTextView btnReset;
    @NonNull
    public final LinearLayout fromTimeString;
    @NonNull
    public final LinearLayout endTimeString;

    /**
     * Parameter order differs from field order and several parameters share a type, so a swapped
     * argument compiles silently; note confirmButton is stored as btnOk and startDateLayout as
     * fromTimeString.
     */
    public TransactionFilterDateBinding(@NonNull LinearLayout rootLayout, @NonNull View clDatePicker,
            @NonNull RoundTextView confirmButton, @NonNull RoundTextView resetButton,
            @NonNull LinearLayout startDateLayout, @NonNull TextView startDateText,
            @NonNull TextView endDateText, @NonNull LinearLayout endDateLayout) {
        this.rootLayout = rootLayout;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.clDatePicker = clDatePicker;
        this.btnOk = confirmButton;
        this.btnReset = resetButton;
        this.fromTimeString = startDateLayout;
        this.endTimeString = endDateLayout;
    }

    @NonNull
    public static TransactionFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root detached, leaving the
        // caller to add it to a container.
        View root = inflater.inflate(R.layout.transaction_filter_date, null, false);
        // The root is cast to LinearLayout, so a different top-level view type throws
        // ClassCastException; each findViewById result is passed in constructor parameter order.
        return new TransactionFilterDateBinding((LinearLayout) root, root.findViewById(R.id.cl_date_picker),
                root.findViewById(R.id.btn_ok), root.findViewById(R.id.btnReset),
                root.findViewById(R.id.from_time_string), root.findViewById(R.id.startDate),
                root.findViewById(R.id.endDate), root.findViewById(R.id.end_time_string));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
