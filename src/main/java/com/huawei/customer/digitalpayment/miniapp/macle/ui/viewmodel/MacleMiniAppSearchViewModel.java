package com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.macle.db.GarsarexDatabase;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

import app.garsarex.data.GarsarexDatabaseManager;

/**
 * State of the mini-app list and search screens: the store's answer to a search, the stored
 * search keywords and recently used apps of the open user's database, and which part of the
 * search screen shows (SHOW_SEARCHING, SHOW_MINI_APP_LIST, SHOW_EMPTY, SHOW_RECENTLY_KEYWORD).
 */
public class MacleMiniAppSearchViewModel extends ViewModel {
    public final MutableLiveData<List<GarsarexAppInfo>> searchResults = new MutableLiveData<>();
    public final MutableLiveData<String> searchState = new MutableLiveData<>();
    public final LiveData<List<SearchKeyWord>> searchKeyWords;
    public final LiveData<List<GarsarexAppInfo>> recentUseMiniApps;

    public MacleMiniAppSearchViewModel() {
        GarsarexDatabase database = GarsarexDatabaseManager.database != null
                ? GarsarexDatabaseManager.database : GarsarexDatabaseManager.defaultDatabase;
        searchKeyWords = database.getSearchKeyWordDao().getSearchHistory();
        recentUseMiniApps = database.getAppInfoDao().getRecentApps();
    }

    public void updateSearchState(String state) {
        searchState.setValue(state);
    }
}
