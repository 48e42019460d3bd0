/*
 * Shows the "Apps" function groups in a RecyclerView under a title bar sized to the status bar and
 * action bar. onCreateView builds the adapter, asks the shared HomeViewModel to load the "Apps"
 * set and observes appsFunctions for as long as the view exists. refreshData copies the current
 * appsFunctions value into the adapter and redraws all rows.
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
import com.huawei.digitalpayment.customer.homev6.adapter.AppsRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6FragmentAppsBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import java.util.List;

import app.home2.HomeRefreshable;
import app.home2.SearchClickListener;
import finance.DispatchObserver;

public class AppsFragment extends Fragment implements HomeRefreshable {
    public Homev6FragmentAppsBinding binding;
    public AppsRecyclerAdapter adapter;
    public HomeViewModel viewModel;
    /**
     * Read once in onCreateView, so it must be set before the view is created; neither constructor
     * sets it.
     */
    public String title;

    public AppsFragment() {}

    @Override
    public final void refreshData() {
        // Depends on viewModel and adapter from onCreateView, so it must not run earlier; a null
        // value from a LiveData that was never set goes to the adapter as it is.
        List<FunctionGroup> functionGroups = viewModel.appsFunctions.getValue();
        adapter.groups = functionGroups;
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homev6_fragment_apps, container, false);
        binding.statusBarView.getLayoutParams().height = BarUtils.getStatusBarHeight();
        binding.titleBarBinding.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
        binding.titleBarBinding.titleText.setText(title);
        binding.titleBarBinding.searchIcon.setOnClickListener(new SearchClickListener());
        adapter = new AppsRecyclerAdapter();
        binding.appsRecycler.setAdapter(adapter);
        viewModel = HomeViewModel.getInstance();
        viewModel.loadFunctions("Apps");
        // Bound to the view lifecycle owner, so LiveData removes this observer when the fragment's
        // view is destroyed.
        viewModel.appsFunctions.observe(getViewLifecycleOwner(), new DispatchObserver(this, 3));
        return binding.getRoot();
    }

    /**
     * The int argument is not stored; this behaves like the no-argument constructor.
     */
    public AppsFragment(int i) {}
}
