package com.huawei.bank.transfer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.repository.TransferBankListRepository;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.mapper.Resource;
import app.net.RequestCallback;

/**
 * State of the transfer-to-bank and transfer-to-wallet screens: the banks to pick from, the
 * picked bank, the recent transfer accounts of the request's type and the outcome of clearing
 * them.
 */
public class TransferToBankViewModel extends ViewModel {
    /** The bank picked in the select-bank dialog; the typed account number is set on it. */
    public final MutableLiveData<TransferBankAccount> selectedBank = new MutableLiveData<>();

    /** The banks that can receive the transfer. */
    public final MutableLiveData<Resource<List<TransferBankAccount>>> userModeLiveData = new MutableLiveData<>();

    /** The recent transfer accounts of accountRequest.type. */
    public final MutableLiveData<Resource<List<TransferBankAccount>>> bankLiveData = new MutableLiveData<>();

    /** The account a holder lookup returned. */
    public final MutableLiveData<Resource<TransferBankAccount>> accountLiveData = new MutableLiveData<>();

    /** The outcome of clearing the recent transfer accounts. */
    public final MutableLiveData<Resource<Object>> modeLiveData = new MutableLiveData<>();

    /** The banners shown above the form. */
    public final MutableLiveData<Resource<List>> responseLiveData = new MutableLiveData<>();

    public final AccountRequest accountRequest = new AccountRequest();

    public TransferBankListRepository bankListRepository;

    public TransferBankListRepository recentRepository;

    public TransferBankListRepository clearRepository;

    /** The banners above the form ("Application Page", "Transfer to Bank"). */
    public BannerRepository bannerRepository;

    public final void loadBankList() {
        bankListRepository = new TransferBankListRepository("v1/ethiopia/queryTransferBankList", accountRequest.type);
        bankListRepository.sendRequest(new LiveDataCallback<>(userModeLiveData));
    }

    public final void loadRecentAccounts() {
        recentRepository = new TransferBankListRepository("v1/ethiopia/queryRecentTransfer", accountRequest.type);
        recentRepository.sendRequest(new LiveDataCallback<>(bankLiveData));
    }

    public final void clearRecentAccounts() {
        clearRepository = new TransferBankListRepository("v1/ethiopia/deleteRecentTransfer", accountRequest.type);
        clearRepository.sendRequest(new LiveDataCallback<>(modeLiveData));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        for (BaseRepository repository : new BaseRepository[]{bankListRepository, recentRepository, clearRepository, bannerRepository}) {
            if (repository != null) {
                repository.cancel();
            }
        }
    }

    /** What the recent accounts are asked for: "1" wallet accounts, else bank accounts. */
    public static final class AccountRequest {
        public String type;
    }

    /** Posts a request's loading, success and failure into one live data. */
    public static final class LiveDataCallback<T> implements RequestCallback<T> {
        public final MutableLiveData liveData;

        public LiveDataCallback(MutableLiveData liveData) {
            this.liveData = liveData;
            liveData.setValue(Resource.loading());
        }

        @Override
        public void onSuccess(T data) {
            liveData.setValue(Resource.success(data));
        }

        @Override
        public void onError(BaseException e) {
            liveData.setValue(Resource.failure(e));
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onLoading(T data) {
        }
    }
}
