/*
 * Runs on a pull-to-refresh of the home fragment. It reloads the fragment's data once if any
 * locally cached balance is marked visible, refreshes the current balance in the view model when
 * it is visible, requests the "Home" page data unless the user is a guest, and always replaces the
 * view model's basic config repository with a new one and sends its request.
 */
package app.home2;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.repository.HomeBasicConfigRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import app.home.HomeCacheUtils;
import app.callback.CallbackDispatcher;


import java.util.List;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HomeRefreshListener implements OnRefreshListener {
    public final HomeFragment fragment;
    public final HomeViewModel viewModel;

    public HomeRefreshListener(HomeFragment fragment, HomeViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        HomeFragment fragment = this.fragment;
        // Uses the cached balances, not the live ones, to decide whether a reload is needed.
        List<HomeBalance> balances = fragment.balanceViewModel.repository.loadFromLocal();
        if (balances != null) {
            for (HomeBalance bean : balances) {
                // Reload once if at least one cached balance is not hidden.
                if (!SPUtils.getInstance("homev5_nocache").getBoolean("hide_balance_" + bean.getBalanceId(), true)) {
                    fragment.loadData();
                    break;
                }
            }
        }
        HomeBalance balance = fragment.balance;
        // No balance yet, or a hidden one, skips the balance refresh.
        if (balance != null && !fragment.balanceViewModel.isBalanceHidden(balance)) {
            fragment.balanceViewModel.refreshBalance(true);
        }
        if (!HomeCacheUtils.isGuestMode()) {
            this.viewModel.requestPageData("Home");
        }
        HomeViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // A fresh repository is stored on the view model before its request is sent, replacing any
        // earlier one.
        HomeBasicConfigRepository repository = new HomeBasicConfigRepository();
        viewModel.configRepository = repository;
        repository.sendRequest(new CallbackDispatcher(viewModel, 0));
    }
}
