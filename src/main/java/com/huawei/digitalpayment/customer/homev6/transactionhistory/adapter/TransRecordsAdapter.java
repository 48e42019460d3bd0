/*
 * Binds each RecordsBean into a row of a quick adapter that also supports load-more paging. Every
 * row shows the same icon, from iconUrl, and the same title, from searchBean's transaction type,
 * while the amount and day come from the row's own item. The row's layout position picks its
 * background and whether its divider shows. searchBean has to be set before rows bind, because
 * convert reads it for each row.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.httplib.bean.RecordsBean;
import com.huawei.digitalpayment.customer.httplib.request.TransactionSearchBean;

import java.util.List;

import app.image.ImageLoader;

/**
 * Adapter for the transaction history records.
 *
 */
public class TransRecordsAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Source of the title on every row; convert dereferences it on each bind, so it must be
     * non-null before the list shows.
     */
    public TransactionSearchBean searchBean;

    /**
     * Shared by all rows; null or empty selects the local "other" icon instead of loading a URL.
     */
    public String iconUrl;

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Hands the given adapter its own load-more module, as the LoadMoreModule interface
        // expects.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, RecordsBean item) {
        String url = iconUrl;

        if (TextUtils.isEmpty(url)) {
            holder.setImageResource(R.id.iv_status, R.mipmap.icon_transaction_other);
        } else {
            ImageLoader.loadImageWithFallback((ImageView) holder.getView(R.id.iv_status), url, R.mipmap.transaction_icon_records_transfer);
        }

        // The first row is checked first, so a one-item list gets the top-rounded background with
        // its divider shown. With three items, position 2 equals size - 1 and takes the
        // bottom-rounded branch.
        if (holder.getLayoutPosition() == 0) {
            holder.setGone(R.id.lineV,  false);
            holder.setBackgroundResource(R.id.itemTransaction, R.drawable.top_radius_white_bg);
        } else if (holder.getLayoutPosition() == getData().size() - 1) {
            // Hides the divider under the last row only.
            holder.setGone(R.id.lineV,  true);
            holder.setBackgroundResource(R.id.itemTransaction, R.drawable.bottom_radius_white_bg);
        } else {
            holder.setGone(R.id.lineV,  false);
            holder.setBackgroundResource(R.id.itemTransaction, R.drawable.white_bg);
        }

        holder.setText(R.id.tv_title, searchBean.getTransactionType());

        holder.setText(R.id.count, item.getAmount());
        holder.setText(R.id.subTitle, item.getDaily());
    }

    public TransRecordsAdapter() {
        super(0);
        throw null;
    }

    /**
     * layoutResId is the row layout inflated for every item; data is the initial record list.
     */
    public TransRecordsAdapter(int layoutResId, List<RecordsBean> data) {
        super(layoutResId, data);
    }
}
