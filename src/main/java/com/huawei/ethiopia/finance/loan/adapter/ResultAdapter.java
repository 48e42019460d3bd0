/*
 * Renders each DisplayItem's title and content into the DisplayView of a result row.
 */
package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.DisplayView;
import com.huawei.ethiopia.finance.R;

/** Rows of title and value, such as a loan's repayment schedule. */
public class ResultAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {
    public ResultAdapter() {
        super(R.layout.finance_item_result_display);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DisplayItem item) {
        // The row layout must contain a DisplayView with id displayView, because getView's result
        // is used as that type.
        DisplayView displayView = holder.getView(R.id.displayView);
        displayView.setTitle(item.getTitle());
        displayView.setContent(item.getContent());
    }
}
