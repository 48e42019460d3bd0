/*
 * Shows a ranked list of transaction statement items in the transaction_item_records layout. Each
 * row holds its rank (position + 1), colored for the first three places, along with the bean's
 * amount, transaction type and icon. bindItem casts both the binding and the item, so every item
 * in the list must be a TransactionStatementBean.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionItemRecordsBinding;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.resp.TransactionStatementBean;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.image.ImageLoader;

/**
 * Adapter listing transaction types with their index, amount and icon.
 *
 */
public class TransactionTypeAdapter extends DataBindingAdapter {
    /**
     * items layout
     */
    @Override
    public final int getLayoutId() {
        return R.layout.transaction_item_records;
    }

    /**
     * Binds a statement bean to an item view.
     */
    @Override
    public final void bindItem(ViewDataBinding dataBinding, int position, Object item) {
        // A different layout binding or item type fails here with ClassCastException.
        TransactionItemRecordsBinding binding = (TransactionItemRecordsBinding) dataBinding;
        TransactionStatementBean bean = (TransactionStatementBean) item;
        // Per the code, indexView receives the amount and amountView receives the transaction
        // type.
        binding.indexView.setText(bean.getAmount());
        binding.amountView.setText(bean.getTransactionType());
        TextView indexTv = binding.titleView;
        // Positions 0, 1 and 2 get the three rank colors, and every later position gets black. For
        // example, the fifth item (position 4) is black and reads "5".
        if (position == 0) {
            indexTv.setTextColor(Utils.getApp().getResources().getColor(
                R.color.tv_index_color1));
        } else if (position == 1) {
            indexTv.setTextColor(Utils.getApp().getResources().getColor(
                R.color.tv_index_color2));
        } else if (position == 2) {
            indexTv.setTextColor(Utils.getApp().getResources().getColor(
                R.color.tv_index_color3));
        } else {
            indexTv.setTextColor(Utils.getApp().getResources().getColor(
                R.color.colorBlack));
        }
        // Concatenating with "" turns the rank into text, because TextView.setText(int) would
        // treat the number as a resource id.
        indexTv.setText("" + (position + 1));
        String iconUrl = bean.getUrl();
        ImageView iconView = binding.iconView;
        // A null or empty URL uses the local "other" icon. Otherwise the image loader is given the
        // transfer icon as its fallback.
        if (TextUtils.isEmpty(iconUrl)) {
            iconView.setImageResource(R.mipmap.icon_transaction_other);
        } else {
            ImageLoader.loadImageWithFallback(iconView, iconUrl, R.mipmap.transaction_icon_records_transfer);
        }
    }

}
