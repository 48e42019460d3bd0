/*
 * Shows one tab of credit pay contracts, active or closed as set by newInstance. onViewCreated
 * builds a group list whose rows each hold a nested contracts list. It also wires the deactivate
 * button, attaches observers to the view model's contracts and deactivate live data, and queries
 * the contracts. bindContracts remembers a contract id from a contracts reply. When request 100
 * returns OK, that id and the PIN result are sent in a deactivation request whose outcome goes
 * back to the view model.
 */
package com.huawei.ethiopia.finance.od.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.FinanceResultCallback;
import app.loading.LoadingStatusViewFactory;
import app.mapper.Resource;
import app.net.RequestCallback;
import app.ui.listeners.LiveDataObserver;
import app.ui.listeners2.DelegatingClickListener;
import credit.ContractsObserver;
import finance.creditpay.CreditPayContactClickListener;
import loading.LoadingDialogBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.ethiopia.finance.constants.PinResult;
import com.huawei.ethiopia.finance.loan.repository.QueryCreditPayContractsRepository;
import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.ethiopia.finance.od.adapter.FinanceCreditPayContactsAdapter;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel;
import com.huawei.ethiopia.finance.resp.CreditPayContractsGroup;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;

import java.util.ArrayList;

/**
 * One tab of the credit pay page: the customer's active or closed contracts, in groups. The
 * active tab also offers deactivation.
 */
public class CreditPayContractsFragment extends Fragment {
    public LoadingDialogBuilder.Builder loadView;

    public FinanceCreditPayViewModel viewModel;

    public CreditPayContractsListResp contractsResp;

    /**
     * Which list this tab shows, read from the arguments; true means the active contracts.
     */
    public boolean active;

    /** The contract reported with a deactivation. */
    public String contractId;

    public BaseQuickAdapter<CreditPayContractsGroup, BaseViewHolder> adapter;

    private Button deactivateButton;

    public static CreditPayContractsFragment newInstance(Bundle params, boolean active) {
        // The caller's bundle is copied, so each tab gets its own arguments with its own active
        // flag and the shared bundle is not changed.
        Bundle arguments = new Bundle(params);
        arguments.putBoolean("active", active);
        CreditPayContractsFragment fragment = new CreditPayContractsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.finance_fragment_credit_pay_contracts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if no arguments were set, so the fragment must be created
        // through newInstance.
        active = requireArguments().getBoolean("active");
        viewModel = new ViewModelProvider(this).get(FinanceCreditPayViewModel.class);
        // Each group row shows the group's name and a nested list of its contracts.
        adapter = new BaseQuickAdapter<CreditPayContractsGroup, BaseViewHolder>(R.layout.finance_item_credit_pay_group) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, CreditPayContractsGroup group) {
                holder.setText(R.id.tvGroupName, group.getGroupName());
                // A fresh adapter is built on each bind over a copy of the group's contracts; a
                // null list shows as an empty one rather than failing.
                FinanceCreditPayContactsAdapter contacts = new FinanceCreditPayContactsAdapter(
                        group.getContracts() == null ? new ArrayList<>() : new ArrayList<>(group.getContracts()));
                contacts.setOnItemChildClickListener(new CreditPayContactClickListener(contacts, group));
                RecyclerView list = holder.getView(R.id.rvContracts);
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
                list.setAdapter(contacts);
            }
        };
        RecyclerView groups = view.findViewById(R.id.rvGroups);
        groups.setLayoutManager(new LinearLayoutManager(requireContext()));
        groups.setAdapter(adapter);
        deactivateButton = view.findViewById(R.id.btnDeactivate);
        deactivateButton.setOnClickListener(new DelegatingClickListener(this, 6));
        // The loading and status views wrap the group list only, not the deactivate button.
        loadView = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(groups);
        // The observers use the view lifecycle, so they are removed with the view. queryContracts
        // runs after them, so its loading value is seen.
        viewModel.contractsLiveData.observe(getViewLifecycleOwner(), new ContractsObserver(this));
        viewModel.deactivateLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        queryContracts();
    }

    public void queryContracts() {
        // Loading is posted before the request is sent, and the repository is kept on the view
        // model next to its live data.
        viewModel.contractsLiveData.setValue(Resource.loading());
        QueryCreditPayContractsRepository repository = new QueryCreditPayContractsRepository();
        // The tab's active flag is the only filter sent.
        repository.addParams("active", active);
        viewModel.contractsRepository = repository;
        repository.sendRequest(new FinanceResultCallback(viewModel, 2));
    }

    /** The PIN page (request 100) confirmed the deactivation. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled PIN page, does nothing.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK) {
            return;
        }
        viewModel.deactivateLiveData.setValue(Resource.loading());
        DeactivateCreditRepository repository = new DeactivateCreditRepository();
        // contractId is the one bindContracts last chose, and it is null if no group held a
        // contract.
        repository.addParams("contractId", contractId);
        repository.addParams("initiatorPin", PinResult.encryptedPin(data));
        viewModel.deactivateRepository = repository;
        // Only success and failure reach the live data; completion and interim loading are
        // ignored.
        repository.sendRequest(new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                viewModel.deactivateLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                viewModel.deactivateLiveData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(BaseResp resp) {
            }
        });
    }

    /** Only the active tab can deactivate the service. */
    public void applyActiveState(boolean active) {
        // GONE rather than INVISIBLE, so a tab without the button leaves no blank space for it.
        deactivateButton.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /** Keeps the first contract, the one a deactivation reports. */
    public void bindContracts(CreditPayContractsListResp resp) {
        // Resetting first means a reply without contracts keeps no id from an earlier reply.
        // Groups are scanned in order, and the first contract of the first non-empty group wins.
        // For example, groups [A: none, B: c1, c2] give c1, while no groups or all-empty groups
        // give null.
        contractId = null;
        if (resp.getGroupContractItems() != null) {
            for (CreditPayContractsGroup group : resp.getGroupContractItems()) {
                if (group.getContracts() != null && !group.getContracts().isEmpty()) {
                    contractId = group.getContracts().get(0).getContractId();
                    return;
                }
            }
        }
    }
}
