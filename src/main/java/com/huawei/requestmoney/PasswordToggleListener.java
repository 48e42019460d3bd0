package com.huawei.requestmoney;

import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.requestmoney.bean.BlackOrFavResp;

import app.mapper.Resource;

/**
 * The favourites of the create-request screen (kind 0): on success they are kept and the ones of
 * the shown page listed; the list and its title hide when there are none.
 */
public final class PasswordToggleListener implements Observer<Resource<BlackOrFavResp>> {
    public final CreateRequestMoneyActivity activity;
    public final int kind;

    public PasswordToggleListener(CreateRequestMoneyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource<BlackOrFavResp> resource) {
        if (!resource.isSuccess() || resource.data == null) {
            return;
        }
        activity.relatedIdentities = resource.data.getPaymentConsumerRelateIdentityModelList();
        activity.pendingItems = activity.filterByRelateType(activity.relatedIdentities);
        activity.favAdapter.setList(activity.pendingItems);
        activity.setFormVisibility(activity.pendingItems.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
