package chat;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.checkstand.fragment.DiscountTypeFragment;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import app.checkout.model.CouponResultObserver;

/**
 * Click listener whose action is chosen by kind. Kind 6 is the checkout's discount page "next":
 * the coupon picked on the page is applied to the order the way the checkout's coupon dialog
 * applies it, and the page goes back to the checkout.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                DiscountTypeFragment fragment = (DiscountTypeFragment) target;
                CouponBean coupon = fragment.coupon;
                CheckStandViewModel viewModel = fragment.viewModel;
                LiveData request = viewModel.requestWithCoupon(coupon);
                // A checkout that takes no coupons answers null, and nothing is observed.
                if (request != null) {
                    viewModel.observeRequest(request, new CouponResultObserver(viewModel, coupon));
                }
                fragment.host.onBackPressed();
                break;
            }
            default:
                break;
        }
    }
}
