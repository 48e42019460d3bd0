/*
 * Applies each state of the amount-list request to the buy-airtime screen. Every state updates the
 * activity's dialog, and an error shows a toast. A success fills the price grid and sets the
 * currency on both the adapter and the unit label.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.settings.AppState;

import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;

public final class AmountListObserver implements Observer<Resource> {
    public final BuyAirTimeActivity activity;

    public AmountListObserver(BuyAirTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource resource) {
        DialogHelper.updateActivityDialog(activity, resource);
        if (resource.isError()) {
            DialogHelper.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            BuyAirtimeAmountListResp.BuyAirtimeAmountResp bean = (BuyAirtimeAmountListResp.BuyAirtimeAmountResp) resource.data;
            // Kept on the activity because payAirtime reads the operator short code from this
            // response.
            activity.amountListResp = bean;
            activity.adapter.setList(bean.getPrices());
            String currency = AppState.INSTANCE.getCurrency();
            activity.adapter.currency = currency;
            activity.unitView.setText(currency);
        }
    }
}
