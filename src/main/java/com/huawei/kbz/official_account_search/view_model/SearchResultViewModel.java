package com.huawei.kbz.official_account_search.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;

/**
 * 搜索结果ViewModel
 */
public class SearchResultViewModel extends ViewModel {

    // 用户搜索结果
    public final MutableLiveData<ArrayList<ContactFriendInfo>> friendResults = new MutableLiveData<>();
    
    // 公众号搜索结果
    public final MutableLiveData<ArrayList<CYOfficialAccountVo>> officialAccountResults = new MutableLiveData<>();
    
    // 推荐公众号列表
    public final MutableLiveData<ArrayList<CYOfficialAccountVo>> recommendedAccounts = new MutableLiveData<>();

    // 已关注的公众号名单
    public final MutableLiveData<ArrayList<CYOfficialAccountVo>> followedAccounts = new MutableLiveData<>();

    // 搜索历史
    public final MutableLiveData<ArrayList<String>> searchHistory = new MutableLiveData<>();
    
    // 当前搜索关键词
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
}
