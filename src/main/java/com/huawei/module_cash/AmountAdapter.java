/*
 * Renders each amount choice as a row showing currency and amount, plus a cash-back line when the
 * adapter type allows it and the value is not zero. The row whose adapter position equals
 * selectedPosition is drawn white on the selected background; every other row is blue on the plain
 * background. convert reads selectedPosition only when a row is bound, so changing that field
 * moves the highlight only after rows are rebound.
 */
package com.huawei.module_cash;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.module_cash.bean.AmountBean;

import java.util.ArrayList;

public class AmountAdapter extends BaseQuickAdapter<AmountBean, BaseViewHolder> {

    /**
     * Holds the same list reference that was handed to the superclass.
     */
    public final ArrayList<AmountBean> amounts;

    /**
     * A value of 1 hides the cash-back line on every row; any other value shows it unless the
     * value is zero.
     */
    public final int type;

    /**
     * Starts at 0, so the first row is highlighted until the caller changes it.
     */
    public int selectedPosition = 0;

    public AmountAdapter(int type, @Nullable ArrayList amountList) {
        super(R.layout.item_amount, amountList);
        this.amounts = amountList;
        this.type = type;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public final void convert(@NonNull BaseViewHolder holder, AmountBean item) {
        // For example, currency "X" and amount "10.00" display as "X 10.00".
        holder.setText(R.id.item_amount, item.currency + " " + item.amount);
        // This is an exact text match. With type 2, a cashBack of "1.50" shows the line, while
        // "0.00" hides it; with type 1 it is always hidden.
        if (type != 1 && !"0.00".equals(item.cashBack)) {
            holder.setText(R.id.item_amount_back, String.format(Utils.getApp().getString(R.string.cashincashout_cash_back), item.cashBack));
            ((TextView) holder.getView(R.id.item_amount_back)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.getView(R.id.item_amount_back)).setVisibility(View.GONE);
        }
        // Highlight the currently selected amount
        if (holder.getAdapterPosition() == selectedPosition) {
            ((TextView) holder.getView(R.id.item_amount)).setTextColor(Color.WHITE);
            ((TextView) holder.getView(R.id.item_amount_back)).setTextColor(Color.WHITE);
            // The selected style sets both text colours and the background together, so the
            // highlight does not depend on the state left over from a recycled view.
            holder.getView(R.id.item_amount_root).setBackgroundResource(R.drawable.amount_item_select_bg);
        } else {
            ((TextView) holder.getView(R.id.item_amount)).setTextColor(0xff0053aa);
            ((TextView) holder.getView(R.id.item_amount_back)).setTextColor(0xff0053aa);
            holder.getView(R.id.item_amount_root).setBackgroundResource(R.drawable.amount_item_bg);
        }
    }

}
