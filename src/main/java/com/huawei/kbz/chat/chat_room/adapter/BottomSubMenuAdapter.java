/*
 * Binds BottomMenuBean.SubMenu items into rows that use the same ids as the top-level menu. The
 * sub-menu title goes into menu_text, and the next arrow is always hidden.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;

import java.util.List;

public class BottomSubMenuAdapter extends BaseQuickAdapter {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // There is no null check here, so every item in the list must be non-null.
        BottomMenuBean.SubMenu subMenu = (BottomMenuBean.SubMenu) item;
        baseViewHolder.setText(R.id.menu_text, subMenu.title);
        baseViewHolder.setVisible(R.id.iv_next_arrow, false);
    }

    // This constructor always fails
    public BottomSubMenuAdapter() {
        super(0);
        throw null;
    }

    /**
     * The row layout must provide menu_text and iv_next_arrow.
     */
    public BottomSubMenuAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }
}
