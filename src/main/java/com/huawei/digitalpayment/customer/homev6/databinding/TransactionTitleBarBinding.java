/*
 * Gives typed access to the transaction history title bar's views, so callers use fields instead
 * of repeated findViewById lookups. bind looks up each child under the given root once and passes
 * them to the constructor, which only stores them. getRoot hands back that same root.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.homev6.R;

/**
 * Views of the transaction history's title bar: the back icon and the two tabs (report and spend
 * graph), each a title over an indicator.
 */
public final class TransactionTitleBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout reportTab;

    @NonNull
    public final TextView reportTitle;

    @NonNull
    public final View reportIndicator;

    @NonNull
    public final LinearLayout spendGraphTab;

    @NonNull
    public final TextView spendGraphTitle;

    @NonNull
    public final View spendGraphIndicator;

    /**
     * Arguments arrive in the same order bind looks them up, so adding a view means changing the
     * field list, this signature and the call in bind together.
     */
    public TransactionTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout reportTab, @NonNull TextView reportTitle, @NonNull View reportIndicator,
            @NonNull LinearLayout spendGraphTab, @NonNull TextView spendGraphTitle,
            @NonNull View spendGraphIndicator) {
        this.rootView = rootView;
        this.back = back;
        this.reportTab = reportTab;
        this.reportTitle = reportTitle;
        this.reportIndicator = reportIndicator;
        this.spendGraphTab = spendGraphTab;
        this.spendGraphTitle = spendGraphTitle;
        this.spendGraphIndicator = spendGraphIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the view that was passed to bind, not a new one.
        return rootView;
    }

    @NonNull
    public static TransactionTitleBarBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException. The seven ids
        // are searched among its descendants, and findViewById returns the first match for each
        // one.
        return new TransactionTitleBarBinding((LinearLayout) rootView, rootView.findViewById(R.id.back),
                rootView.findViewById(R.id.reportTab), rootView.findViewById(R.id.reportTitle),
                rootView.findViewById(R.id.reportIndicator), rootView.findViewById(R.id.spendGraphTab),
                rootView.findViewById(R.id.spendGraphTitle), rootView.findViewById(R.id.spendGraphIndicator));
    }
}
