package com.huawei.digitalpayment.customer.homev6.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.GroupReceivePocketMoneyResp;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.digitalpayment.customer.homev6.repository.HomeBasicConfigRepository;
import com.huawei.digitalpayment.customer.homev6.repository.IxmeZoRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.callback.CallbackDispatcher;
import app.config.AppConfigHolder;
import app.checkout.CheckoutCallback;
import app.mapper.Resource;
import app.net.RequestCallback;

import appconfig.AppConfig;

/**
 * The home screen's data, shared by the home activity and its tabs (one instance per login): the
 * function configuration from the basic config (navigation, each tab's function groups, function
 * definitions) and the customer's profile. The tabs read the same lists under their own names
 * (homeFunctions, paymentFunctions, appsFunctions, myPageData, userInfo, homeExtraData).
 */
public class HomeViewModel extends ViewModel implements AppConfig {

    public static HomeViewModel instance;

    public final MutableLiveData<List<HomeFunction>> topFunctionLiveData = new MutableLiveData<>();

    /** The bottom navigation: one home page per function. */
    public final MutableLiveData<List<HomeFunction>> navigationLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<FunctionGroup>> dynamicMenuLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<FunctionGroup>> lifeFunctionLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<FunctionGroup>> appsFunctionLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<FunctionGroup>> myFunctionLiveData = new MutableLiveData<>();

    public final MutableLiveData<Map<String, HomeFunction>> functionDefineLiveData = new MutableLiveData<>();

    public final MutableLiveData<UserBean> userInfoLiveData = new MutableLiveData<>();

    /** The last failure of the home configuration request. */
    public final MutableLiveData<BaseException> exceptionLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<FunctionGroup>> homeFunctions = dynamicMenuLiveData;

    public final MutableLiveData<List<FunctionGroup>> paymentFunctions = lifeFunctionLiveData;

    public final MutableLiveData<List<FunctionGroup>> appsFunctions = appsFunctionLiveData;

    public final MutableLiveData<List<FunctionGroup>> myPageData = myFunctionLiveData;

    public final MutableLiveData<UserBean> userInfo = userInfoLiveData;

    public final MutableLiveData<BaseException> homeExtraData = exceptionLiveData;

    /** The home, pay and apps pages' groups, as the pocket-money count is combined with them. */
    public final MutableLiveData<List<FunctionGroup>> pendingReceiveData = dynamicMenuLiveData;

    public final MutableLiveData<List<FunctionGroup>> homeInfoData = lifeFunctionLiveData;

    public final MutableLiveData<List<FunctionGroup>> noticeInfoData = appsFunctionLiveData;

    /** The count of group pocket-money packets waiting for the customer (asked at login). */
    public final MutableLiveData<Resource<GroupReceivePocketMoneyResp>> groupReceiveResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<GroupReceivePocketMoneyResp>> groupIxmeZo = groupReceiveResult;

    public IxmeZoRepository ixmeZoRepository;

    /** The last group pocket-money count; a configuration that comes later is combined with it. */
    public GroupReceivePocketMoneyResp groupReceiveResp;

    public HomeBasicConfigRepository configRepository;

    /** Asks the gateway for basic configuration types (the login's query of the home's settings). */
    public final CheckoutCallback queryRepository = new CheckoutCallback();

    /**
     * The shared instance. A new one asks for the function configuration at once: the home
     * screen's tabs come from it, and a start with a saved session has no login to bring it.
     */
    public static synchronized HomeViewModel getInstance() {
        if (instance == null) {
            instance = new HomeViewModel();
            AppConfigHolder.INSTANCE.config = instance;
            instance.loadFunctions("Home");
        }
        return instance;
    }

    /** The favourites the editor has saved become the home's favourites row. */
    @Override
    public void onSuccess(List<HomeFunction> favorites) {
        List<FunctionGroup> groups = dynamicMenuLiveData.getValue();
        if (groups == null) {
            return;
        }
        for (FunctionGroup group : groups) {
            if ("favoriteFunctions".equals(group.getMenuType())) {
                group.setList(new ArrayList<>(favorites));
            }
        }
        dynamicMenuLiveData.setValue(groups);
    }

    /** Every function that the home, pay and apps pages offer, once each (banners aside). */
    public List<HomeFunction> offeredFunctions() {
        Map<String, HomeFunction> offered = new LinkedHashMap<>();
        for (MutableLiveData<List<FunctionGroup>> page : Arrays.asList(homeFunctions, paymentFunctions, appsFunctions)) {
            for (FunctionGroup group : page.getValue() == null ? new ArrayList<FunctionGroup>() : page.getValue()) {
                if (group.getList() != null && !"banner".equals(group.getMenuType())) {
                    for (HomeFunction function : group.getList()) {
                        offered.putIfAbsent(function.getFuncId(), function);
                    }
                }
            }
        }
        return new ArrayList<>(offered.values());
    }

    /**
     * Loads the functions of a tab ("Home", "Payment", "Apps"): the basic config is asked for once
     * and fills every tab's lists.
     */
    public void loadFunctions(String type) {
        if (configRepository == null) {
            requestPageData(type);
        }
    }

    /** Asks again for a tab's page data: the page's function lists come with the basic config. */
    public void requestPageData(String type) {
        if (configRepository != null) {
            configRepository.cancel();
        }
        configRepository = new HomeBasicConfigRepository();
        configRepository.sendRequest(new CallbackDispatcher(this, 0));
    }

    /** Hands each reply that {@code data} receives to the callback, for as long as it comes. */
    public <T> void observe(LiveData<T> data, RequestCallback<T> callback) {
        data.observeForever(value -> {
            if (value != null) {
                callback.onSuccess(value);
            }
        });
    }

    /**
     * Combines the group pocket-money count with the pages' groups (home, pay, apps): while packets
     * wait, the home page is the one to refresh; with none, no page is.
     */
    public static void combineReceiveData(GroupReceivePocketMoneyResp resp, List<FunctionGroup> home,
            List<FunctionGroup> pay, List<FunctionGroup> apps) {
        resp.setFragmentFlag(resp.getCount() > 0 && home != null ? 0 : -1);
    }

    /** Puts the groups of the configuration into {@code target} (none when it has none). */
    public void fillFunctionGroups(ArrayList<FunctionGroup> target, List<FunctionGroup> groups) {
        if (groups == null) {
            return;
        }
        for (FunctionGroup group : groups) {
            if (group != null) {
                target.add(group);
            }
        }
    }
}
