/*
 * Loan category list screen: it shows the child menus passed in through the "childMenus" extra in
 * a list with an item-click handler, and it observes the view model's menu result. Its container
 * is wrapped in a loading-status view whose retry runs LoanQueryTask. The "my loans" action
 * queries through the view model. A successful return for request code 1000 that carries the
 * market bank code leads on to the transaction result page.
 */
package com.huawei.ethiopia.finance.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.camera.video.LoanQueryTask;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityLoanCategoryMarketBinding;
import com.huawei.ethiopia.finance.market.adapter.LoanCategoryMarketAdapter;
import com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.mapper.ToolbarHelper;
import loading.LoadingDialogBuilder;
import app.loading.LoadingStatusViewFactory;
import logging.Logger;
import app.dispatch.ServiceStateObserver;
import app.router.Router;

import java.util.ArrayList;

/**
 * 贷款产品列表
 */
@Route(path = "/finance/loanCategoryMarket")
public class LoanCategoryMarketActivity
    extends DataBindingActivity<ActivityLoanCategoryMarketBinding, FinanceMarketProductModel> {
    public static final int DEFAULT_INDEX = 0;

    public LoanCategoryMarketAdapter adapter;

    public LoadingDialogBuilder.Builder bannerController;

    /**
     * Filled from the intent by the generated ARouter syringe; it stays null without the extra,
     * and then no adapter is attached.
     */
    @Autowired
    ArrayList<LoanCategoryMenuInfo> childMenus;

    public LoanCategoryMenuInfo currentMenu;

    /** The view model, under the name the category observer reads. */
    public FinanceMarketProductModel productModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_category_market;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the observer below is registered, so anything reading productModel sees the
        // same model as viewModel.
        productModel = viewModel;
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary), false);
        ToolbarHelper.setupToolbar(this, getString(R.string.loan_market), R.layout.loan_category_toolbar);
        // A null menu list leaves recyclerView with no adapter at all, so nothing is listed.
        if (childMenus != null) {
            adapter = new LoanCategoryMarketAdapter();
            adapter.setList(childMenus);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new LoanCategoryItemClickListener(this));
        }
        viewModel.menuResult.observe(this, new ServiceStateObserver(this, 1));

        // Wraps the container in a loading status view whose retry runs the LoanQueryTask.
        LoadingDialogBuilder.Builder builder = LoadingDialogBuilder.from(new LoadingStatusViewFactory())
            .wrap(binding.container);
        builder.retryTask = new LoanQueryTask(this, 1);
        bannerController = builder;
    }

    /**
     * 查询我的贷款
     *
     * @param view 当前view
     */
    public void onMyLoanClick(View view) {
        viewModel.queryMyLoans();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; any other request code, a cancelled result or missing data
        // does nothing.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String bankCode = data.getStringExtra("bankCode");
            // "financeMarket" is the code the market screens write into FinanceBankInfo.DEFAULT;
            // Logger.report below runs whether or not it matches.
            if ("financeMarket".equals(bankCode)) {
                Router.navigate(null, "/finance/transactionResult", null, null);
            }
            Logger.report();
        }
    }
}
