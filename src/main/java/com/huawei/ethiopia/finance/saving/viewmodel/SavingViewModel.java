package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;

import java.util.List;
import java.util.Map;

/**
 * The saving home page: whether saving is active, the customer's saving accounts, the products that
 * can be activated and the reply of a deactivation.
 */
public class SavingViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> productListLiveData = new MutableLiveData<>();

    /** The account query answers into the product list, so both names are the one LiveData. */
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> accountData = productListLiveData;

    public final MutableLiveData<Resource<List>> activatableProductData = new MutableLiveData<>();

    public final MutableLiveData<Resource<ActiveState>> activeStateData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> deactivateData = new MutableLiveData<>();

    public QuerySavingAccountRepository accountRepository;

    /** Page id and parameters of the last load, kept for a retry. */
    public String pageId;

    public Map<String, Object> pageParams;

    /** Asks whether saving is active for the page's lender; the answer goes to activeStateData. */
    public void load(String pageId, Map<String, Object> params) {
        this.pageId = pageId;
        this.pageParams = params;
        activeStateData.setValue(Resource.loading());
        com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository repository =
                new com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository("v1/ethiopia/saving/subscribe/check");
        if (params != null) {
            repository.addParams(params);
        }
        repository.sendRequest(new app.net.RequestCallback<ActiveState>() {
            @Override
            public void onSuccess(ActiveState state) {
                activeStateData.setValue(Resource.success(state));
            }

            @Override
            public void onError(com.huawei.common.exception.BaseException e) {
                activeStateData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(ActiveState state) {
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (accountRepository != null) {
            accountRepository.cancel();
        }
    }
}
