/*
 * LiveData observers that act on request results, with the int given at construction choosing the
 * branch and the target's type. One branch turns a merchant-info lookup into a checkout call built
 * from the payment form's fields. Another wraps a raw value as a success for a
 * NetworkBoundResource. The last fills the saving product list. The Resource branches first let
 * DialogHelper update the activity's dialog for every emission, then toast errors or use the data
 * on success.
 */
package app.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.resource2.NetworkBoundResource;
import checkout.CheckoutManager;

import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfoResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;
import java.util.List;

public final class ResultObserver2 implements Observer {
    public final Object target;
    public final int type;

    public ResultObserver2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                Resource<MerchantInfoResp> resource = (Resource) value;
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) this.target;
                // This runs for every emission, including states that are neither error nor
                // success, before the outcome checks.
                DialogHelper.updateActivityDialog(payForMerchantActivity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    return;
                }
                if (resource.isSuccess()) {
                    MerchantInfoResp merchantInfoResp = resource.data;
                    String text = payForMerchantActivity.binding.merchantIdInput.getText();
                    String text2 = payForMerchantActivity.binding.operatorIdInput.getText();
                    String text3 = payForMerchantActivity.binding.amountInput.getText();
                    // The merchant id field becomes receiverShortCode. The operator id is added
                    // only when non-empty, while amount and note are always sent, even if empty.
                    HashMap params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("tradeType", "NativeApp"), kotlin.TuplesKt.to("receiverShortCode", text));
                    if (!TextUtils.isEmpty(text2)) {
                        params.put("operatorId", text2);
                    }
                    params.put("amount", text3);
                    params.put("note", payForMerchantActivity.binding.noteInput.getText());
                    // When the form was filled from a QR scan, the raw scan text is nested under
                    // extraPayParams as operationNumber.
                    if (!TextUtils.isEmpty(payForMerchantActivity.originScanResult)) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("operationNumber", payForMerchantActivity.originScanResult);
                        params.put("extraPayParams", hashMap);
                    }
                    // TransferCallback receives the merchant and operator ids read above plus the
                    // lookup response, so it uses the form values as they were when checkout
                    // began.
                    CheckoutManager.Holder.INSTANCE.startCheckout(payForMerchantActivity, payForMerchantActivity.getString(R.string.checkout_pay), PaySceneEnum.PAY_FOR_MERCHANT, params, new TransferCallback(payForMerchantActivity, text, text2, merchantInfoResp));
                    return;
                }
                return;
            case 1:
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) this.target;
                // Every emitted value is wrapped as a success result, with no error check.
                networkBoundResource.setResult(app.resource.Resource.success(value));
                return;
            default:
                Resource resource2 = (Resource) value;
                ActiveSavingActivity activeSavingActivity = (ActiveSavingActivity) this.target;
                DialogHelper.updateActivityDialog(activeSavingActivity, resource2);
                if (resource2.isError()) {
                    DialogHelper.showErrorToast(resource2);
                    return;
                } else {
                    if (resource2.isSuccess()) {
                        // The success payload is cast to a List and replaces the adapter's
                        // contents.
                        activeSavingActivity.adapter.submitList((List) resource2.data);
                        return;
                    }
                    return;
                }
        }
    }
}
