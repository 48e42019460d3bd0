/*
 * List adapter that shows each receipt display item as a label and value row, giving a few keys
 * special values.
 */
package app.receipt;

import app.util3.DateUtils;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_basic_ui.R;

import java.util.List;

public final class TransferDetailAdapter extends BaseQuickAdapter {

    public final String transactionTo;

    public final String agentId;

    public TransferDetailAdapter(int layoutResId, String transactionTo, String agentId, List data) {
        super(layoutResId, data);
        this.transactionTo = transactionTo;
        this.agentId = agentId;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        TransferResp.DisplayItemBean itemBean = (TransferResp.DisplayItemBean) item;
        // By default the value is shown as the plain text of its HTML.
        final String labelValue = Html.fromHtml(itemBean.getValue()).toString();
        String value = labelValue;
        // TransactionTime is formatted from the raw value. An empty result falls back to the raw
        // text, not the HTML-stripped one.
        if ("TransactionTime".equals(itemBean.getKey())) {
            value = DateUtils.formatTimestamp(itemBean.getValue());
            if (TextUtils.isEmpty(value)) {
                value = itemBean.getValue();
            }
        }

        // TransactionTo uses the name given to the adapter only when that name is non-empty.
        if ("TransactionTo".equals(itemBean.getKey())) {
            if (!TextUtils.isEmpty(this.transactionTo)) {
                value = this.transactionTo;
            }
        }

        // AgentID always takes the adapter's agentId, even when it is null or empty.
        if("AgentID".equals(itemBean.getKey())){
            value = this.agentId;
        }

        baseViewHolder
                .setText(R.id.tv_label, itemBean.getLabel())
                .setText(R.id.tv_value, value);

    }
}
