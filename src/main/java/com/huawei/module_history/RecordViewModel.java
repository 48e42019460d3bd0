/*
 * Fetches transaction history one page per call and publishes each reply through recordsLiveData.
 * The page and loadMore fields carry state between calls, so a fresh load must come before any
 * load-more. Each call cancels the request still in flight and builds a new repository for the
 * query path. It then adds the paging and filter parameters and hands the reply to a
 * LiveDataCallback bound to recordsLiveData. onCleared cancels the last request when the ViewModel
 * is torn down.
 */
package com.huawei.module_history;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.http.BaseRepository;

import java.util.Calendar;

import app.mapper.Resource;
import app.record.RecordLoader;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

/**
 * The history list's pages: each load asks for the next page (or the first, when not loading
 * more) with the filter's dates, type and status; a page goes to recordsLiveData.
 */
public class RecordViewModel extends ViewModel implements RecordLoader {
    public static final int PAGE_SIZE = 10;
    public final MutableLiveData<Resource<RecordListResp>> recordsLiveData = new MutableLiveData<>();
    public boolean loadMore;
    public int page;
    public BaseRepository<RecordListResp, RecordListResp> repository;

    @Override
    public void loadRecords(Calendar startDate, Calendar endDate, int filterType, String status, boolean loadMore) {
        this.loadMore = loadMore;
        // Pages count from 0: a fresh load resets to 0 and each load-more adds one, so a fresh
        // load followed by two load-mores asks for pages 0, 1 and 2.
        page = loadMore ? page + 1 : 0;
        if (repository != null) {
            // The previous request is cancelled before it is replaced, so only the newest query is
            // meant to feed recordsLiveData.
            repository.cancel();
        }
        repository = new BaseRepository<RecordListResp, RecordListResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/queryTransRecord";
            }
        };
        repository.addParams("pageNo", page);
        repository.addParams("pageSize", PAGE_SIZE);
        repository.addParams("filterType", filterType);
        // Dates are sent as a four-digit year, two-digit month and two-digit day with no
        // separators; a null date or status leaves that parameter out of the query.
        if (startDate != null) {
            repository.addParams("startDate", TimeUtils.date2String(startDate.getTime(), "yyyyMMdd"));
        }
        if (endDate != null) {
            repository.addParams("endDate", TimeUtils.date2String(endDate.getTime(), "yyyyMMdd"));
        }
        if (status != null) {
            repository.addParams("status", status);
        }
        if (!loadMore) {
            // Only a fresh load posts the loading state; on load-more the current list stays as
            // the value until the next page arrives.
            recordsLiveData.setValue(Resource.loading());
        }
        repository.sendRequest(new RequestMoneyViewModel.LiveDataCallback<>(recordsLiveData));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check covers a ViewModel cleared before any load was made.
        if (repository != null) {
            repository.cancel();
        }
    }
}
