/*
 * Binds transaction record beans into list rows and enables the list library's load-more support
 * by handing back a BaseLoadMoreModule built for whichever adapter is passed in. Each row shows
 * the transaction type, the operator name, the amount and the formatted time, then loads the logo
 * image.
 */
package com.huawei.module_history.adapter;

import app.time.TransTimeFormatter;

import app.util3.ImageUtils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.bean.TransRecordBean;
import com.huawei.module_history.R;

import java.util.List;

public class TransactionRecordAdapter extends BaseQuickAdapter<TransRecordBean, BaseViewHolder> implements LoadMoreModule {

    public TransactionRecordAdapter() {
        super(0);
    }

    public TransactionRecordAdapter(int layoutResId, List<TransRecordBean> data) {
        super(layoutResId, data);
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, TransRecordBean bean) {
        // TextUtils.isEmpty is true for both null and "", so a missing operator name shows as an
        // empty field.
        holder.setText(R.id.tv_trans_type, bean.getTransTypeDisplay())
            .setText(R.id.tv_from, TextUtils.isEmpty(bean.getExecuteOperatorName()) ? "" : bean.getExecuteOperatorName())
            .setText(R.id.tv_amount, bean.getAmountDisplay())
                .setText(R.id.tv_trans_time, TransTimeFormatter.format(bean.getTransTime()));
        // The cash-in mipmap is passed next to the logo value from the bean, so the loader has a
        // local drawable as well as the bean's logo.
        ImageUtils.loadImage(holder.getView(R.id.iv_logo), bean.getLogo(), R.mipmap.icon_history_cashin);
    }
}
