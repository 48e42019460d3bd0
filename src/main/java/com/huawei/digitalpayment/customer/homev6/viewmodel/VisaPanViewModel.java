/*
 * Exposes LiveData for the Visa PAN apply result and the Visa query result; its Resource wrapper
 * comes from app.resource, a different type from the app.mapper Resource used by the other view
 * models.
 */
package com.huawei.digitalpayment.customer.homev6.viewmodel;

import app.resource.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;

public class VisaPanViewModel extends ViewModel {

    public final MutableLiveData<Resource<ApplyVisaPanResp>> applyVisaPanResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<QueryVisaResp>> queryVisaResult = new MutableLiveData<>();

}
