package com.huawei.ethiopia.finance.market.viewmodel;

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
