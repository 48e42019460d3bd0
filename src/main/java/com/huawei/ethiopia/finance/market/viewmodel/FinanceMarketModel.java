package com.huawei.ethiopia.finance.market.viewmodel;

import app.finance.market.BankConfigCallback;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceBankListRepository;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;

import java.util.List;

/**
 * The finance market and its guide: the market's menu, the banners over it, the banks on offer,
 * and whether the customer has activated the market (asked when my loans is tapped).
 */
public class FinanceMarketModel extends BaseViewModel {
    public final MutableLiveData<Resource<FinanceMenuResp>> menuData = new MutableLiveData<>();

    public final MutableLiveData<Resource<List<HomeBannerBean>>> checkoutResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<FinanceMarketBankConfig>> bankConfigData = new MutableLiveData<>();

    public final MutableLiveData<Resource<ActiveState>> bankListResult = new MutableLiveData<>();

    /** The market's activation agreement page. */
    public String protocolUrl;

    /** Requests the market's bank configuration again; the reply goes to bankConfigData. */
    public final void loadData() {
        new QueryFinanceBankListRepository().sendRequest(new BankConfigCallback(this));
    }

    /** My loans: first whether the market is active for the customer. */
    public final void queryMyLoans() {
        bankListResult.setValue(Resource.loading());
        new QueryFinanceIsActiveRepository("v1/ethiopia/loan/subscribe/check").sendRequest(new app.net.RequestCallback<ActiveState>() {
            @Override
            public void onSuccess(ActiveState state) {
                bankListResult.setValue(Resource.success(state));
            }

            @Override
            public void onError(BaseException exception) {
                bankListResult.setValue(Resource.failure(exception));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(ActiveState state) {
            }
        });
    }
}
