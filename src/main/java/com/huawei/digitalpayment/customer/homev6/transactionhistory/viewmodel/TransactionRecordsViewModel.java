/*
 * ViewModel that declares no fields, so it retains no data for its screen across configuration
 * changes.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TransactionRecordsViewModel extends ViewModel {

    public TransactionRecordsViewModel() {
        new MutableLiveData<>();
    }

}
