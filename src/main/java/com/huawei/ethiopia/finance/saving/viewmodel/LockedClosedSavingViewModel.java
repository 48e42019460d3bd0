/*
 * Fetches the closed locked saving accounts of one product and publishes them to closedData as
 * loading, success or failure. The page passes its parameters in, and they are sent alongside
 * productId.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingBalanceRepository;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The closed locked saving accounts of one product. */
public class LockedClosedSavingViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> closedData = new MutableLiveData<>();

    /** Queries the accounts with the page's parameters; a refresh keeps the shown list. */
    public void loadData(Map<String, Object> params, boolean refresh) {
        // A refresh skips the loading state so observers keep showing the current list until the
        // reply arrives.
        if (!refresh) {
            closedData.setValue(Resource.loading());
        }
        // params must be non-null and hold productId as a String, otherwise this line throws.
        QuerySavingBalanceRepository repository = new QuerySavingBalanceRepository(null, (String) params.get("productId"));
        // Every page parameter is added too, productId included a second time.
        repository.addParams(params);
        repository.sendRequest(new RequestCallback<FinanceProductListResp>() {
            @Override
            public void onSuccess(FinanceProductListResp resp) {
                // A null reply or a null list becomes an empty list, so observers get success with
                // no rows rather than null.
                List<FinanceProductInfo> list = resp == null ? null : resp.getProductList();
                closedData.setValue(Resource.success(list == null ? Collections.emptyList() : list));
            }

            @Override
            public void onError(BaseException e) {
                closedData.setValue(Resource.failure(e));
            }

            // Results are published only from onSuccess and onError. This callback and onLoading
            // do nothing.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(FinanceProductListResp resp) {
            }
        });
    }
}
