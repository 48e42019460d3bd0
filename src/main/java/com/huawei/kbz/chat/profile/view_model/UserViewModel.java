/*
 * Holds a MutableLiveData list of UserInfo entries shared with whoever observes this ViewModel.
 */
package com.huawei.kbz.chat.profile.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.kbz.chat.profile.model.UserInfo;

import java.util.List;

public class UserViewModel extends ViewModel {
    public MutableLiveData<List<UserInfo>> userInfoList;
}
