/*
 * Keeps the pay-for-merchant screen's state as LiveData the screen observes: the merchant lookup,
 * a result list, the voucher application's result and the recent merchants. loadHistory reads the
 * recent merchants on an IO thread through MerchantListTask. applyVoucher posts a loading state,
 * then sends the short code, operator and amount, and hands the reply to ResponseCallback.
 */
package com.huawei.digitalpayment.payformerchant.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;
import app.util3.PreferenceStore;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfoResp;
import com.huawei.digitalpayment.payformerchant.repository.ApplyVoucherRepository;
import com.huawei.digitalpayment.payformerchant.repository.VerifyCustomerBuyGoodsRepository;

import data.callbacks.MerchantListTask;
import data.callbacks.ResponseCallback;

import java.util.List;

/**
 * Pay for merchant: the merchant looked up before paying, the merchants paid recently (kept per
 * customer), the banners, and a deposit voucher applied for.
 */
public class PayForMerchantViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<MerchantInfoResp>> merchantInfoLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<List>> listLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> resultLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<MerchantInfo>> historyLiveData = new MutableLiveData<>();

    public VerifyCustomerBuyGoodsRepository verifyRepository;

    /** Where the customer's recent merchants are kept: one list per logged-in number. */
    public static String getHistoryKey() {
        // The key ends in the logged-in number, so each number gets its own list. For example,
        // number N gives the key pay_for_merchant_history_N.
        return "pay_for_merchant_history_" + PreferenceStore.getInstance("").getString2("recent_login_phone_number");
    }

    public final void loadHistory() {
        ThreadUtils.executeByIo(new MerchantListTask(this));
    }

    public final void applyVoucher(String shortCode, String operatorId, String amount) {
        // Loading is set before the request so observers see the busy state first. setValue must
        // be called on the main thread.
        resultLiveData.setValue(Resource.loading());
        ApplyVoucherRepository repository = new ApplyVoucherRepository();
        repository.addParams("receiverShortCode", shortCode);
        repository.addParams("operatorId", operatorId);
        repository.addParams("amount", amount);
        repository.sendRequest(new ResponseCallback(this, 0));
    }
}
