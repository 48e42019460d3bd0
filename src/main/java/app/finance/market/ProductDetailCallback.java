/*
 * Attaches fetched details to a given product and publishes that product to both productDetailData
 * and productInfoData of the product model. A null detail response publishes nothing, so observers
 * get no update. An error reaches only productDetailData, as a failure; productInfoData is left
 * untouched.
 */
package app.finance.market;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

public final class ProductDetailCallback implements RequestCallback {
    public final FinanceMarketProductModel productModel;

    public final ProductInfo product;

    public ProductDetailCallback(FinanceMarketProductModel productModel, ProductInfo product) {
        this.productModel = productModel;
        this.product = product;
    }

    @Override
    public void onSuccess(Object object) {
        ProductDetailInfo productDetail = (ProductDetailInfo) object;
        if (productDetail != null) {
            // The product is changed in place, so any holder of the same instance sees the new
            // details before the observers are notified.
            product.setProductDetailInfo(productDetail);
            productModel.productDetailData.setValue(Resource.success(product));
            productModel.productInfoData.setValue(Resource.success(product));
        }
    }

    @Override
    public void onError(BaseException baseException) {
        productModel.productDetailData.setValue(Resource.failure(baseException));
    }

    @Override
    public void onComplete() {
        // do nothing
    }

    @Override
    public void onLoading(Object data) {
        // do nothing
    }
}
