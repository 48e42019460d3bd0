/*
 * Handles a tap on a coupon row by toggling the chosen coupon held on the dialog, then refreshing
 * the whole adapter so every row is rebound against the new choice.
 */
package app.coupon.ui;

import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.coupon.SelectCouponDialog;

public final class CouponSelectClickListener implements View.OnClickListener {
    public final SelectCouponDialog dialog;
    public final boolean selected;
    public final CouponBean coupon;

    public CouponSelectClickListener(SelectCouponDialog dialog, boolean selected, CouponBean couponBean) {
        this.dialog = dialog;
        this.selected = selected;
        coupon = couponBean;
    }

    @Override
    public final void onClick(View v) {
        // When the flag passed at construction is false, the tap changes nothing and no refresh
        // happens.
        if (!selected) {
            return;
        }
        // Clicking the already chosen coupon clears the choice, any other coupon replaces it
        if (dialog.coupon == null) {
            dialog.coupon = coupon;
        } else if (TextUtils.equals(coupon.getCouponId(), dialog.coupon.getCouponId())) {
            dialog.coupon = null;
        } else {
            dialog.coupon = coupon;
        }
        // The choice lives on the dialog rather than on any one row, so the whole list is rebound
        // and not just the tapped row.
        dialog.adapter.notifyDataSetChanged();
    }
}
