/*
 * Shows a loan trial's display items as label and value rows, and keeps the trial's repayment
 * schedules in repaymentSchedules for the row click handler. Each setTrialResp call replaces both
 * lists and gives the adapter a fresh copy of the items.
 */
package com.huawei.ethiopia.finance.loan.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.bank.callback.TagClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.LoanTrialResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The figures of a loan trial, one label and value a row; a tap opens the repayment schedule.
 */
public class LoanValidationAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {
    public static final int DEFAULT_POSITION = 0;

    public final FragmentActivity activity;

    public final List<DisplayItem> dataList = new ArrayList<>();

    public final ArrayList repaymentSchedules = new ArrayList();

    public LoanValidationAdapter(FragmentActivity activity) {
        super(R.layout.item_common_success);
        this.activity = activity;
    }

    /** Shows the trial's figures and keeps its repayment schedule. */
    public void setTrialResp(LoanTrialResp trialResp) {
        // Both lists are cleared first, so a new trial never mixes with the previous one. A null
        // list in the response leaves the matching list empty.
        dataList.clear();
        repaymentSchedules.clear();
        if (trialResp.getDisplayItems() != null) {
            dataList.addAll(trialResp.getDisplayItems());
        }
        if (trialResp.getRepaymentSchedules() != null) {
            repaymentSchedules.addAll(trialResp.getRepaymentSchedules());
        }
        // A new list is passed rather than dataList itself, so the adapter's data and dataList are
        // separate objects.
        setNewData(new ArrayList<>(dataList));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DisplayItem item) {
        holder.setText(R.id.tv_label, item.getTitle());
        holder.setText(R.id.tv_value, item.getContent());
        // Every row gets the same kind of listener, built on this adapter with code 3, so a tap on
        // any row is handled the same way.
        View.OnClickListener scheduleListener = new TagClickListener(this, 3);
        holder.itemView.setOnClickListener(scheduleListener);
    }
}
