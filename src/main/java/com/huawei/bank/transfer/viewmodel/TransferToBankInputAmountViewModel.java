package com.huawei.bank.transfer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the transfer amount screen: the note the user adds to the transfer.
 */
public class TransferToBankInputAmountViewModel extends ViewModel {
    public final MutableLiveData<String> note = new MutableLiveData<>();
}
