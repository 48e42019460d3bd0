/*
 * Renders filter options as rows, each showing a localized title and a check mark that is visible
 * only on the row at selectedPosition.
 */
package com.huawei.ethiopia.finance.market.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemFilterProductBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

import finance.ui.FinanceHelper;

public class FinanceFilterProductAdapter extends DataBindingAdapter {

    /**
     * Defaults to 0, so the first row is checked until a caller sets this field. Changing it
     * redraws nothing until the caller notifies the adapter.
     */
    public int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.finance_item_filter_product;
    }

    @Override
    public void bindItem(ViewDataBinding binding, int position, Object item) {
        FinanceItemFilterProductBinding itemBinding = (FinanceItemFilterProductBinding) binding;
        FinanceMarketBankConfig.FilterBean bean = (FinanceMarketBankConfig.FilterBean) item;

        itemBinding.tvTitle.setText(FinanceHelper.localize(bean.getTitle()));
        itemBinding.ivSelected.setVisibility(selectedPosition == position ?
                View.VISIBLE : View.GONE);
    }


}
