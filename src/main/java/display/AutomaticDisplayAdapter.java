/*
 * Binds each DisplayItemBean to one list row: label and value fill two text views, and the value
 * is drawn in the primary colour only when the item's key is transactionType, in black otherwise.
 */
package display;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp.DisplayItemBean;
import com.huawei.digitalpayment.topup.R;

import java.util.List;

public final class AutomaticDisplayAdapter extends BaseQuickAdapter<DisplayItemBean, BaseViewHolder> {
    public AutomaticDisplayAdapter(int layoutResId, List<DisplayItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, DisplayItemBean item) {
        helper.setText(R.id.tvLabel, item.getLabel());
        helper.setText(R.id.tvValue, item.getValue());
        // Calling equals on the literal means a null key gets black instead of throwing.
        helper.setTextColor(R.id.tvValue, ContextCompat.getColor(Utils.getApp(),
                "transactionType".equals(item.getKey()) ? R.color.colorPrimary : R.color.colorBlack));
    }
}
