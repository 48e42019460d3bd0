/*
 * Attaches a fetched detail to the ProductInfo given at construction and publishes that product as
 * a success on the view model's productDetailData. An error goes to the same LiveData as a
 * failure. The product object is changed in place, so any other holder of it also sees the new
 * detail and the show flag.
 */
package app.callback4;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import app.mapper.Resource;
import app.net.RequestCallback;

public final class ProductDetailCallback implements RequestCallback {

    public final FinanceApplyLoanViewModel viewModel;
    public final ProductInfo productInfo;

    public ProductDetailCallback(FinanceApplyLoanViewModel viewModel, ProductInfo productInfo) {
        this.viewModel = viewModel;
        this.productInfo = productInfo;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        viewModel.productDetailData.setValue(Resource.failure(baseException));
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        ProductDetailInfo productDetailInfo = (ProductDetailInfo) result;
        ProductInfo productInfo = this.productInfo;
        productInfo.setProductDetailInfo(productDetailInfo);
        // The show flag is set before publishing, so observers read the product already marked as
        // shown.
        productInfo.setShow(true);
        viewModel.productDetailData.setValue(Resource.success(productInfo));
    }
}
