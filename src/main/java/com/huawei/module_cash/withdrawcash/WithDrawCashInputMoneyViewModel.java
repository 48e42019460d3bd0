package com.huawei.module_cash.withdrawcash;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

/** The cash withdrawal amount: whether the typed amount is a valid one. */
public class WithDrawCashInputMoneyViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> amountValid = new MutableLiveData<>(false);

    public void setAmountValid(boolean valid) {
        amountValid.setValue(valid);
    }
}
