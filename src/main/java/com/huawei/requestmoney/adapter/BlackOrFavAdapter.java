package com.huawei.requestmoney.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.requestmoney.ItemActionListener;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.BlackOrFavResp;

import java.util.ArrayList;

import app.requestmoney.ListItemClickListener;

/**
 * Rows of the blocked or favourite list: the counterpart and a remove action; a tap on the remove
 * action goes to listener with the row's item.
 */
public class BlackOrFavAdapter extends BaseQuickAdapter<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean, BaseViewHolder> {
    public ItemActionListener listener;

    public BlackOrFavAdapter() {
        super(R.layout.item_black_or_favor, new ArrayList<>());
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean item) {
        holder.setText(R.id.tv_name, item.getRelateIdentity());
        holder.getView(R.id.tv_remove).setOnClickListener(new ListItemClickListener(this, item));
    }
}
