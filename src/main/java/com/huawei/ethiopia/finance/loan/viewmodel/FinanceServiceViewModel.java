package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mapper.Resource;

import com.huawei.ethiopia.finance.loan.repository.QueryLoanLimitRepository;
import com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;

import java.util.List;

/**
 * The finance service page: whether the customer has activated loans, the loan limits stored once
 * activated (activationState) or cleared (notActivatedData), and the saving accounts with their
 * balances (productListState).
 */
public class FinanceServiceViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> productListState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> activationState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> notActivatedData = new MutableLiveData<>();

    public QueryFinanceIsActiveRepository isActiveRepository;

    public QueryLoanLimitRepository loanLimitRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        if (isActiveRepository != null) {
            isActiveRepository.cancel();
        }
        if (loanLimitRepository != null) {
            loanLimitRepository.cancel();
        }
    }
}
