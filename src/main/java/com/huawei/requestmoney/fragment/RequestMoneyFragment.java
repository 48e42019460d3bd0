/*
 * Inflates the list page and sets up the adapter for the list named by the "type" argument. It
 * observes the view model's request list and loads page "1" at once. A successful reply either
 * replaces the adapter's items or, when isLoadingMore is set, appends them. Every value the live
 * data delivers, whether error, success or any other state, clears both progress flags. reload
 * starts each fresh load and resets the flags before asking the view model, so it must run after
 * onViewCreated has created the view model.
 */
package com.huawei.requestmoney.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.requestmoney.R;
import com.huawei.requestmoney.adapter.RequestMoneyAdapter;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.databinding.RequestMoneyFragmentLayoutBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.util.ArrayList;
import java.util.List;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import requestmoney.ui.OrderItemClickListener;
import requestmoney.ui.RefreshListener;

/**
 * One list of requests (the "type" argument: "sender", those the customer sent, or "receiver",
 * those the customer is asked to pay); pulling refreshes it, a tap opens the request's detail.
 */
public class RequestMoneyFragment extends Fragment {
    public RequestMoneyFragmentLayoutBinding binding;
    public RequestMoneyViewModel viewModel;
    public RequestMoneyAdapter adapter;
    public String type;
    public boolean isRefreshing;
    public boolean isLoadingMore;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.request_money_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument gives null, which is sent unchanged as the list type and makes the
        // adapter flag false.
        type = getArguments() == null ? null : getArguments().getString("type");
        viewModel = new ViewModelProvider(this).get(RequestMoneyViewModel.class);
        // The adapter receives true only for "sender"; null or any other type gives false.
        adapter = new RequestMoneyAdapter("sender".equals(type));
        adapter.setOnItemClickListener(new OrderItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Loading more by pulling up is off, and this class never sets isLoadingMore to true, so
        // each reply here replaces the list.
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh goes through RefreshListener, which is given this fragment.
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        // Observed with the view's lifecycle; the live data belongs to this fragment's own view
        // model.
        viewModel.requestMoneyData.observe(getViewLifecycleOwner(), value -> {
            Resource resource = (Resource) value;
            if (resource.isError()) {
                DialogHelper.showErrorToast(resource);
            } else if (resource.isSuccess() && resource.data != null) {
                List<RequestMoneyResp.RequestMoneyOrderInfosBean> items = ((RequestMoneyResp) resource.data).getRequestMoneyOrderInfos();
                // A missing list counts as empty, so the adapter is cleared and the empty panel
                // shows.
                items = items == null ? new ArrayList<>() : items;
                if (isLoadingMore) {
                    adapter.addData(items);
                } else {
                    adapter.setList(items);
                }
                // Checks all of the adapter's data, not just this page, so an appended empty page
                // keeps the panel hidden when earlier items exist.
                binding.llNoRequestMoneyHistory.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
            // Cleared after every delivered value, not only after success.
            isRefreshing = false;
            isLoadingMore = false;
        });
        // First load, made once the adapter, refresh listener and observer are in place.
        reload();
    }

    /** Loads the first page again (after a request was paid, rejected or cancelled). */
    public final void reload() {
        // Marks a fresh load: any earlier load-more state is dropped, so the reply replaces the
        // list.
        isRefreshing = true;
        isLoadingMore = false;
        // The page number goes as the string "1"; with load-more off, it is the only page this
        // class requests.
        viewModel.loadRequestMoneyList(type, "1");
    }
}
