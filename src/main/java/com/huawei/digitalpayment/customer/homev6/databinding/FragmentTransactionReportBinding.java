/*
 * Holds the views of the transaction report layout. The static inflate builds the concrete binding
 * from that layout, and the binding's constructor passes in the views it found. Most of those
 * views go into fields under new names, and three are looked up by id in the root. No field is
 * observed, so each is written once here and then only read.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;

/**
 * Parent binding of the transaction report fragment: the notice bar with its marquee and close
 * button, the date and type filters, the summary values and the list by type. The date filter and
 * its two dates are not handed in by the Impl, so they are looked up in the root.
 */
public abstract class FragmentTransactionReportBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeTextView marqueeView;

    @NonNull
    public final TextView closeNotice;

    @NonNull
    public final RoundConstraintLayout noticeContainer;

    @NonNull
    public final View dateFilter;

    @NonNull
    public final TextView startDateText;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final LinearLayout typeFilter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView transactionTopOne;

    @NonNull
    public final ImageView transactionTop;

    @NonNull
    public final LinearLayout displayItems;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValuePre1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValuePre2;

    @NonNull
    public final TextView transactionSummary;

    /**
     * Parameters arrive in the order the Impl passes them and keep the layout's id names, but
     * several are stored under new names: transactionTopTime becomes marqueeView, transactionClose
     * becomes closeNotice, transactionContent becomes noticeContainer and transactionTopType
     * becomes typeFilter. Swapping two same-typed arguments would still compile but bind the wrong
     * views.
     */
    public FragmentTransactionReportBinding(DataBindingComponent bindingComponent, View rootView,
            TextView transactionTopOne, MarqueeTextView transactionTopTime, RecyclerView recyclerView,
            TextView transactionClose, ImageView transactionTop, RoundConstraintLayout transactionContent,
            LinearLayout displayItems, LinearLayout transactionTopType, TextView tvAmount, TextView tvValue,
            TextView tvValue1, TextView tvValuePre1, TextView tvValue2, TextView tvValuePre2,
            TextView transactionSummary) {
        // The last argument is the count of observed local fields, and 0 means nothing in this
        // binding is watched for changes.
        super((Object) bindingComponent, rootView, 0);
        this.marqueeView = transactionTopTime;
        this.closeNotice = transactionClose;
        this.noticeContainer = transactionContent;
        this.typeFilter = transactionTopType;
        this.recyclerView = recyclerView;
        // These three come from findViewById on the root, which returns null when the layout has
        // no view with that id. Their @NonNull marks therefore hold only while
        // fragment_transaction_report keeps dateFilter, startDate and endDate.
        this.dateFilter = rootView.findViewById(R.id.dateFilter);
        this.startDateText = rootView.findViewById(R.id.startDate);
        this.endDateText = rootView.findViewById(R.id.endDate);
        this.transactionTopOne = transactionTopOne;
        this.transactionTop = transactionTop;
        this.displayItems = displayItems;
        this.tvAmount = tvAmount;
        this.tvValue = tvValue;
        this.tvValue1 = tvValue1;
        this.tvValuePre1 = tvValuePre1;
        this.tvValue2 = tvValue2;
        this.tvValuePre2 = tvValuePre2;
        this.transactionSummary = transactionSummary;
    }

    @NonNull
    public static FragmentTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root unattached and its layout params
        // unresolved, so the caller must add getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_report, null, false);
    }
}
