package com.huawei.module_checkout.coupon;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.callback.DialogCallback;
import app.coupon.ui.CouponItemDecoration;
import app.coupon.ui.CouponSelectClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.kbz.dialog.recyclerdialog.BaseRecyclerDialog;
import com.huawei.module_checkout.R;

import java.util.List;

/**
 * The checkout's coupon list: the customer's coupons, those the pay method takes can be chosen
 * (a tap chooses or clears one); confirm closes the dialog and hands the choice to its callback.
 */
public class SelectCouponDialog extends BaseRecyclerDialog<CouponBean> {
    /** Ids of the coupons the pay method takes. */
    public List<String> availableCoupons;

    public SelectCouponDialog(int ignored) {
        super(ignored);
    }

    /** Confirm closes the dialog, then hands the choice on. */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        DialogCallback chosen = callback;
        callback = choice -> {
            dismiss();
            if (chosen != null) {
                chosen.onClickPositive(choice);
            }
        };
        super.show(manager, tag);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_coupon;
    }

    @Override
    public void convertItem(@NonNull BaseViewHolder helper, CouponBean item) {
        boolean available = availableCoupons != null && availableCoupons.contains(item.getCouponId());
        boolean chosen = coupon != null && coupon.getCouponId().equals(item.getCouponId());
        helper.setText(R.id.tv_coupon_name, item.getCouponName());
        helper.setText(R.id.tv_coupon_value, item.getCouponDenomination() + " " + item.getCouponCurrency());
        helper.setVisible(R.id.iv_selected, chosen);
        helper.itemView.setEnabled(available);
        helper.itemView.setOnClickListener(new CouponSelectClickListener(this, available, item));
    }

    @Override
    public CouponItemDecoration createItemDecoration() {
        return new CouponItemDecoration(this);
    }
}
