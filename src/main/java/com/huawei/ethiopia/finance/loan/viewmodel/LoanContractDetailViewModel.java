package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.PreNewNplValidationResp;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;

/**
 * A loan contract's detail: its product's detail and the pre-check of a new NPL (non-performing loan) request.
 */
public class LoanContractDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<ProductDetailInfo>> productDetailData = new MutableLiveData<>();

    public final MutableLiveData<Resource<PreNewNplValidationResp>> nplValidationData = new MutableLiveData<>();
}
