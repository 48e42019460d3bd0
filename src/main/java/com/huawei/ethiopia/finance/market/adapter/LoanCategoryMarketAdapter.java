/*
 * Binds loan category menu entries to rows of the category list layout. Each row shows the
 * product's productNameI18n and timePeriod and gets a primary-colored outline; the base adapter
 * calls convert once per row bound, and no state is kept between rows.
 */
package com.huawei.ethiopia.finance.market.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo;

public class LoanCategoryMarketAdapter extends BaseQuickAdapter<LoanCategoryMenuInfo, BaseViewHolder> {

    public LoanCategoryMarketAdapter() {
        super(R.layout.item_loan_category_market);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, LoanCategoryMenuInfo loanCategoryMenuInfo) {
        baseViewHolder.setText(R.id.tv_title, loanCategoryMenuInfo.getProductNameI18n());
        baseViewHolder.setText(R.id.tv_period, loanCategoryMenuInfo.getTimePeriod());
        RoundConstraintLayout rootLayout = baseViewHolder.getView(R.id.rootLayout);
        // The outline color is the same for every row, so rebinding a recycled row always restores
        // it.
        rootLayout.getBaseFilletView().setStrokeColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }
}
