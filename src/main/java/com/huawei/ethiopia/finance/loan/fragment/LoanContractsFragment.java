/*
 * Builds its view in code, with a summary text, a contract list and a deactivate text. It then
 * reads the tab's query from the arguments and observes the activity-scoped view model, so tabs in
 * the same activity share contractsData, refreshData, deactivateData and rolloverValidationData.
 * Loading runs through requestHandle.retryTask, which serves both as the status view's retry and
 * as the load started in onResume. Deactivation ends in onActivityResult for request 101, which
 * sends the lender ID and the PIN result to the unsubscribe API and reports the outcome through
 * deactivateData.
 */
package com.huawei.ethiopia.finance.loan.fragment;

import com.huawei.ethiopia.finance.constants.PinResult;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ContractGroup;
import app.dispatch.ContractsStateObserver;
import app.dispatch.FragmentObserver;
import app.dispatch.RefreshRunnable;
import app.dispatch.ResultObserver;
import app.dispatch.SavingStateObserver;
import app.loading.LoadingStatusViewFactory;
import app.mapper.Resource;
import app.net.RequestCallback;
import app.ui.callback.ActionClickListener;
import finance.ui.FinanceHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.http.BaseRepository;

import loading.LoadingDialogBuilder;

/**
 * One tab of the customer's loan contracts, grouped by product, with the outstanding total and the
 * deactivation of the lender's loan service (PIN, request 101).
 */
public class LoanContractsFragment extends Fragment {
    /**
     * The view model is scoped to the activity, so every fragment of that activity that asks for
     * this class gets the same instance.
     */
    public FinanceMyTelebirrTelaViewModel viewModel;

    /**
     * Each row is one ContractGroup, carrying a productName and its contracts in items.
     */
    public BaseQuickAdapter<ContractGroup, BaseViewHolder> adapter;

    /**
     * Read by updateSummary, where null counts as a total of 0.
     */
    public ContractsListResp contractsResp;

    public LoadingDialogBuilder.Builder requestHandle;

    public TextView summaryView;

    public String bankCode;

    public String fundsLenderId;

    /** The page name reported with the deactivation. */
    public String pageName;

    /** The tab's query: type, status and whether it lists closed contracts. */
    public String queryType;

    public String queryStatus;

    public boolean isHistory;

    /** The same query as handed to the deferred first load. */
    public String first;

    public String second;

    public boolean flag;

    /** Set after the first refresh signal, which only marks the page as set up. */
    public boolean initialized;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The ids given to the list and to the deactivate text are the ones onViewCreated looks
        // up, so these two places must stay in step.
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        summaryView = new TextView(requireContext());
        summaryView.setPadding(32, 32, 32, 32);
        root.addView(summaryView);
        RecyclerView list = new RecyclerView(requireContext());
        list.setId(R.id.recycler_view);
        // A height of 0 with weight 1 gives the list all the space left between the summary and
        // the deactivate text.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView deactivate = new TextView(requireContext());
        deactivate.setId(R.id.btnDeactivate);
        deactivate.setText(R.string.fin_deactivate);
        deactivate.setPadding(32, 32, 32, 32);
        root.addView(deactivate);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        bankCode = arguments.getString("bankCode");
        fundsLenderId = arguments.getString("fundsLenderId");
        queryType = arguments.getString("queryType");
        queryStatus = arguments.getString("queryStatus");
        isHistory = arguments.getBoolean("isHistory");
        // pageName is closed for the history tab and active for the other tab.
        pageName = isHistory ? "closed" : "active";
        first = queryType;
        second = queryStatus;
        flag = isHistory;

        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The platform's two-line row layout supplies text1 for the product name and text2 for the
        // per-contract lines.
        adapter = new BaseQuickAdapter<ContractGroup, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ContractGroup group) {
                StringBuilder amounts = new StringBuilder();
                for (LoanContractsInfo info : group.items) {
                    // Each contract adds one line of ID and amount, so contract C1 owing 150.00
                    // adds C1, two spaces, then 150.00.
                    amounts.append(info.getContractId()).append("  ").append(info.getOutstandingAmount()).append('\n');
                }
                holder.setText(android.R.id.text1, group.productName);
                // trim drops the final newline. group.items needs at least one contract, because
                // the tap handler reads element 0.
                holder.setText(android.R.id.text2, amounts.toString().trim());
                // a tap repays the product's first contract, as the market's repay button does
                holder.itemView.setOnClickListener(v -> FinanceHelper.loadLoanStatement(requireActivity(),
                        group.items.get(0).getContractId(), group.items.get(0), 1000, bankCode));
            }
        };
        list.setAdapter(adapter);
        view.findViewById(R.id.btnDeactivate).setOnClickListener(new ActionClickListener(this, 1));
        requestHandle = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(list);
        // One RefreshRunnable serves both as the retry action and, through
        // requestHandle.retryTask, as the load that onResume runs.
        RefreshRunnable load = new RefreshRunnable(this, 0);
        requestHandle.retryTask = load;

        viewModel = new ViewModelProvider(requireActivity()).get(FinanceMyTelebirrTelaViewModel.class);
        // These observers are bound to the view lifecycle, so a re-created view does not collect
        // duplicate callbacks.
        viewModel.contractsData.observe(getViewLifecycleOwner(), new ContractsStateObserver(this, 0));
        viewModel.refreshData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        viewModel.deactivateData.observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
        viewModel.rolloverValidationData.observe(getViewLifecycleOwner(), new SavingStateObserver(this, 0));
    }

    /** The contracts are asked for each time the page shows, so a repayment just made is in them. */
    @Override
    public void onResume() {
        super.onResume();
        // requestHandle is set in onViewCreated, which the fragment lifecycle runs before onResume
        // for a fragment that has a view.
        requestHandle.retryTask.run();
    }

    /** Shows the outstanding total of the listed contracts. */
    public void updateSummary() {
        // Starting from zero means an absent response or contract list shows 0.
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        if (contractsResp != null && contractsResp.getContracts() != null) {
            for (LoanContractsInfo info : contractsResp.getContracts()) {
                try {
                    // For example, 100.50 and 20 sum to 120.50, which toPlainString shows
                    // unrounded. A null amount throws NullPointerException, a RuntimeException,
                    // and is skipped like a non-numeric one.
                    total = total.add(new java.math.BigDecimal(info.getOutstandingAmount()));
                } catch (RuntimeException e) {
                    // an amount that is no number is left out of the total
                }
            }
        }
        summaryView.setText(total.toPlainString());
    }

    /** The PIN page (request 101) confirmed the deactivation of the lender's loan service. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or any result other than OK, leaves the page unchanged.
        if (requestCode != 101 || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Loading is posted first so the deactivateData observer can show progress until onSuccess
        // or onError replaces it.
        viewModel.deactivateData.setValue(Resource.loading());
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/loan/unsubscribe";
            }
        };
        // Only the lender ID and the PIN result are sent, and bankCode is not part of the request.
        repository.addParams("fundsLenderId", fundsLenderId);
        repository.addParams("initiatorPin", PinResult.encryptedPin(data));
        // Only success and failure are forwarded, so the outcome reaches the page solely through
        // deactivateData.
        repository.sendRequest(new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                viewModel.deactivateData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                viewModel.deactivateData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(BaseResp resp) {
            }
        });
    }
}
