/*
 * Handles a tap on a loan category: the tapped child menu becomes the activity's current menu, and
 * then the view model is asked to query the user's loans.
 */
package com.huawei.ethiopia.finance.market;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class LoanCategoryItemClickListener implements OnItemClickListener {
    public final LoanCategoryMarketActivity activity;

    public LoanCategoryItemClickListener(LoanCategoryMarketActivity loanCategoryMarketActivity) {
        this.activity = loanCategoryMarketActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LoanCategoryMarketActivity loanCategoryMarketActivity = this.activity;
        // position indexes childMenus directly, so it must match the adapter's item order; a
        // position outside that list throws IndexOutOfBoundsException.
        loanCategoryMarketActivity.currentMenu = loanCategoryMarketActivity.childMenus.get(position);
        loanCategoryMarketActivity.viewModel.queryMyLoans();
    }
}
