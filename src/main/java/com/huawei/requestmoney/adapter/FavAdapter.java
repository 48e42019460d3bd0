/*
 * Lists favourite counterparts by identity, reusing the blocked-or-favourite row layout with its
 * remove action hidden. setOnItemClickListener adapts a DataBindingAdapter listener to the
 * library's item click. It passes on the tapped view, the position and that row's item.
 */
package com.huawei.requestmoney.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.BlackOrFavResp;

import java.util.ArrayList;

/** The favourite counterparts above the create-request form; a tap hands the row's item on. */
public class FavAdapter extends BaseQuickAdapter<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean, BaseViewHolder> {
    public FavAdapter() {
        super(R.layout.item_black_or_favor, new ArrayList<>());
    }

    /**
     * The raw listener type lets any item listener be passed. The item given is getItem(position),
     * so it is always the tapped row's bean.
     */
    public final void setOnItemClickListener(DataBindingAdapter.OnItemClickListener2 listener) {
        setOnItemClickListener((com.chad.library.adapter.base.listener.OnItemClickListener)
                (adapter, view, position) -> listener.onItemClick(view, position, getItem(position)));
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean item) {
        holder.setText(R.id.tv_name, item.getRelateIdentity());
        // Hides the remove action, since this list is only for picking a number.
        holder.setGone(R.id.tv_remove, true);
    }
}
