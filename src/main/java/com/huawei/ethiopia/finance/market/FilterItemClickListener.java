/*
 * Applies a choice from the filter dialog to the loan market product list. The id of the view that
 * opened the dialog picks the filter. For the max-limit view, it keeps products whose max limit is
 * at most the chosen value. For the installment view, it keeps products whose term days equal the
 * chosen value. A value of -1 shows the bank's products unfiltered. Each filter starts again from
 * getBankProducts, so the two filters do not stack, and the chosen position is stored on the
 * activity for that filter.
 */
package com.huawei.ethiopia.finance.market;

import android.view.View;

import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.market.dialog.FinanceFilterDialog;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FilterItemClickListener implements DataBindingAdapter.OnItemClickListener2 {
    public final LoanProductsMarketActivity activity;
    public final FinanceFilterDialog dialog;
    public final List items;
    public final View view;

    public FilterItemClickListener(LoanProductsMarketActivity activity, FinanceFilterDialog dialog, List items, View view) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
        this.view = view;
    }

    @Override
    public void onItemClick(View v, int position, Object object) {
        LoanProductsMarketActivity activity = this.activity;

        // The dialog is dismissed first, so it closes even when the picked entry is null and
        // nothing else happens.
        dialog.dismiss();
        FinanceMarketBankConfig.FilterBean item = (FinanceMarketBankConfig.FilterBean) items.get(position);
        if (item != null) {
            if (view.getId() == R.id.tvMaxLimit) {
                int value = item.getValue();
                ArrayList<ProductInfo> list = new ArrayList<>();
                ArrayList<ProductInfo> products = activity.getBankProducts();
                if (value == -1) {// 不限
                    activity.showProducts(products);
                } else if (!products.isEmpty()) {
                    for (ProductInfo info : products) {
                        // The max limit text is parsed as a double and compared with the int
                        // value. For example, "5000.00" passes a value of 5000 but not a value of
                        // 4000.
                        if (Double.parseDouble(info.getMaxLimit()) <= value) {
                            list.add(info);
                        }
                    }
                    activity.showProducts(list);
                }
                // The position is recorded in every case, including -1, so the dialog can mark the
                // current choice when reopened.
                activity.maxLimitFilterPosition = position;

            } else if (view.getId() == R.id.tvInstallment) {
                int value = item.getValue();
                activity.installmentFilterPosition = position;
                ArrayList<ProductInfo> list = new ArrayList<>();
                ArrayList<ProductInfo> products = activity.getBankProducts();
                if (value == -1) { // 不筛选数据
                    activity.showProducts(products);
                } else {
                    if (!products.isEmpty()) {
                        for (ProductInfo info : products) {
                            // Only exact matches are kept: a value of 30 keeps 30-day products and
                            // drops 60-day ones.
                            if (value == info.getTermDays()) {
                                list.add(info);
                            }
                        }
                        activity.showProducts(list);
                    }

                }
            }
        }
    }
}
