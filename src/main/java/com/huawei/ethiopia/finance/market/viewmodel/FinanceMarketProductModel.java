package com.huawei.ethiopia.finance.market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.finance.market.ContractsMergeCallback;
import app.mapper.Resource;
import app.resource2.MultiCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.market.repository.FinanceMarketProductRepository;
import com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.http.BaseRepository;

import java.util.List;

/**
 * The loan market: a bank's loan products with the customer's contracts of each, a product's
 * detail, the banks on offer, and whether the customer has activated the market.
 */
public class FinanceMarketProductModel extends BaseViewModel {
    public final MutableLiveData<Resource<List<FinanceMarketBankConfig.FinanceMarketBankItem>>> bankItemsData =
            new MutableLiveData<>();

    public final MutableLiveData<Resource<FinanceLoanResp>> loanData = new MutableLiveData<>();

    public final MutableLiveData<Resource<ProductInfo>> productInfoData = new MutableLiveData<>();

    public final MutableLiveData<Resource<ProductInfo>> productDetailData = new MutableLiveData<>();

    public final MutableLiveData<Resource<ActiveState>> menuResult = new MutableLiveData<>();

    /** The market's agreement page. */
    public String url;

    /** Clears the detail shown last, before another product's detail is asked for. */
    public final void reset() {
        productDetailData.setValue(null);
    }

    /** The products of a bank (its code and lender); the contracts are merged in afterwards. */
    public final void loadProducts(String bankCode, String fundsLenderId) {
        loanData.setValue(Resource.loading());
        FinanceMarketProductRepository repository = new FinanceMarketProductRepository();
        repository.addParams("bankCode", bankCode);
        repository.addParams("fundsLenderId", fundsLenderId);
        repository.sendRequest(new MultiCallback(this));
    }

    /** Puts the customer's current contracts into the products held and publishes them again. */
    public final void loadProducts(FinanceLoanResp loanResp) {
        new BaseRepository<ContractsListResp, ContractsListResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/loan/queryContracts";
            }
        }.sendRequest(new ContractsMergeCallback(this, loanResp));
    }

    /** My loans: first whether the market is active for the customer. */
    public final void queryMyLoans() {
        menuResult.setValue(Resource.loading());
        new QueryFinanceIsActiveRepository("v1/ethiopia/loan/subscribe/check").sendRequest(new app.net.RequestCallback<ActiveState>() {
            @Override
            public void onSuccess(ActiveState state) {
                menuResult.setValue(Resource.success(state));
            }

            @Override
            public void onError(BaseException exception) {
                menuResult.setValue(Resource.failure(exception));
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
