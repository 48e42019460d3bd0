/*
 * Hosts a three-page pager and mirrors the current page on three entry buttons. The loan page is
 * built here, and the saving and credit pay pages are obtained through ARouter, all with this
 * fragment's arguments. The buttons and the page-change callback are objects built with this
 * fragment, and onPageChanged marks the button of the current page. The balance row keeps a hide
 * flag per user in SharedPreferences through SPUtils, and updateBalanceViews sums the balances
 * found in productListState.
 */
package com.huawei.ethiopia.finance.loan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.HideBalanceClickListener;
import app.dispatch.ServicePageCallback;
import app.dispatch.ServiceStateObserver;
import app.handlers3.SwitchClickListener;
import app.lifecycle.TaskRunner;
import app.mapper.Resource;
import app.ui.callbacks.ClickHandler;
import app.ui.listeners.ClickActionListener;
import finance.ui.FinanceHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentServiceBinding;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The finance service page of one lender: the saving balance (hidden or shown per user) and the
 * loan, saving and credit pay pages (0, 1, 2), opened from their entries. The loan activation and
 * the saving balance are queried each time the page shows.
 */
public class FinanceServiceFragment extends Fragment {
    public FinanceFragmentServiceBinding binding;

    public FinanceServiceViewModel viewModel;

    public FinanceMenuListResp menuResp;

    /** The logged-in customer, whose balance flags are kept apart from other users'. */
    public String userId;

    public String serviceType;

    public String category;

    public String productCode;

    public String productId;

    public String financeType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FinanceFragmentServiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        serviceType = arguments.getString("serviceType");
        category = arguments.getString("category");
        productCode = arguments.getString("productCode");
        productId = arguments.getString("productId");
        financeType = arguments.getString("financeType");
        // The app token serves as the user part of the hide-balance flag key read in
        // isBalanceHidden.
        userId = FinanceHelper.getAppToken();
        menuResp = FinanceHelper.getInstance().menuResp;
        viewModel = new ViewModelProvider(this).get(FinanceServiceViewModel.class);

        ArrayList<Fragment> pages = new ArrayList<>();
        ApplyLoanFragment loan = new ApplyLoanFragment();
        // All three pages receive this fragment's arguments, so the lender's bankCode and
        // fundsLenderId reach each of them.
        loan.setArguments(arguments);
        pages.add(loan);
        // navigation() returns the route's target as an Object, so each result is cast to
        // Fragment.
        pages.add((Fragment) ARouter.getInstance().build("/finance/savingHome").with(arguments).navigation());
        pages.add((Fragment) ARouter.getInstance().build("/finance/odHome").with(arguments).navigation());
        SimpleFragmentStateAdapter<Fragment> adapter = new SimpleFragmentStateAdapter<>(requireActivity());
        adapter.setFragments(pages);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ServicePageCallback(this));

        binding.btnLoans.setOnClickListener(new ClickHandler(this, 2));
        binding.btnSavings.setOnClickListener(new SwitchClickListener(this, 1));
        binding.btnCreditPay.setOnClickListener(new ClickActionListener(this, 1));
        String title = getString(R.string.sanduq_balance);
        // KEY_SAVING_BALANCE is the key whose flag isBalanceHidden reads for this row, and the
        // same title and text views are handed to the listener.
        binding.balanceLayout.setOnClickListener(new HideBalanceClickListener(this, "KEY_SAVING_BALANCE", title,
                binding.titleView, binding.valueView));
        viewModel.productListState.observe(getViewLifecycleOwner(), new ServiceStateObserver(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so data is fetched again whenever the page
        // returns to the foreground.
        new TaskRunner(this, 1).run();
    }

    public void showPage(int page) {
        // Passing false makes the pager jump straight to the page without animating through the
        // pages in between, for example from 0 to 2.
        binding.viewPager.setCurrentItem(page, false);
    }

    /** Called after the pager moved to another page. */
    public void onPageChanged(int page) {
        // Exactly one of the three buttons is selected for pages 0 to 2, and any other value
        // leaves all three unselected.
        binding.btnLoans.setSelected(page == 0);
        binding.btnSavings.setSelected(page == 1);
        binding.btnCreditPay.setSelected(page == 2);
    }

    public boolean isBalanceHidden(String key) {
        // The key joins the user and the row. For example, user u1 with KEY_SAVING_BALANCE reads
        // u1_hideBalance_KEY_SAVING_BALANCE. An absent flag defaults to false, which means shown.
        return SPUtils.getInstance("finance_sp_name_no_cache").getBoolean(userId + "_hideBalance_" + key, false);
    }

    /** Shows the title and the saving balance, or asterisks while the user hides it. */
    public void updateBalanceViews(String key, String title, TextView titleView, TextView valueView) {
        titleView.setText(title);
        if (isBalanceHidden(key)) {
            valueView.setText(R.string.finance_hidden_balance);
            return;
        }
        // The latest state is read without observing. While it is loading, failed or has no data,
        // the total stays 0 and shows 0.00.
        Resource<List<FinanceProductInfo>> state = viewModel.productListState.getValue();
        BigDecimal total = BigDecimal.ZERO;
        if (state != null && state.isSuccess() && state.data != null) {
            for (FinanceProductInfo account : state.data) {
                // Accounts with an empty balance add nothing to the total.
                if (!TextUtils.isEmpty(account.getBalance())) {
                    total = total.add(new BigDecimal(account.getBalance()));
                }
            }
        }
        // The total is rounded half up to two places, so 10.005 plus 2.1, which is 12.105, shows
        // as 12.11. toPlainString keeps large or small totals out of exponent notation.
        valueView.setText(total.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }
}
