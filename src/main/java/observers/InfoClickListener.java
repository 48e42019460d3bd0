/*
 * Rebuilds the discount page's coupon list on each checkout reply, keeping the customer's coupons
 * whose ids the selected pay method lists as available. The fragment's autoSelectDone flag and
 * coupon field carry the selection across rebuilds. Only the first reply seeds it from the view
 * model, and later replies keep what the customer last tapped.
 */
package observers;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.fragment.DiscountTypeFragment;
import com.huawei.module_checkout.inapp.adapter.PaymentDiscountTypeSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The discount page's list: the customer's coupons that the selected pay method takes. The first
 * time, the coupon the checkout chose is shown selected; a tap makes the page's coupon the one
 * selected.
 */
public final class InfoClickListener implements Observer<CheckoutResp> {
    public final DiscountTypeFragment fragment;

    public InfoClickListener(DiscountTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CheckoutResp checkoutResp) {
        if (checkoutResp == null) {
            return;
        }
        List<CouponBean> coupons = new ArrayList<>();
        FundsSourceInfoDisplay method = fragment.viewModel.selectedPaymentMethod.getValue();
        List<String> available = method == null ? null : method.getAvailableCoupons();
        // With no selected method, no available ids or no user coupons the list stays empty.
        // Matches keep the order of the user's coupons, and the break stops a coupon being added
        // twice when its id is listed twice.
        if (available != null && checkoutResp.getUserCoupons() != null) {
            for (CouponBean coupon : checkoutResp.getUserCoupons()) {
                for (String couponId : available) {
                    if (TextUtils.equals(coupon.getCouponId(), couponId)) {
                        coupons.add(coupon);
                        break;
                    }
                }
            }
        }
        PaymentDiscountTypeSelectAdapter adapter = new PaymentDiscountTypeSelectAdapter(R.layout.item_select_coupon, coupons);
        // Without this flag every new reply would reset the selection to the view model's coupon
        // and drop the customer's tap.
        if (!fragment.autoSelectDone) {
            fragment.autoSelectDone = true;
            fragment.coupon = fragment.viewModel.selectedCoupon.getValue();
        }
        adapter.selectedCoupon = fragment.coupon;
        adapter.setOnItemClickListener((list, view, position) -> {
            adapter.select(position);
            // Read back from the adapter after select, so the fragment holds exactly the coupon
            // the adapter marks.
            fragment.coupon = adapter.selectedCoupon;
        });
        fragment.discountAdapter = adapter;
        fragment.binding.rvList.setAdapter(adapter);
    }
}
