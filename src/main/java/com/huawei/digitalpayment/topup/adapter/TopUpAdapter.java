package com.huawei.digitalpayment.topup.adapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.TopUpPricesBean;

import java.util.List;

/**
 * The top-up screen's price grid (TopUpPricesObserver builds it): each price in the currency, a
 * price with a discount note in the layout of type 2, one without it in the layout of type 1.
 */
public class TopUpAdapter extends BaseQuickAdapter<TopUpPricesBean, BaseViewHolder> {

    public boolean hasMore;

    public String currency;

    private final SparseIntArray layouts = new SparseIntArray();

    public TopUpAdapter(List<TopUpPricesBean> data) {
        super(0, data);
    }

    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return TextUtils.isEmpty(getData().get(position).getDiscountDesc()) ? 1 : 2;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopUpPricesBean item) {
        // The custom amount (mode other than "0") has no price of its own.
        boolean fixed = TextUtils.equals(item.getMode(), "0");
        holder.setText(R.id.tv_final_price, fixed ? item.getFinalPrice() : holder.itemView.getContext().getString(R.string.enter_amount));
        holder.setText(R.id.tv_currency, fixed ? currency : "");
        if (getItemViewType(holder.getLayoutPosition()) == 2) {
            holder.setText(R.id.tv_cash_back_price, item.getDiscountDesc());
        }
    }
}
