package app.callback;

import com.huawei.digitalpayment.customer.httplib.response.CouponBean;

/**
 * Told of a list dialog's confirm, with the coupon chosen in it (null when none is).
 */
public interface DialogCallback {
    void onClickPositive(CouponBean coupon);
}
