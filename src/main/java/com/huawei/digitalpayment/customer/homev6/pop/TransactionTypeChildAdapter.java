/*
 * Renders each option of a group's grid as a text cell. The cell's background image and text color
 * switch between the selected and unselected resources according to the bean's isCheck flag.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.R;

public class TransactionTypeChildAdapter extends BaseQuickAdapter {
    @Override
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // Items must be TransactionTypeBean, or this cast throws ClassCastException.
        TransactionTypeBean bean = (TransactionTypeBean) item;
        int i = R.id.tvFunctionName;
        helper.setText(i, bean.getTypeName());
        if (bean.isCheck) {
            helper.setBackgroundResource(i, R.mipmap.icon_type_select);
            helper.setTextColor(i, ContextCompat.getColor(getContext(), R.color.type_select_color));
        } else {
            helper.setBackgroundResource(i, R.mipmap.icon_type_unselect);
            helper.setTextColor(i, ContextCompat.getColor(getContext(), R.color.type_unselect_color));
        }
    }

    /**
     * resId is the item layout, which must contain a tvFunctionName view.
     */
    public TransactionTypeChildAdapter(int resId) {
        super(resId);
    }
}
