/*
 * Shows finance menu entries in item_finance_market rows, each with its localized function name as
 * the title and its icon loaded into the logo view.
 */
package com.huawei.ethiopia.finance.market.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util3.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuItemInfo;

public class FinanceMarketAdapter extends BaseQuickAdapter<FinanceMenuItemInfo, BaseViewHolder> {

    public FinanceMarketAdapter() {
        super(R.layout.item_finance_market);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, FinanceMenuItemInfo list) {
        // The holder finds views by id, so the layout must contain tv_title and iv_logo.
        baseViewHolder.setText(R.id.tv_title, list.getFuncNameI18n());
        ImageView imageView = baseViewHolder.getView(R.id.iv_logo);
        ImageUtils.loadImage(imageView, list.getIcon(), -1);
    }
}
