/*
 * Makes each group's options single-choice. A tap clears every option in the group, then sets the
 * tapped one and redraws the whole outer list.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class TransactionTypeItemClickListener implements OnItemClickListener {
    public final TransactionTypeAdapter adapter;
    public final TransactionTypeGroup group;

    public TransactionTypeItemClickListener(TransactionTypeAdapter adapter, TransactionTypeGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TransactionTypeAdapter typeAdapter = this.adapter;
        TransactionTypeGroup group = this.group;
        for (TransactionTypeBean bean : group.getList()) {
            bean.setCheck(false);
        }
        TransactionTypeBean transType = group.getList().get(position);
        // checked is read after the clearing loop, so it is always false. The tapped option always
        // ends up selected, and tapping it again does not unselect it.
        boolean checked = group.getList().get(position).isCheck;
        transType.setCheck(!checked);
        typeAdapter.notifyDataSetChanged();
    }
}
