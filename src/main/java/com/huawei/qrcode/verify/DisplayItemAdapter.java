/*
 * List adapter that binds each display item's label and value into two text views of the row
 * layout passed to the constructor.
 */
package com.huawei.qrcode.verify;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.qrcode.R;

import java.util.List;

public final class DisplayItemAdapter extends BaseQuickAdapter {

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object rawItem) {
        // The raw list must hold DisplayItemBean objects; any other element type fails here with a
        // ClassCastException.
        VerifyPaymentResp.DisplayItemBean item = (VerifyPaymentResp.DisplayItemBean) rawItem;
        holder.setText(R.id.tv_label, item.getLabel())
                .setText(R.id.tv_value, item.getValue());
    }

    public DisplayItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
