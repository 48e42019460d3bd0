package com.huawei.module_checkout.transfer2merchant.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfoResp;
import com.huawei.digitalpayment.payformerchant.repository.VerifyCustomerBuyGoodsRepository;

/**
 * A payment to a merchant: the merchant checked with the gateway (its name on merchantName), and
 * the note the customer adds.
 */
public class Transfer2MerchantViewModel extends BaseViewModel {
    public final MutableLiveData<String> note = new MutableLiveData<>();

    public final MutableLiveData<String> merchantName = new MutableLiveData<>();

    /** Checks the merchant (short code, and operator when given) with the gateway. */
    public void verifyMerchant(String shortCode, String operatorId) {
        VerifyCustomerBuyGoodsRepository repository = new VerifyCustomerBuyGoodsRepository();
        repository.addParams("receiverShortCode", shortCode);
        if (operatorId != null) {
            repository.addParams("operatorId", operatorId);
        }
        repository.sendRequest(new RequestCallback<MerchantInfoResp>() {
            @Override
            public void onSuccess(MerchantInfoResp resp) {
                merchantName.setValue(resp.getPublicName());
            }

            @Override
            public void onError(BaseException e) {
                errorData.setValue(e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(MerchantInfoResp resp) {
            }
        });
    }
}
