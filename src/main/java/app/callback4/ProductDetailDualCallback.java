/*
 * Refreshes a product's detail and reports it to two LiveData on the view model. An error reaches
 * only productRefreshData, as a failure. A success updates the ProductInfo in place and publishes
 * it as success on productRefreshData and then on productDetailData. A null detail publishes
 * nothing, so neither observer hears of that response.
 */
package app.callback4;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import app.mapper.Resource;
import app.net.RequestCallback;

public final class ProductDetailDualCallback implements RequestCallback {

    public final FinanceApplyLoanViewModel viewModel;
    public final ProductInfo productInfo;

    public ProductDetailDualCallback(FinanceApplyLoanViewModel viewModel, ProductInfo productInfo) {
        this.viewModel = viewModel;
        this.productInfo = productInfo;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        viewModel.productRefreshData.setValue(Resource.failure(baseException));
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        ProductDetailInfo productDetailInfo = (ProductDetailInfo) result;
        if (productDetailInfo != null) {
            ProductInfo productInfo = this.productInfo;
            // Unlike the single-target detail callback, the show flag is left as it was.
            productInfo.setProductDetailInfo(productDetailInfo);
            FinanceApplyLoanViewModel financeApplyLoanViewModel = viewModel;
            financeApplyLoanViewModel.productRefreshData.setValue(Resource.success(productInfo));
            // Refresh observers are notified first, and both LiveData receive the same ProductInfo
            // instance.
            financeApplyLoanViewModel.productDetailData.setValue(Resource.success(productInfo));
        }
    }
}
