/*
 * Reads the lender's arguments, then builds a product list whose apply buttons query the product
 * detail. The content is wrapped in a loading status view with a retry task, and one observer is
 * registered per view-model LiveData before the first query starts. Results flow from
 * viewModel.query through those LiveData fields to the observers, each of which is constructed
 * with this fragment. fundsLenderId is handed to the view model before anything is queried.
 */
package com.huawei.ethiopia.finance.loan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.CheckoutResultObserver;
import app.dispatch.CreditLimitObserver;
import app.dispatch.DispatchRunnable;
import app.dispatch.LoanStateObserver;
import app.dispatch.ProductApplyObserver;
import app.dispatch.TransactionResultObserver;
import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.DialogClickListener;
import app.loading.LoadingStatusViewFactory;
import app.paybill.ui.FinanceObserver;
import loading.LoadingDialogBuilder;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentApplyLoanBinding;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import java.util.ArrayList;

/**
 * The loan page of one lender (bankCode, fundsLenderId): the credit score and limit with the
 * lender's products once loans are active, else the card that opens the activation agreement
 * (protocolUrl). "More services" opens the lender's configured route (routerPath).
 */
public class ApplyLoanFragment extends Fragment {
    /** The activation agreement page. */
    public static final class Agreement {
        /**
         * Stays null when the arguments have no protocolUrl.
         */
        public String url;
    }

    /** The lender's configured page for more services. */
    public static final class Config {
        /**
         * Stays null when the arguments have no routerPath.
         */
        public String routerPath;
    }

    public String bankCode;

    public String fundsLenderId;

    public final Agreement agreement = new Agreement();

    public final Config config = new Config();

    public FinanceFragmentApplyLoanBinding binding;

    public FinanceApplyLoanViewModel viewModel;

    public LoadingDialogBuilder.Builder statusView;

    /**
     * productAdapter is constructed over this list.
     */
    public final ArrayList<ProductInfo> productList = new ArrayList<>();

    public FinanceLoanMarketProductAdapter productAdapter;

    public FinanceLoanResp loanResp;

    /** Set by the first emission of the refresh flag, which is only recorded. */
    public boolean refreshObserved;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FinanceFragmentApplyLoanBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments fall back to an empty bundle, leaving bankCode, fundsLenderId, url and
        // routerPath null instead of throwing.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        bankCode = arguments.getString("bankCode");
        fundsLenderId = arguments.getString("fundsLenderId");
        agreement.url = arguments.getString("protocolUrl");
        config.routerPath = arguments.getString("routerPath");

        viewModel = new ViewModelProvider(this).get(FinanceApplyLoanViewModel.class);
        // The lender is set on the view model before query is called at the end of this method.
        viewModel.fundsLenderId = fundsLenderId;
        productAdapter = new FinanceLoanMarketProductAdapter(R.layout.finance_item_loan_market_product, productList) {
            // The card's apply listener serves the market screen; here apply asks for the product's
            // detail, with which ProductApplyObserver opens the apply page.
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ProductInfo item = getItem(position);
                // The item is looked up at each bind, so a recycled row's button always queries
                // the product now shown in that row.
                holder.getView(R.id.btnApply).setOnClickListener(v -> viewModel.queryProductDetail(item));
            }
        };
        binding.rvProducts.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvProducts.setAdapter(productAdapter);
        // The status view wraps contentLayout, and its retry task is a DispatchRunnable built on
        // this fragment with code 0.
        statusView = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(binding.contentLayout);
        statusView.retryTask = new DispatchRunnable(this, 0);

        binding.btnMyLoans.setOnClickListener(new ActionClickListener(this, 3));
        binding.btnMoreServices.setOnClickListener(new DialogClickListener(this, 1));
        binding.inactiveLayout.btnActivate.setOnClickListener(new ClickDispatcher(this, 1));

        // Observers are bound to the view lifecycle, so they are removed with the view and
        // registered again on the next onViewCreated without piling up duplicate callbacks.
        viewModel.activeData.observe(getViewLifecycleOwner(), new LoanStateObserver(this, 0));
        viewModel.loanResult.observe(getViewLifecycleOwner(), new CreditLimitObserver(this));
        viewModel.productDetailData.observe(getViewLifecycleOwner(), new ProductApplyObserver(this));
        viewModel.productRefreshData.observe(getViewLifecycleOwner(), new TransactionResultObserver(this, 0));
        viewModel.rolloverCheckData.observe(getViewLifecycleOwner(), new CheckoutResultObserver(this, 0));
        viewModel.rolloverValidationData.observe(getViewLifecycleOwner(), new FinanceObserver(this, 1));
        // The first load starts only after every observer above is attached.
        viewModel.query("finance_loan");
    }
}
