/*
 * Fetches a locked time saving product's detail and, separately, the customer's accounts of that
 * product. Each method sets its LiveData to loading first and then sends its own request. The two
 * methods do not depend on each other, so they can be called in either order.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback2.ActivityResultHandler;
import app.mapper.Resource;
import app.saving.LockedSavingProductCallback;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingBalanceRepository;
import com.huawei.http.BaseRepository;

import java.util.List;

/**
 * A locked (time) saving product: its detail and the customer's accounts of that product.
 */
public class LockedSavingProductDetailViewModel extends BaseViewModel {
    /**
     * Holds the product detail for the page.
     */
    public final MutableLiveData<Resource<TimeSavingProductInfo>> productDetailLiveData = new MutableLiveData<>();

    /**
     * Untyped account list for the product.
     */
    public final MutableLiveData<Resource<List>> productListLiveData = new MutableLiveData<>();

    /** Queries the product's detail; the reply goes to productDetailLiveData. */
    public void queryProductDetail(String productUniqueId) {
        productDetailLiveData.setValue(Resource.loading());
        BaseRepository<TimeSavingProductInfo, TimeSavingProductInfo> repository =
                new BaseRepository<TimeSavingProductInfo, TimeSavingProductInfo>() {
                    @Override
                    public String getApiPath() {
                        return "v1/ethiopia/saving/queryProductDetail";
                    }
                };
        // The parameter key is sent exactly as written here, so changing its spelling changes the
        // request.
        repository.addParams("productUnquieID", productUniqueId);
        // The reply is handed to ActivityResultHandler with this view model and kind 2.
        repository.sendRequest(new ActivityResultHandler(this, 2));
    }

    /** The customer's accounts of productId. */
    public void queryAccounts(String productId) {
        // Loading is published before the request, so the account list shows progress at once.
        productListLiveData.setValue(Resource.loading());
        // A null accountId together with productId asks by product alone. The callback receives
        // both this view model and productId.
        new QuerySavingBalanceRepository(null, productId).sendRequest(new LockedSavingProductCallback(this, productId));
    }
}
