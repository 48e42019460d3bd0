/*
 * Binds bank entries to a filter strip and colors each entry's name and icon outline by whether it
 * is highlighted. A row is highlighted when its position equals selectedPosition or its bank code
 * equals the code stored under "finance_market_bank_code" in the "finance_sp_name_no_cache"
 * preferences, so two rows can be highlighted at once. Two codes get special handling: "More"
 * always has black text and a white outline, and "ALL" shows the localized "all" string instead of
 * a bank name.
 */
package com.huawei.ethiopia.finance.market.adapter;

import app.util3.ImageUtils;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.R;

import finance.ui.FinanceHelper;

public class LoanMarketFilterAdapter extends BaseQuickAdapter<
    FinanceMarketBankConfig.FinanceMarketBankItem, BaseViewHolder> {

    /**
     * Index of the row the user picked; -1 means none, so only the stored bank code can highlight.
     * The caller sets it, and the new value shows only when rows are bound again.
     */
    public int selectedPosition = -1;

    public LoanMarketFilterAdapter() {
        super(R.layout.item_loan_market_filter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder,
                           FinanceMarketBankConfig.FinanceMarketBankItem item) {
        // The item's index in the data list, compared with selectedPosition below.
        int pos = getItemPosition(item);
        RoundImageView ivBankIcon = baseViewHolder.getView(R.id.ivBankIcon);
        TextView tvBankName = baseViewHolder.getView(R.id.tvBankName);
        // Read again on every bind, so a code saved elsewhere appears once the row is rebound.
        String bankCode = SPUtils.getInstance("finance_sp_name_no_cache").getString(
            "finance_market_bank_code");
        // "More" skips the highlight check entirely, so it never takes a theme color even if it is
        // selected.
        if (TextUtils.equals(item.getBankCode(), "More")) {
            tvBankName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            ivBankIcon.getBaseFilletView().setStrokeColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            // highlight the selected item or the bank saved as current choice
            if (selectedPosition == pos || TextUtils.equals(bankCode, item.getBankCode())) {
                // A missing or malformed themeColor ("#RRGGBB" expected) highlights in black.
                int themeColor;
                try {
                    themeColor = Color.parseColor(item.getThemeColor());
                } catch (IllegalArgumentException | NullPointerException e) {
                    themeColor = ContextCompat.getColor(getContext(), R.color.black);
                }
                baseViewHolder.setTextColor(R.id.tvBankName, themeColor);
                ivBankIcon.getBaseFilletView().setStrokeColor(themeColor);
            } else {
                ivBankIcon.getBaseFilletView().setStrokeColor(ContextCompat.getColor(getContext(), R.color.gray));
                tvBankName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            }
        }
        // The label is chosen after the colors, so an "ALL" entry is still colored by the
        // highlight rules above and only its text differs.
        if (TextUtils.equals(item.getBankCode(), "ALL")) {
            baseViewHolder.setText(R.id.tvBankName, getContext().getString(R.string.all));
        } else {
            // Every other bank gets its name from the I18n map through FinanceHelper.localize.
            baseViewHolder.setText(R.id.tvBankName, FinanceHelper.localize(item.getBankNameI18n()));
        }
        // Passes the item's logo together with the default bank logo resource.
        ImageUtils.loadImage(ivBankIcon, item.getLogo(), R.mipmap.finance_bankaccount_icon_default_bank_logo);
    }
}
