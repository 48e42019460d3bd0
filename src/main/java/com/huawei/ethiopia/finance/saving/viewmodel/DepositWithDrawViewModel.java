package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback4.ActionResultCallback;
import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.http.BaseRepository;

/**
 * The saving transaction page: a deposit moves the amount from the wallet balance into the saving
 * account, a withdrawal moves it back; the result carries the new saving balance.
 */
public class DepositWithDrawViewModel extends ViewModel {
    public final MutableLiveData<Resource<SavingTransactionResult>> transactionResultData = new MutableLiveData<>();

    public final void transact(TransactionType type, String amount, String encryptedPin) {
        transactionResultData.setValue(Resource.loading());
        BaseRepository<SavingTransactionResult, SavingTransactionResult> repository =
                new BaseRepository<SavingTransactionResult, SavingTransactionResult>() {
                    @Override
                    public String getApiPath() {
                        return type == TransactionType.DEPOSIT ? "v1/ethiopia/saving/deposit" : "v1/ethiopia/saving/withdraw";
                    }
                };
        repository.addParams("amount", amount);
        repository.addParams("initiatorPin", encryptedPin);
        repository.sendRequest((RequestCallback) new ActionResultCallback(this, 5));
    }
}
