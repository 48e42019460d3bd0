package com.huawei.module_checkout.launchpin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import app.mapper.Resource;

/**
 * State of the launch-PIN payment: the outcome of the transfer the PIN confirms.
 */
public class LaunchPinViewModel extends ViewModel {
    public final MutableLiveData<Resource<TransferResp>> transferResult = new MutableLiveData<>();
}
