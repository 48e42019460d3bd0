/*
 * Holds the views of the overdraft-confirm layout: the payee title, amount, unit, list and next
 * button. inflate finds each one by id once and passes them to the constructor. No observable data
 * is tracked.
 */
package com.huawei.module_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.module_checkout.R;

/**
 * Base binding of activity_checkstand_od_comfirm: the payee (title), the amount and its unit, the
 * order's lines and the next button.
 */
public abstract class ActivityCheckstandOdComfirmBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final HFRecyclerView recyclerview;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    public ActivityCheckstandOdComfirmBinding(DataBindingComponent bindingComponent, View root, LoadingButton btnNext,
            HFRecyclerView recyclerview, TextView tvAmount, TextView tvTitle, TextView tvUnit) {
        // Passing 0 tells ViewDataBinding that there are no local observable fields to watch.
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.recyclerview = recyclerview;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static ActivityCheckstandOdComfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout_ attributes take effect
        // only once the caller adds it to a parent.
        View root = inflater.inflate(R.layout.activity_checkstand_od_comfirm, null, false);
        // Every id must be present in the layout, because findViewById returns null for a missing
        // one and the fields are declared @NonNull.
        return new ActivityCheckstandOdComfirmBindingImpl(null, root, root.findViewById(R.id.btn_next),
                root.findViewById(R.id.recyclerview), root.findViewById(R.id.tvAmount),
                root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvUnit));
    }
}
