package com.huawei.requestmoney.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.bean.RequestMoneyDetailResp;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.repository.QueryBlackOrFavorRepository;

import java.util.Map;

import app.callback4.ViewModelCallback;
import app.mapper.Resource;
import app.net.RequestCallback;

/**
 * State of the request-money screens: the blocked or favourite list, the block-all switch, the
 * requests made and their outcomes, each as a Resource that its screen observes.
 */
public class RequestMoneyViewModel extends ViewModel {
    /** The blocked or favourite counterparts and the block-all flag. */
    public final MutableLiveData<Resource<BlackOrFavResp>> favorListLiveData = new MutableLiveData<>();

    /** The outcome of switching block-all on or off. */
    public final MutableLiveData<Resource<BaseResp>> blockAllLiveData = new MutableLiveData<>();

    /** The outcome of adding a blocked or favourite counterpart. */
    public final MutableLiveData<Resource<?>> saveLiveData = new MutableLiveData<>();

    /** A request made from the create screen. */
    public final MutableLiveData<Resource<?>> createRequestLiveData = new MutableLiveData<>();

    /** The created request as the server returned it. */
    public final MutableLiveData<Resource<?>> createResultLiveData = new MutableLiveData<>();

    /** The list of requests. */
    public final MutableLiveData<Resource<?>> requestMoneyData = new MutableLiveData<>();

    /** The detail of the request a detail screen shows. */
    public final MutableLiveData<Resource<RequestMoneyDetailResp>> requestMoneyDetail = new MutableLiveData<>();

    /** The merchant a request is made to. */
    public final MutableLiveData<Resource<?>> merchantInfoData = new MutableLiveData<>();

    /** The outcome of paying a request. */
    public final MutableLiveData<Resource<BaseResp>> requestMoneyLiveData = new MutableLiveData<>();

    /** The outcome of changing a request's status (cancel, reject). */
    public final MutableLiveData<Resource<BaseResp>> requestStatus = new MutableLiveData<>();

    /** The outcome of answering a request. */
    public final MutableLiveData<Resource<BaseResp>> requestResult = new MutableLiveData<>();

    public BaseRepository blockAllRepository;

    public QueryBlackOrFavorRepository listRepository;

    /** Loads the list of the given relate type ("BLACK" or "FAVOR"). */
    public final void loadBlackOrFavorList(String relateType) {
        favorListLiveData.setValue(Resource.loading());
        listRepository = new QueryBlackOrFavorRepository(0);
        listRepository.addParams("relateType", relateType);
        listRepository.sendRequest(new LiveDataCallback<>(favorListLiveData));
    }

    /** Switches block-all with the given parameters (relateType, blockAll). */
    public final void setBlockAll(Map<String, ?> params) {
        blockAllLiveData.setValue(Resource.loading());
        blockAllRepository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/updateConsumerRelateIdentity";
            }
        };
        blockAllRepository.addParams(params);
        blockAllRepository.sendRequest(new LiveDataCallback<>(blockAllLiveData));
    }

    /**
     * Loads one page ("1" is the first) of the requests of the given list: "sender", those the
     * customer sent, or "receiver", those the customer is asked to pay. The path and the list's
     * values are a guess (nothing in the code names them).
     */
    public final void loadRequestMoneyList(String type, String pageNo) {
        BaseRepository<RequestMoneyResp, RequestMoneyResp> repository = new BaseRepository<RequestMoneyResp, RequestMoneyResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/queryRequestMoneyList";
            }
        };
        repository.addParams("type", type);
        repository.addParams("pageNo", pageNo);
        repository.sendRequest(new ViewModelCallback(this, 1));
    }

    /** Loads one request's detail (the path is a guess, as the list's). */
    public final void loadRequestMoneyDetail(String requestMoneyOrderId) {
        BaseRepository<RequestMoneyDetailResp, RequestMoneyDetailResp> repository = new BaseRepository<RequestMoneyDetailResp, RequestMoneyDetailResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/queryRequestMoneyDetail";
            }
        };
        repository.addParams("requestMoneyOrderId", requestMoneyOrderId);
        repository.sendRequest(new LiveDataCallback<>(requestMoneyDetail));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (listRepository != null) {
            listRepository.cancel();
        }
        if (blockAllRepository != null) {
            blockAllRepository.cancel();
        }
    }

    /** Puts a request's success or failure into one live data. */
    public static final class LiveDataCallback<T> implements RequestCallback<T> {
        public final MutableLiveData liveData;

        public LiveDataCallback(MutableLiveData liveData) {
            this.liveData = liveData;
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
