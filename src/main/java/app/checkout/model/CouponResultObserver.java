package app.checkout.model;

import androidx.lifecycle.Observer;

import app.resource.Resource;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

/**
 * The order asked for again with a coupon: once it comes, the checkout shows it with that coupon
 * chosen; a failure goes to the view model's errorData.
 */
public final class CouponResultObserver implements Observer<Resource<CheckoutResp>> {
    public final CheckStandViewModel viewModel;

    public final CouponBean coupon;

    public CouponResultObserver(CheckStandViewModel viewModel, CouponBean coupon) {
        this.viewModel = viewModel;
        this.coupon = coupon;
    }

    @Override
    public void onChanged(Resource<CheckoutResp> result) {
        if (result == null || result.isLoading()) {
            return;
        }
        if (result.isSuccess()) {
            viewModel.onCheckoutResult(result.data);
            viewModel.selectedCoupon.setValue(coupon);
        } else {
            viewModel.errorData.setValue(result.exception);
        }
    }
}
