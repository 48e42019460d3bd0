/*
 * Serves each call by building a new repository, filling its request parameters, storing it in a
 * field and then sending it with a callback that passes the result on. Detail queries go to the
 * trial or the normal repository depending on isTrial. Searches always ask for the first page.
 * cancelRequests cancels only the repositories stored last, one of each kind.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import data.callbacks.ListAppInfoCallback;
import data.callbacks.ResponseCallback;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;

import app.garsarex.GarsarexAppListCallback;

/**
 * Registered under this path so that callers can get the GarsarexManage provider by route.
 */
@Route(path = "/garsarexModule/garsarexManage/app")
public class AppManageService implements GarsarexManage {

    /**
     * Each field holds the repository from the latest call of its kind and replaces the one before
     * it, so older requests can no longer be cancelled. A field stays null until its first call,
     * which cancelRequests checks for.
     */
    public QueryTrialMiniAppDetailsRepository trialDetailsRepository;
    public QueryMiniAppDetailsRepository detailsRepository;
    public SearchMiniAppRepository searchRepository;

    @Override
    public final void queryMiniAppDetails(String mAppId, String mAppVersionId, String sign, boolean isTrial,
        DispatchCallback callback) {
        // Trial lookups send the app id, the version id and the sign. Normal lookups send only the
        // app id, so mAppVersionId and sign are ignored when isTrial is false.
        if (isTrial) {
            final QueryTrialMiniAppDetailsRepository repo = new QueryTrialMiniAppDetailsRepository();
            repo.addParams("mappId", mAppId);
            repo.addParams("mappVersion", mAppVersionId);
            repo.addParams("sign", sign);
            // The repository is stored before sendRequest, so it is already reachable by
            // cancelRequests once the request is under way.
            trialDetailsRepository = repo;
            repo.sendRequest(new ResponseCallback(callback, 2));
        } else {
            final QueryMiniAppDetailsRepository repo = new QueryMiniAppDetailsRepository();
            repo.addParams("mappId", mAppId);
            detailsRepository = repo;
            repo.sendRequest(new ListAppInfoCallback(callback, 1));
        }
    }

    @Override
    public final void init(Context context) {
    }

    @Override
    public final void cancelRequests() {
        if (trialDetailsRepository != null) {
            trialDetailsRepository.cancel();
        }
        if (detailsRepository != null) {
            detailsRepository.cancel();
        }
        if (searchRepository != null) {
            searchRepository.cancel();
        }
    }

    @Override
    public final void searchMiniApps(String appName, int pageSize, GarsarexAppListCallback callback) {
        SearchMiniAppRepository searchMiniApp = new SearchMiniAppRepository();
        searchMiniApp.addParams("mappName", appName);
        // The page is fixed at 1, so a call returns at most the first pageSize matches and gives
        // no way to ask for later pages.
        searchMiniApp.addParams("page", 1);
        searchMiniApp.addParams("pageSize", pageSize);
        searchRepository = searchMiniApp;
        searchMiniApp.sendRequest(new ResultCallback(callback));
    }

}
