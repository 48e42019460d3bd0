package com.huawei.module_checkout.inapp.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.R;

import java.util.List;

/**
 * The coupons a checkout's pay method takes; a tap makes the row the selected coupon, a second tap
 * clears it.
 */
public class PaymentDiscountTypeSelectAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public CouponBean selectedCoupon;

    public PaymentDiscountTypeSelectAdapter(int layoutResId, List<CouponBean> list) {
        super(layoutResId, list);
    }

    /** A tap on a row: it becomes the selected coupon, or clears it when it already is. */
    public void select(int position) {
        CouponBean item = getItem(position);
        selectedCoupon = item.equals(selectedCoupon) ? null : item;
        notifyDataSetChanged();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CouponBean item) {
        holder.setText(R.id.tv_coupon_name, item.getCouponName());
        holder.setText(R.id.tv_coupon_value, item.getCouponDenomination() + " " + item.getCouponCurrency());
        holder.setVisible(R.id.iv_selected, item.equals(selectedCoupon));
    }
}
