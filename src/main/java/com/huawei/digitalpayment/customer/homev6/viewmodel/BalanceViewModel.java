package com.huawei.digitalpayment.customer.homev6.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.repository.BalanceRepository;

import java.util.List;

import app.callbacks.RefreshCallback;
import app.home.HomeCacheUtils;

/**
 * The customer's balances (v1/queryMultiBalance, cached per language) and which of them the
 * customer hides. A request's balances arrive in {@code balanceList} (the home tab's
 * {@code mainBalance}); its failure in {@code balanceError} ({@code rewardBalance}), which ends the
 * home tab's pull to refresh.
 */
public class BalanceViewModel extends ViewModel {

    public final BalanceRepository repository = new BalanceRepository();

    public final BalanceRepository balanceRepository = repository;

    public final BalanceRepository requester = repository;

    public final MutableLiveData<List<HomeBalance>> balanceList = new MutableLiveData<>();

    public final MutableLiveData<BaseException> balanceError = new MutableLiveData<>();

    public final MutableLiveData<List<HomeBalance>> mainBalance = balanceList;

    public final MutableLiveData<BaseException> rewardBalance = balanceError;

    /** The failure of the overdraft (credit pay) balance, which also ends the pull to refresh. */
    public final MutableLiveData<BaseException> overdraftBalance = new MutableLiveData<>();

    /** Shows the cached balances; asks the gateway for them when {@code force} or none are cached. */
    public void fetchBalance(boolean force) {
        List<HomeBalance> cached = repository.loadFromLocal();
        if (cached != null) {
            balanceList.setValue(cached);
        }
        if (force || cached == null) {
            // the repository sends no request while a cached entry is younger than the update
            // interval (shouldFetch), so a forced one drops it first, as the home's reloadBalance
            // does
            SPUtils.getInstance("homev5_cache").remove(HomeCacheUtils.cacheKey("HomeBalance"));
            repository.sendRequest(new RefreshCallback(this, 1));
        }
    }

    public void refreshBalance(boolean force) {
        fetchBalance(force);
    }

    /** Balances are hidden until the customer shows them. */
    public boolean isBalanceHidden(HomeBalance balance) {
        return SPUtils.getInstance("homev5_nocache").getBoolean("hide_balance_" + balance.getBalanceId(), true);
    }

    /** Keeps the choice and shows the balances again under it (a shown one is then asked for again). */
    public void setBalanceHidden(HomeBalance balance, boolean hidden) {
        SPUtils.getInstance("homev5_nocache").put("hide_balance_" + balance.getBalanceId(), hidden);
        if (balanceList.getValue() != null) {
            balanceList.setValue(balanceList.getValue());
        }
        if (!hidden) {
            fetchBalance(true);
        }
    }
}
