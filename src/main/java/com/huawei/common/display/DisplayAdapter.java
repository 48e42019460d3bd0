/*
 * Shows a list of DisplayItem values as rows built from one layout, copying each item's title and
 * content into the row's DisplayView.
 */
package com.huawei.common.display;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.R;
import com.huawei.common.widget.DisplayView;

public class DisplayAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {
    public DisplayAdapter() {
        super(R.layout.common_item_display);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, DisplayItem display) {
        // The row layout must contain a DisplayView with the id display_view. The adapter calls
        // convert once for each bound row.
        DisplayView displayView = holder.getView(R.id.display_view);
        displayView.setTitle(display.getTitle());
        displayView.setContent(display.getContent());
    }
}
