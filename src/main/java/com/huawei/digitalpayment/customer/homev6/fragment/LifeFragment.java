/*
 * Shows the "Payment" function groups in a RecyclerView under a title bar sized to the status bar
 * and action bar. onCreateView sets up the adapter, asks the shared HomeViewModel to load the
 * "Payment" set and observes paymentFunctions for as long as the view exists. refreshData copies
 * the current paymentFunctions value into the adapter and redraws all rows.
 */
package com.huawei.digitalpayment.customer.homev6.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentLifeBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import java.util.List;

import app.home2.FunctionGroupObserver;
import app.home2.HomeRefreshable;
import app.home2.SearchEntryClickListener;

public class LifeFragment extends Fragment implements HomeRefreshable {
    public Homev5FragmentLifeBinding binding;
    public PayRecyclerAdapter adapter;
    public HomeViewModel viewModel;

    @Override
    public final void refreshData() {
        // Needs viewModel and adapter from onCreateView; a null list from a LiveData that was
        // never set goes to the adapter unchanged.
        List<FunctionGroup> functionGroups = viewModel.paymentFunctions.getValue();
        adapter.functionGroups = functionGroups;
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homev5_fragment_life, container, false);
        binding.viewStatusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();
        binding.titleBar.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
        // The title comes from a string resource, not from a field set by the caller.
        binding.titleBar.titleText.setText(R.string.payment);
        binding.titleBar.searchIcon.setOnClickListener(new SearchEntryClickListener());
        adapter = new PayRecyclerAdapter();
        binding.lifeRecycler.setAdapter(adapter);
        viewModel = HomeViewModel.getInstance();
        viewModel.loadFunctions("Payment");
        // Bound to the view lifecycle, so LiveData removes this observer when the fragment's view
        // is destroyed.
        viewModel.paymentFunctions.observe(getViewLifecycleOwner(), new FunctionGroupObserver(this));
        return binding.getRoot();
    }
}
