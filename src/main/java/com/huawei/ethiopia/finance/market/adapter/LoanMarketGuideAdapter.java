/*
 * Binds bank entries to guide cards. Each card gets black name text, an outline in the bank's
 * themeColor, a name picked from the bank's per-language map by the current app language, and the
 * bank logo. Every bind is independent and nothing is shared between rows.
 */
package com.huawei.ethiopia.finance.market.adapter;

import app.util3.ImageUtils;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.R;

import java.util.Map;

public class LoanMarketGuideAdapter extends BaseQuickAdapter<
    FinanceMarketBankConfig.FinanceMarketBankItem, BaseViewHolder> {

    public LoanMarketGuideAdapter() {
        super(R.layout.item_loan_market_guide);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, FinanceMarketBankConfig.FinanceMarketBankItem item) {
        RoundImageView ivBankIcon = baseViewHolder.getView(R.id.ivBankIcon);
        RoundConstraintLayout rlBankItem = baseViewHolder.getView(R.id.rlBankItem);
        TextView tvBankName = baseViewHolder.getView(R.id.tvBankName);
        // Text color is fixed for every card; only the outline changes from bank to bank.
        tvBankName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        // A missing or malformed themeColor leaves the outline transparent.
        int strokeColor;
        try {
            // Color.parseColor takes strings such as "#RRGGBB"; for example "#FF0000" gives opaque
            // red.
            strokeColor = Color.parseColor(item.getThemeColor());
        } catch (IllegalArgumentException | NullPointerException e) {
            strokeColor = Color.TRANSPARENT;
        }
        rlBankItem.getBaseFilletView().setStrokeColor(strokeColor);
        Map<String, String> bankNameI18n = item.getBankNameI18n();
        // The current language code is used directly as the map key, so the map's keys must use
        // the same codes.
        String lang = LanguageUtils.getInstance().getCurrentLang();
        // With no name map the text is cleared. A language missing from the map sets null
        // text.
        if (bankNameI18n != null) {
            baseViewHolder.setText(R.id.tvBankName, bankNameI18n.get(lang));
        } else {
            baseViewHolder.setText(R.id.tvBankName, "");
        }
        // Passes the item's logo together with the default bank logo resource.
        ImageUtils.loadImage(ivBankIcon, item.getLogo(), R.mipmap.finance_bankaccount_icon_default_bank_logo);
    }
}
