/*
 * Fills list rows with the label/value entries of a transfer response. HTML in values becomes
 * plain text, and the TransactionTime entry is shown as a formatted date. An entry with a null or
 * empty value still takes a row, but that row shows no text.
 */
package com.huawei.requestmoney;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import app.util3.DateUtils;

import java.util.List;

public final class RequestMoneyDetailAdapter extends BaseQuickAdapter<TransferResp.DisplayItemBean, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, TransferResp.DisplayItemBean displayItemBean) {
        TransferResp.DisplayItemBean displayItemBean2 = displayItemBean;
        // Rows with an empty or null value have their label and value views cleared.
        if (!TextUtils.isEmpty(displayItemBean2.getValue())) {
            // Html.fromHtml drops markup, so a value such as "<b>100</b>" is shown as "100".
            String value = Html.fromHtml(displayItemBean2.getValue()).toString();
            if ("TransactionTime".equals(displayItemBean2.getKey())) {
                // Formats the raw value rather than the stripped text above, so for this key the
                // stripped result is thrown away.
                value = DateUtils.formatTimestamp(displayItemBean2.getValue());
            }
            baseViewHolder.setText(com.huawei.module_basic_ui.R.id.tv_label, displayItemBean2.getLabel())
                    .setText(com.huawei.module_basic_ui.R.id.tv_value, value);
        } else {
            // Both views are reset on purpose, because a recycled holder may still show the text
            // of an earlier row.
            baseViewHolder.setText(com.huawei.module_basic_ui.R.id.tv_label, "")
                    .setText(com.huawei.module_basic_ui.R.id.tv_value, "");
        }
    }

    public RequestMoneyDetailAdapter(int layoutResId, List<TransferResp.DisplayItemBean> list) {
        super(layoutResId, list);
    }
}
