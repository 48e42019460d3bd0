/*
 * Binds each fixed airtime price row, drawing the single selected row highlighted with white text
 * and the rest on white with level text colours. The selection index is stored here but changed
 * from outside, by ActivityCallbacks and AmountTextWatcher. Those callers call notifyItemChanged
 * on the old and new rows so that bindItem redraws them.
 */
package com.huawei.digitalpayment.buyairtime.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.TopupItemBuyAirtimeAmountListBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class BuyAirtimeAmountListAdapter extends DataBindingAdapter<BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price> {
    /**
     * Shown in parentheses after every price; it is read at bind time, so rows bound before it is
     * set keep the old text.
     */
    public String currency;
    /**
     * -1 means no preset is selected; callers must notify affected rows after changing it.
     */
    public int selectedPosition = -1;

    @Override
    public final void bindItem(ViewDataBinding rowBinding, int position, BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price data) {
        TopupItemBuyAirtimeAmountListBinding binding = (TopupItemBuyAirtimeAmountListBinding) rowBinding;
        // For example, with selectedPosition 2, only the row bound at position 2 gets the focus
        // background and white text.
        boolean isSelected = this.selectedPosition == position;

        binding.itemLayout.setBackgroundColor(isSelected ? ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorInputBoxFocus) : ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorWhite));

        if (isSelected) {
            binding.priceText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorWhite));
            binding.discountText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorWhite));
            binding.currencyText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorWhite));
        } else {
            binding.priceText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorTextLevel1));
            binding.discountText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorTextLevel3));
            binding.currencyText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorTextLevel3));
        }

        // 充值面额
        binding.priceText.setText(data.getPriceDisplay());
        // 货币
        binding.currencyText.setText("(" + currency + ")");

        // Null or empty descriptions hide the discount view entirely; otherwise it is shown again,
        // because rows are reused.
        if (TextUtils.isEmpty(data.getDiscountDesc())) {
            binding.discountText.setVisibility(View.GONE);
        } else {
            binding.discountText.setVisibility(View.VISIBLE);
            binding.discountText.setText(data.getDiscountDesc());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.topup_item_buy_airtime_amount_list;
    }
}
