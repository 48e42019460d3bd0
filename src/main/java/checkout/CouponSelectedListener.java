package checkout;

import androidx.lifecycle.LiveData;

import app.callback.DialogCallback;
import app.checkout.model.CouponResultObserver;
import app.resource.Resource;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;

/**
 * The coupon confirmed in the checkout's coupon dialog: the order page keeps it as the customer's
 * choice, and the order is asked for again with it (when the checkout takes coupons).
 */
public final class CouponSelectedListener implements DialogCallback {
    public final CheckStandFragment fragment;

    public CouponSelectedListener(CheckStandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickPositive(CouponBean coupon) {
        fragment.couponSelected = true;
        fragment.selectedCoupon = coupon;
        LiveData<Resource<CheckoutResp>> order = fragment.viewModel.requestWithCoupon(coupon);
        if (order != null) {
            fragment.viewModel.observeRequest(order, new CouponResultObserver(fragment.viewModel, coupon));
        }
    }
}
