/*
 * Holds the exchange screen's state: three LiveData that the activity observes for the rate,
 * checkout and transfer results, and the repositories that send those requests. A request is
 * started by assigning its repository here and sending it, so onCleared can cancel any request
 * still running when the view model is discarded.
 */
package com.huawei.digitalpayment.customer.homev6.balance;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.homev6.balance.bean.QueryFxRateResp;
import com.huawei.digitalpayment.customer.homev6.balance.repository.PayExchangeCurrencyRepository;
import com.huawei.digitalpayment.customer.homev6.balance.repository.PreExchangeCurrencyRepository;
import com.huawei.digitalpayment.customer.homev6.balance.repository.QueryFxRateRepository;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

public class ExchangeViewModel extends BaseViewModel {
    public final MutableLiveData<QueryFxRateResp> fxRateResult = new MutableLiveData<>();

    public final MutableLiveData<CheckoutResp> checkoutResult = new MutableLiveData<>();

    public final MutableLiveData<TransferResp> transferResult = new MutableLiveData<>();

    public QueryFxRateRepository fxRateRepository;

    public PreExchangeCurrencyRepository preExchangeRepository;

    public PayExchangeCurrencyRepository payExchangeRepository;

    /**
     * Each repository is null until its request starts, so each is checked before cancel; when
     * none has started, clearing does nothing beyond the base call.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        if (fxRateRepository != null) {
            fxRateRepository.cancel();
        }
        if (preExchangeRepository != null) {
            preExchangeRepository.cancel();
        }
        if (payExchangeRepository != null) {
            payExchangeRepository.cancel();
        }
    }
}
