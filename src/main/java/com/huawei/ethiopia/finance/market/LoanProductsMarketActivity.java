/*
 * Shows a category's loan products under a row of bank tabs, built from the bank configuration
 * FinanceHelper loads, with a synthetic "ALL" tab first. onCreate wires the adapters and click
 * handlers, observes the view model's loan and product data, selects the first tab and asks the
 * view model for that bank's products. getBankProducts narrows products by the selected bank's
 * company name, and showProducts copies the result into the list the product adapter was built on.
 * Limits are read from preferences keyed by bank and session, and each can be masked.
 */
package com.huawei.ethiopia.finance.market;

import com.huawei.digitalpayment.paybill.activity.CallbackWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.handlers2.ClickListener;
import app.handlers2.FilterClickDispatcher;
import app.handlers2.ViewClickDispatcher;
import app.loading.LoadingStatusViewFactory;
import app.splash.ObserverDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.digitalpayment.schedule.activity.ScheduleStateObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityLoanMarketBinding;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter;
import com.huawei.ethiopia.finance.market.adapter.LoanMarketFilterAdapter;
import com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo;
import com.huawei.ethiopia.finance.market.dialog.FinanceFilterDialog;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.payment.mvvm.DataBindingActivity;

import finance.ui.FinanceHelper;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingDialogBuilder;

/**
 * The loan products of a category: the banks as tabs, the chosen bank's products with the
 * customer's contracts, filters by maximum limit and instalments, and the customer's limits.
 */
@Route(path = "/finance/loanProductsMarket")
public class LoanProductsMarketActivity extends DataBindingActivity<ActivityLoanMarketBinding, FinanceMarketProductModel> {
    public static final int DEFAULT_TYPE = 0;

    public static final int DEFAULT_INDEX = 0;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Built over displayProducts, which showProducts refills in place before calling
     * notifyDataSetChanged.
     */
    public FinanceLoanMarketProductAdapter adapter;

    public LoanMarketFilterAdapter filterAdapter;

    /**
     * Wraps the product list with status views from LoadingStatusViewFactory; its retry task
     * reloads the selected bank.
     */
    public LoadingDialogBuilder.Builder pageState;

    /** Every product of the last reply. */
    public final ArrayList<ProductInfo> products = new ArrayList<>();

    /** The products shown. */
    public final ArrayList<ProductInfo> displayProducts = new ArrayList<>();

    public List productList;

    public FinanceLoanResp loanResp;

    public boolean loanStatusInitialized;

    public LoanCategoryMenuInfo categoryMenuInfo;

    /**
     * The banks as configured, without the ALL tab; empty when no configuration was loaded.
     */
    public List<FinanceMarketBankConfig.FinanceMarketBankItem> bankItems;

    /**
     * The ALL tab followed by bankItems, so index 0 is always ALL after onCreate.
     */
    public final ArrayList<FinanceMarketBankConfig.FinanceMarketBankItem> tabBankItems = new ArrayList<>();

    /**
     * Used to filter products and to key the stored limits; "ALL" or empty means no bank filter.
     */
    public String selectedBankCode;

    public String selectedFundsLenderId;

    /**
     * Products are matched to a bank by this company name, not by bank code.
     */
    public String selectedCompanyName;

    /**
     * Starts at -1 and is passed to the filter dialog as its selected row.
     */
    public int maxLimitFilterPosition = -1;

    public int installmentFilterPosition = -1;

    public String loanUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_market;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category comes from the launching intent and may be absent; the title is set only
        // when it is present.
        categoryMenuInfo = (LoanCategoryMenuInfo) getIntent().getSerializableExtra("categoryMenuInfo");
        if (categoryMenuInfo != null) {
            setTitle(categoryMenuInfo.getProductNameI18n());
        }
        adapter = new FinanceLoanMarketProductAdapter(R.layout.finance_item_loan_market_product, displayProducts);
        // The product cards reach this screen (repay, product details) through the wrapper's target.
        adapter.bankSelectListener = new CallbackWrapper(this, 0);
        // Apply reaches this screen's view model through the holder of the screen that it reads.
        adapter.contractCallback = new app.login.BiometricWayItemClickListener(this);
        binding.rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecyclerView.setAdapter(adapter);
        filterAdapter = new LoanMarketFilterAdapter();
        binding.rvRecyclerViewFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvRecyclerViewFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BankTabClickListener(this));
        pageState = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(binding.rvRecyclerView);
        // The method reference reads the selected fields when it runs, so a retry requests
        // whichever bank is selected at that moment.
        pageState.retryTask = this::loadSelectedBank;

        binding.tvMaxLimit.setOnClickListener(new app.receipt.ClickActionListener(this, 2));
        binding.tvInstallment.setOnClickListener(new ClickListener(this, 5));
        binding.rlTermCondition.setOnClickListener(new FilterClickDispatcher(this, 2));
        binding.rlMyCredit.setOnClickListener(new ViewClickDispatcher(this, 5));
        viewModel.loanData.observe(this, new ScheduleStateObserver(this, 1));
        viewModel.productInfoData.observe(this, new ObserverDispatcher(this, 2));

        FinanceMarketBankConfig config = FinanceHelper.loadBankConfig();
        // A missing configuration yields an empty list, so the tab row still shows the ALL tab.
        bankItems = config == null ? new ArrayList<>() : config.getFinanceMarketBankItems();
        tabBankItems.addAll(buildTabItems(bankItems));
        filterAdapter.setList(tabBankItems);
        // buildTabItems always adds ALL first, so this branch always runs, selects the ALL item
        // and marks position 0 in the filter adapter.
        if (!tabBankItems.isEmpty()) {
            selectBank(tabBankItems.get(0));
            filterAdapter.selectedPosition = 0;
        }
        loadSelectedBank();
    }

    private void loadSelectedBank() {
        viewModel.loadProducts(selectedBankCode, selectedFundsLenderId);
    }

    /** "ALL" first, then the banks. */
    public final List<FinanceMarketBankConfig.FinanceMarketBankItem> buildTabItems(
            List<FinanceMarketBankConfig.FinanceMarketBankItem> banks) {
        ArrayList<FinanceMarketBankConfig.FinanceMarketBankItem> tabs = new ArrayList<>();
        FinanceMarketBankConfig.FinanceMarketBankItem all = new FinanceMarketBankConfig.FinanceMarketBankItem();
        all.setBankCode("ALL");
        all.setBankName(getString(R.string.all));
        tabs.add(all);
        // A null bank list leaves only the ALL tab.
        if (banks != null) {
            tabs.addAll(banks);
        }
        // The filter draws the chosen tab in its theme colour: "ALL" takes the first bank's.
        all.setThemeColor(banks == null || banks.isEmpty() ? "#000000" : banks.get(0).getThemeColor());
        return tabs;
    }

    public final void selectBank(FinanceMarketBankConfig.FinanceMarketBankItem bank) {
        // The three fields change together, so the loaded lender, the product filter and the limit
        // keys all refer to the same bank.
        selectedBankCode = bank.getBankCode();
        selectedFundsLenderId = bank.getFundsLenderId();
        selectedCompanyName = bank.getCompanyName();
    }

    public final void applyThemeColor(String color) {
        adapter.selectedColor = color;
        adapter.notifyDataSetChanged();
    }

    /** The products of the chosen bank; every product for "ALL". */
    public final ArrayList<ProductInfo> getBankProducts() {
        // Returns a new list in every case, so callers can change the result without touching
        // products.
        if (TextUtils.isEmpty(selectedBankCode) || TextUtils.equals(selectedBankCode, "ALL")) {
            return new ArrayList<>(products);
        }
        ArrayList<ProductInfo> bankProducts = new ArrayList<>();
        for (ProductInfo product : products) {
            // A product is kept when its company name equals the selected one; TextUtils.equals
            // treats two nulls as equal, so a product without a company name matches only when no
            // company name is selected.
            if (TextUtils.equals(product.getCompanyName(), selectedCompanyName)) {
                bankProducts.add(product);
            }
        }
        return bankProducts;
    }

    public final ArrayList<ProductInfo> filterProducts() {
        return getBankProducts();
    }

    /**
     * Replaces the shown items in place, then sets the page state according to whether the list is
     * empty.
     */
    public final void showProducts(List<ProductInfo> shown) {
        displayProducts.clear();
        displayProducts.addAll(shown);
        adapter.notifyDataSetChanged();
        pageState.setState(shown.isEmpty() ? 4 : 2);
    }

    public final void refreshProductList() {
        showProducts(filterProducts());
    }

    public final void showAmountFilter(List<FinanceMarketBankConfig.FilterBean> filters, View view) {
        showFilter(maxLimitFilterPosition, getString(R.string.payments_max_limit), filters, view);
    }

    public final void showInstallmentFilter(List<FinanceMarketBankConfig.FilterBean> filters, View view) {
        showFilter(installmentFilterPosition, getString(R.string.payments_installment), filters, view);
    }

    private void showFilter(int selected, String title, List<FinanceMarketBankConfig.FilterBean> filters, View view) {
        // With no filter values, no dialog opens.
        if (filters == null) {
            return;
        }
        FinanceFilterDialog dialog = new FinanceFilterDialog(selected, title, filters);
        dialog.filterListener = new FilterItemClickListener(this, dialog, filters, view);
        dialog.show(getSupportFragmentManager(), "");
    }

    public final boolean isBalanceHidden(String key) {
        // The key joins the bank code and limit key, for example "ALL" and "max" give
        // "ALL_hideBalance_max". A key that was never written reads false, so limits show by
        // default.
        return SPUtils.getInstance("finance_sp_name_no_cache").getBoolean(selectedBankCode + "_hideBalance_" + key, false);
    }

    /** A limit kept for the bank in this session, or stars while the customer hides it. */
    public final void showLimit(String key, String title, TextView titleView, TextView valueView) {
        titleView.setText(title);
        // The value is looked up by bank code, session id and key joined by underscores, so a
        // value saved under another session id is not found. It comes from a different preference
        // file than the hide flag.
        String value = SPUtils.getInstance("").getString(selectedBankCode + "_" + FinanceHelper.getSessionId() + "_" + key);
        // Hiding masks only the text shown; the stored value is left unchanged.
        valueView.setText(isBalanceHidden(key) ? "******" : value);
        // Each call of showLimit replaces the title's listener with one that holds this key, the
        // title and both views.
        titleView.setOnClickListener(new HideBalanceClickListener(this, key, title, titleView, valueView));
    }

    public final void onMyLoanClick(View view) {
        // Asks the view model for the customer's loans, whichever view was tapped.
        viewModel.queryMyLoans();
    }
}
