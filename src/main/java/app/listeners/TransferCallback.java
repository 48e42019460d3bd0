/*
 * Receives the checkout outcome for a merchant payment. On success it saves the merchant on an IO
 * thread, opens the common success screen with the transfer response and finishes the payment
 * activity. Error, result and cancel events do nothing.
 */
package app.listeners;

import android.os.Bundle;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfoResp;
import com.huawei.digitalpayment.topup.R;

import app.router.Router;
import checkout.CheckoutManager.CheckoutCallback;
import data.callbacks.SaveMerchantTask;

public final class TransferCallback implements CheckoutCallback {
    public final String merchantId;
    public final String operatorId;
    public final MerchantInfoResp merchantInfo;
    public final PayForMerchantActivity activity;

    public TransferCallback(PayForMerchantActivity activity, String merchantId, String operatorId, MerchantInfoResp merchantInfo) {
        this.activity = activity;
        this.merchantId = merchantId;
        this.operatorId = operatorId;
        this.merchantInfo = merchantInfo;
    }

    @Override
    public final void onSuccess(Object o) {
        TransferResp resp = (TransferResp) o;
        // The saved record combines the ids from the constructor with the public name from the
        // lookup response; a null merchantInfo throws here.
        MerchantInfo merchantinfo = new MerchantInfo();
        merchantinfo.setMerchantId(merchantId);
        merchantinfo.setOperatorId(operatorId);
        merchantinfo.setPublicName(merchantInfo.getPublicName());
        // The save runs on the ThreadUtils IO pool, so navigation does not wait for it.
        ThreadUtils.executeByIo(new SaveMerchantTask(activity.viewModel, merchantinfo));
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", resp);
        // Finishing right after navigation leaves the success screen in place of the payment form.
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        activity.finish();
    }

    @Override
    public final void onError(int code, String message) {

    }

    @Override
    public final void onCheckoutResult(CheckoutResp resp) {

    }

    @Override
    public final void onCancel() {

    }
}
