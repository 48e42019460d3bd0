/*
 * Supplies the checkout-query and PIN-transfer steps of the check-stand flow for bank transfers.
 * Each override packs request fields into an ArrayMap keyed by parameter name, hands that map with
 * the shared TransferRepository to a new request object, and returns the request's liveData for
 * the caller to observe.
 */
package com.huawei.bank.transfer.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import d6.PinManager;

import l3.CheckoutRequest;
import l3.TransferRepository;
import l3.TransferRequest;

import p5.ResourceWrapper;

public class TransferToBankPayViewModel extends CheckStandViewModel {
    public final TransferRepository repository;

    public TransferToBankPayViewModel() {
        new MutableLiveData();
        this.repository = new TransferRepository();
    }

    @Override // com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel
    public final LiveData<ResourceWrapper<CheckoutResp>> queryCheckout(FundsSourceInfoDisplay fundsSourceInfoDisplay) {
        // tradeType is always sent and set to null; accountType and fundsSource are added only
        // when a funds source is given, so a null argument yields a map holding just prepayId and
        // tradeType.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("prepayId", prepayId);
        arrayMap.put("tradeType", null);
        if (fundsSourceInfoDisplay != null) {
            arrayMap.put("accountType", fundsSourceInfoDisplay.getAccountType());
            arrayMap.put("fundsSource", fundsSourceInfoDisplay.getFundsSource());
        }
        TransferRepository transferRepository = this.repository;
        return new CheckoutRequest(transferRepository, arrayMap).liveData;
    }

    @Override // com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel
    public final LiveData<ResourceWrapper<TransferResp>> transferByPin(String pin) {
        ArrayMap arrayMap = new ArrayMap();
        // The PIN is never put in the map as given: it is encrypted first and sent together with
        // the current PIN key version.
        arrayMap.put("initiatorPin", PinManager.encryptPin(pin));
        arrayMap.put("pinVersion", PinManager.keyInfo.getPinKeyVersion());
        arrayMap.put("prepayId", prepayId);
        TransferRepository transferRepository = this.repository;
        return new TransferRequest(transferRepository, arrayMap).liveData;
    }
}
