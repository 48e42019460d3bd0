/*
 * Receives a product list response for the locked saving detail screen. It publishes, through
 * productListLiveData, only the products whose id equals the one given at construction, or the
 * request's exception as a failure.
 */
package app.saving;

import app.mapper.Resource;

import app.net.RequestCallback;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockedSavingProductCallback implements RequestCallback {
    public final String productId;
    public final LockedSavingProductDetailViewModel viewModel;

    public LockedSavingProductCallback(LockedSavingProductDetailViewModel lockedSavingProductDetailViewModel, String productId) {
        this.viewModel = lockedSavingProductDetailViewModel;
        this.productId = productId;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        this.viewModel.productListLiveData.setValue(Resource.failure(baseException));
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        FinanceProductListResp financeProductListResp = (FinanceProductListResp) result;
        // A null response is reported as a success with an empty list, not as an error.
        if (financeProductListResp == null) {
            this.viewModel.productListLiveData.setValue(Resource.success(Collections.emptyList()));
            return;
        }
        List<FinanceProductInfo> productList = financeProductListResp.getProductList();
        List arrayList = new ArrayList();
        // List order and duplicates are kept, and TextUtils.equals treats two nulls as equal.
        // Example: ids A, B, A with productId A publish two entries, and with productId C the
        // published list is empty.
        for (FinanceProductInfo financeProductInfo : productList) {
            if (TextUtils.equals(this.productId, financeProductInfo.getProductId())) {
                arrayList.add(financeProductInfo);
            }
        }
        this.viewModel.productListLiveData.setValue(Resource.success(arrayList));
    }
}
