/*
 * Loads a locked saving account by its number through two separate requests: one for balance and
 * term, one for transactions. Each request has its own LiveData and each goes through loading and
 * then success or failure independently. The second request is sent without waiting for the first,
 * so the replies can arrive in either order and observers must treat the two LiveData on their
 * own.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo;
import com.huawei.http.BaseRepository;

/**
 * A locked saving account's detail with its transactions.
 */
public class LockedSavingAccountDetailViewModel extends BaseViewModel {
    /**
     * Carries the transactions reply from queryTransactions.
     */
    public final MutableLiveData<Resource<SavingProductInfo>> accountDetailLiveData = new MutableLiveData<>();

    /**
     * Carries the balance and term reply from queryAccountDetail.
     */
    public final MutableLiveData<Resource<TimeSavingAccountInfo>> accountInfoLiveData = new MutableLiveData<>();

    /** Queries the account's balance and term, and its transactions. */
    public void queryAccount(String accountNo) {
        // Loading is published before the request is sent, so observers show progress at once.
        accountInfoLiveData.setValue(Resource.loading());
        // The anonymous subclass only supplies the path, and the reply type is also the result
        // type.
        BaseRepository<TimeSavingAccountInfo, TimeSavingAccountInfo> infoRepository =
                new BaseRepository<TimeSavingAccountInfo, TimeSavingAccountInfo>() {
                    @Override
                    public String getApiPath() {
                        return "v1/ethiopia/saving/queryAccountDetail";
                    }
                };
        infoRepository.addParams("accountNo", accountNo);
        infoRepository.sendRequest(new RequestCallback<TimeSavingAccountInfo>() {
            @Override
            public void onSuccess(TimeSavingAccountInfo info) {
                // The reply is passed through as received, with no null check.
                accountInfoLiveData.setValue(Resource.success(info));
            }

            @Override
            public void onError(BaseException e) {
                accountInfoLiveData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(TimeSavingAccountInfo info) {
            }
        });
        // Sent right after the first request, not after its reply.
        accountDetailLiveData.setValue(Resource.loading());
        BaseRepository<SavingProductInfo, SavingProductInfo> transactionRepository =
                new BaseRepository<SavingProductInfo, SavingProductInfo>() {
                    @Override
                    public String getApiPath() {
                        return "v1/ethiopia/saving/queryTransactions";
                    }
                };
        transactionRepository.addParams("accountNo", accountNo);
        // A failure here does not touch accountInfoLiveData, so one half of the page can fail
        // while the other succeeds.
        transactionRepository.sendRequest(new RequestCallback<SavingProductInfo>() {
            @Override
            public void onSuccess(SavingProductInfo info) {
                accountDetailLiveData.setValue(Resource.success(info));
            }

            @Override
            public void onError(BaseException e) {
                accountDetailLiveData.setValue(Resource.failure(e));
            }

            // Nothing happens on completion or partial loading; only onSuccess and onError
            // publish.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(SavingProductInfo info) {
            }
        });
    }
}
