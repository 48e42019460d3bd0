/*
 * Binds BottomMenuBean items into menu rows: each row shows the menu title and shows the next
 * arrow only when the item has at least one sub-menu.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;

import java.util.List;

public class BottomMenuAdapter extends BaseQuickAdapter {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        BottomMenuBean bottomMenuBean = (BottomMenuBean) item;
        // A null item leaves the row as it was last bound.
        if (bottomMenuBean != null) {
            // The arrow is hidden when getSubMenus is null or empty.
            baseViewHolder.setVisible(R.id.iv_next_arrow, bottomMenuBean.getSubMenus() != null && bottomMenuBean.getSubMenus().size() > 0);
            baseViewHolder.setText(R.id.menu_text, bottomMenuBean.getMenuTitle());
        }
    }

    // This constructor always fails
    public BottomMenuAdapter() {
        super(0);
        throw null;
    }

    /**
     * The row layout must contain iv_next_arrow and menu_text, since convert sets both.
     */
    public BottomMenuAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }
}
