/*
 * Lists the selectable modes by their descriptions and marks the one at selectedPosition with a
 * check image. BaseQuickAdapter calls convert to bind each row, using the layout given to the
 * two-argument constructor.
 */
package com.huawei.kbz.pocket_money;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.pocket_money.constant.IxmeZoModel;

import java.util.List;

public class IxmeZoModeAdapter extends BaseQuickAdapter<IxmeZoModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is marked until it is changed. Changing it does not rebind any
     * rows by itself.
     */
    public int selectedPosition;

    @Override
    public final void convert(@NonNull BaseViewHolder viewHolder, IxmeZoModel item) {
        viewHolder.setText(R.id.tvName, item.getDesc());
        viewHolder.setVisible(R.id.ivSelect, selectedPosition == getItemPosition(item));
    }

    public IxmeZoModeAdapter() {
        super(0);
        throw new NullPointerException();
    }

    public IxmeZoModeAdapter(int layoutResId, List<IxmeZoModel> data) {
        super(layoutResId, data);
    }
}
