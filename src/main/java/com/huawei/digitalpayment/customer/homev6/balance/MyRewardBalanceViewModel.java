/*
 * Holds the parsed HomeBalance in one LiveData that both balance activities set and
 * MyBalanceFragment observes.
 */
package com.huawei.digitalpayment.customer.homev6.balance;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

public class MyRewardBalanceViewModel extends ViewModel {
    public final MutableLiveData<HomeBalance> myBalanceData = new MutableLiveData<>();
}
