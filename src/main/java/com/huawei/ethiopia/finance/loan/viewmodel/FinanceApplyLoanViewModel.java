/*
 * Publishes the state of one lender's loan page on separate LiveData: activation from query, the
 * product list through onLoanLoaded, and product details through queryProductDetail and
 * refreshProducts. fundsLenderId must be assigned before query, which sends it as a parameter. The
 * activation request is kept in loanRequest so that onCleared can cancel it when the view model is
 * discarded, and productRequest is cancelled the same way whenever it is non-null.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback4.ProductDetailCallback;
import app.callback4.ProductDetailDualCallback;
import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.market.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.resp.RolloverPreValidationResp;
import com.huawei.http.BaseRepository;

/**
 * The loan page of one lender: whether the customer has activated loans, then the lender's active
 * products with the credit limit, and the detail of the product the customer applies for.
 */
public class FinanceApplyLoanViewModel extends ViewModel {
    public final MutableLiveData<Resource<ActiveState>> activeData = new MutableLiveData<>();

    public final MutableLiveData<Resource<FinanceLoanResp>> loanResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<ProductInfo>> productDetailData = new MutableLiveData<>();

    public final MutableLiveData<Resource<ProductInfo>> productRefreshData = new MutableLiveData<>();

    public final MutableLiveData<Resource<RolloverPreValidationResp>> rolloverValidationData = new MutableLiveData<>();

    public final MutableLiveData<Resource<RolloverPreValidationResp>> rolloverCheckData = new MutableLiveData<>();

    /**
     * query reads this when it builds the request, so assign it first.
     */
    public String fundsLenderId;

    public BaseRepository productRequest;

    public BaseRepository loanRequest;

    /** Whether the customer has activated the service (e.g. "finance_loan"). */
    public final void query(String serviceId) {
        activeData.setValue(Resource.loading());
        QueryFinanceIsActiveRepository repository = new QueryFinanceIsActiveRepository("v1/ethiopia/loan/subscribe/check");
        repository.addParams("serviceId", serviceId);
        repository.addParams("fundsLenderId", fundsLenderId);
        // Kept before sending so that onCleared can cancel the request if the screen goes away
        // while it runs.
        loanRequest = repository;
        repository.sendRequest(new RequestCallback<ActiveState>() {
            @Override
            public void onSuccess(ActiveState state) {
                activeData.setValue(Resource.success(state));
            }

            @Override
            public void onError(BaseException e) {
                activeData.setValue(Resource.failure(e));
            }

            // Completion and interim loading replies need no action: loading was already set
            // before sending, and success or error publishes the final state.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(ActiveState state) {
            }
        });
    }

    /**
     * Wraps a reply obtained elsewhere as a success, so observers of loanResult treat it like a
     * fetched result.
     */
    public final void onLoanLoaded(FinanceLoanResp resp) {
        loanResult.setValue(Resource.success(resp));
    }

    /** Asks again for the detail of every product whose detail is shown. */
    public final void refreshProducts(FinanceLoanResp resp) {
        // Only products flagged as shown are requested again. Each gets its own request and a dual
        // callback that holds this view model and that product.
        for (ProductInfo product : resp.getProductList()) {
            if (product.isShow()) {
                new QueryProductDetailRepository(product.getProductId()).sendRequest(new ProductDetailDualCallback(this, product));
            }
        }
    }

    /** The detail of the product applied for, published on productDetailData. */
    public final void queryProductDetail(ProductInfo product) {
        // Loading is published first, and the callback is given the product that the detail
        // belongs to.
        productDetailData.setValue(Resource.loading());
        new QueryProductDetailRepository(product.getProductId()).sendRequest(new ProductDetailCallback(this, product));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The null checks cover a view model that is cleared before either request was made.
        if (productRequest != null) {
            productRequest.cancel();
        }
        if (loanRequest != null) {
            loanRequest.cancel();
        }
    }
}
