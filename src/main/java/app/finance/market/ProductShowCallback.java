/*
 * Attaches fetched details to a product, marks it as shown and publishes it through
 * productInfoData; a failure goes to the same field. Unlike ProductDetailCallback, it does not
 * filter out a null response: the detail is set to null and the product is still marked as shown.
 */
package app.finance.market;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

public final class ProductShowCallback implements RequestCallback {
    public final FinanceMarketProductModel productModel;

    public final ProductInfo product;

    public ProductShowCallback(FinanceMarketProductModel productModel, ProductInfo product) {
        this.productModel = productModel;
        this.product = product;
    }

    @Override
    public void onSuccess(Object object) {
        ProductDetailInfo productDetail = (ProductDetailInfo) object;
        // The product is changed in place before publishing, so observers read the new detail and
        // the show flag from the same instance.
        product.setProductDetailInfo(productDetail);
        product.setShow(true);
        productModel.productInfoData.setValue(Resource.success(product));
    }

    @Override
    public void onError(BaseException baseException) {
        productModel.productInfoData.setValue(Resource.failure(baseException));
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
