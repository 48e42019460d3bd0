/*
 * A SelectDialog whose rows are SimpleSelectItem objects: convert lets the base class bind each
 * row and then writes the item's title into tv_content, and isItemSelected returns false for every
 * item.
 */
package com.huawei.digitalpayment.customer.baselib.dialog;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.bean.user.SimpleSelectItem;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;

import java.util.List;

public class SimpleSelectDialog extends SelectDialog {

    public SimpleSelectDialog(String title, List<SimpleSelectItem> list, OnSelectListener listener) {
        super(title, list, listener);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        SimpleSelectItem selectItem = (SimpleSelectItem) item;
        super.convert(helper, selectItem);
        // This runs after super.convert, so the title set here replaces any text the base binding
        // put in tv_content.
        helper.setText(R.id.tv_content, selectItem.getTitle());
    }

    @Override
    public final boolean isItemSelected(Object item) {
        SimpleSelectItem selectItem = (SimpleSelectItem) item;
        return false;
    }
}
