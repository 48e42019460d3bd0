/*
 * Exposes three LiveData streams, each carrying a Resource-wrapped list of HomeFunction entries,
 * for favorites, home functions and the full function list.
 */
package com.huawei.digitalpayment.customer.homev6.viewmodel;

import app.mapper.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

/**
 * Home favorite view model.
 */
public class HomeFavoriteViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<HomeFunction>>> favoriteFunctions = new MutableLiveData<>();

    public final MutableLiveData<Resource<List<HomeFunction>>> homeFunctions = new MutableLiveData<>();

    public final MutableLiveData<Resource<List<HomeFunction>>> functionList = new MutableLiveData<>();


    /**
     * Instantiates a new Home favorite view model.
     */
    public HomeFavoriteViewModel() {

    }
}
