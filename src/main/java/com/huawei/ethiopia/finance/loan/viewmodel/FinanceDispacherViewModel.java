package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;

/** Whether a finance service is active for a lender, and the agreement to show if it is not. */
public class FinanceDispacherViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<ActiveState>> activeData = new MutableLiveData<>();

    /** The agreement page of the service. */
    public String protocolUrl;

    /** Asks the service's subscribe check (od, loan or saving) of the lender. */
    public void checkActive(String financeType, String fundsLenderId) {
        String service = "finance_overdraft".equals(financeType) ? "od"
                : "finance_saving".equals(financeType) ? "saving" : "loan";
        activeData.setValue(Resource.loading());
        QueryFinanceIsActiveRepository repository =
                new QueryFinanceIsActiveRepository("v1/ethiopia/" + service + "/subscribe/check");
        repository.addParams("fundsLenderId", fundsLenderId);
        repository.sendRequest(new RequestCallback<ActiveState>() {
            @Override
            public void onSuccess(ActiveState state) {
                activeData.setValue(Resource.success(state));
            }

            @Override
            public void onError(BaseException e) {
                activeData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(ActiveState state) {
            }
        });
    }
}
