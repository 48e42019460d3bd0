/*
 * Fills each row of the given layout from one DisplayItem: its title goes into the label view and
 * its content into the value view.
 */
package app.ui.repayment;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.ethiopia.finance.R;

import java.util.List;

/** Label and value rows of a finance summary (a contract's items, a confirmation's details). */
public class DisplayItemAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {
    public DisplayItemAdapter(int layoutResId, List<DisplayItem> items) {
        super(layoutResId, items);
    }

    /**
     * The layout passed to the constructor must supply the tv_label and tv_value views.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, DisplayItem item) {
        holder.setText(R.id.tv_label, item.getTitle());
        holder.setText(R.id.tv_value, item.getContent());
    }
}
