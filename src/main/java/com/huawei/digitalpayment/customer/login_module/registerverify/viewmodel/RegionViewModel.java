/*
 * Runs a three-level province, city and district picker. Each level's list lives in a LiveData
 * resource that moves through loading, success or error, while the shared isLoading, hasLoaded and
 * errorEvent report on the latest request. Provinces must load first. The UI then sets
 * selectedProvinceIndex before loadCities and selectedCityIndex before loadDistricts, because each
 * loader reads the code of the chosen item from the list one level up. City and district lists are
 * cached by parent code, so picking the same parent again is answered from memory without a
 * request.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify.viewmodel;

import app.resource.Resource;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.data.Status;
import com.huawei.digitalpayment.customer.login_module.registerverify.resp.DictCode;
import com.huawei.digitalpayment.customer.login_module.registerverify.resp.RegionItemResp;
import com.huawei.digitalpayment.customer.login_module.registerverify.resp.RegionListResp;

import region.RegionListLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 省、城市、县级查询viewModel
 */
public class RegionViewModel extends ViewModel {
    // 省 数据
    public final MutableLiveData<Resource<List<RegionItemResp>>> provinceState = new MutableLiveData<>(new Resource<>(Status.NONE, null));
    public final MutableLiveData<Resource<List<RegionItemResp>>> cityState = new MutableLiveData<>(new Resource<>(Status.NONE, null));
    public final MutableLiveData<Resource<List<RegionItemResp>>> districtState = new MutableLiveData<>(new Resource<>(Status.NONE, null));
    // 当前选中索引
    public int selectedProvinceIndex = -1;
    /**
     * Each index points into the list one level up from what it loads, and -1 means nothing is
     * chosen. Calling loadCities or loadDistricts while the index it needs is still -1 fails in
     * List.get.
     */
    public int selectedCityIndex = -1;
    public int selectedDistrictIndex = -1;

    // 其他 UI 状态
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    /**
     * Cleared when each network request starts and set again only on success, so it stays false
     * after an error; cache hits leave it and isLoading unchanged.
     */
    public final MutableLiveData<Boolean> hasLoaded = new MutableLiveData<>(false);
    /**
     * Holds the last failure from any of the three loaders. It is never cleared here, so an
     * observer that attaches later still gets the old exception.
     */
    public final MutableLiveData<BaseException> errorEvent = new MutableLiveData<>(null);
    // 缓存当前区域对应的城市列表
    public final HashMap<String, List<RegionItemResp>> cityCache = new HashMap<>();
    // 最近一次请求城市列表的省份编码
    private String latestProvinceCode;
    // 缓存当前城市对应的区县列表
    public final HashMap<String, List<RegionItemResp>> districtCache = new HashMap<>();
    /**
     * Runs the dictionary queries: each loader passes a DictCode and a parent code and receives
     * the result through a RequestCallback.
     */
    public final RegionListLoader repository;

    public RegionViewModel() {
        RegionListLoader loader = new RegionListLoader();
        loader.regionRepository = null;
        repository = loader;
    }

    /**
     * Maps each entry to its name in the current language and keeps list order, so a picker
     * position matches the index fields. A null list gives null and an empty list gives an empty
     * array.
     */
    @Nullable
    public static String[] toNameArray(List<RegionItemResp> list) {
        if (list == null) {
            return null;
        }
        String[] array = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            RegionItemResp item = list.get(i);
            array[i] = item.getItemNameI18n();
        }
        return array;
    }

    /**
     * Returns the data of the resource now held, or null when none is set. The loaders pass it
     * into the loading and error states so the previous list stays visible meanwhile.
     */
    public static List<RegionItemResp> extractItems(MutableLiveData<Resource<List<RegionItemResp>>> mutableLiveData) {
        List<RegionItemResp> items = null;
        Resource<List<RegionItemResp>> value = mutableLiveData.getValue();
        if (value != null) {
            items = value.data;
        }
        return items;
    }

    /**
     * Provinces have no parent, so null is sent as the code. There is no cache at this level, and
     * each call goes to the network.
     */
    public final void loadProvinces() {
        String code = null;
        isLoading.setValue(true);
        // 重置 hasLoaded 状态
        hasLoaded.setValue(false);
        provinceState.setValue(Resource.loading(extractItems(provinceState)));
        DictCode dictCode = DictCode.ADDRESS_PROVINCE;
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object successResp) {
                RegionListResp x = (RegionListResp) successResp;
                provinceState.setValue(Resource.success(x.getDataDictItems()));
                isLoading.setValue(false);
                // 成功后标记为已加载
                hasLoaded.setValue(true);
            }

            @Override
            public void onError(BaseException exception) {
                provinceState.setValue(Resource.error(exception, extractItems(provinceState)));
                isLoading.setValue(false);
                errorEvent.setValue(exception);
            }

            @Override
            public void onLoading(Object regionItemResp) {

            }

            @Override
            public void onComplete() {

            }

        };
        repository.queryRegions(dictCode, code, requestCallback);
    }

    /**
     * Throws if provinces have not loaded yet or if selectedProvinceIndex is out of range.
     */
    public final void loadCities() {
        String provinceCode = extractItems(provinceState).get(selectedProvinceIndex).getItemCode();
        // Recorded before the cache check, so a reply still in flight for an earlier province sees
        // that it is stale even when the new province is served from cache.
        latestProvinceCode = provinceCode;
        if (cityCache.containsKey(provinceCode)) {
            // 从缓存加载
            cityState.setValue(Resource.success(cityCache.get(provinceCode)));
            return;
        }
        isLoading.setValue(true);
        // 重置 hasLoaded 状态
        hasLoaded.setValue(false);
        cityState.setValue(Resource.loading(extractItems(cityState)));
        DictCode dictCode = DictCode.ADDRESS_CITY;
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object successResp) {
                RegionListResp x = (RegionListResp) successResp;
                cityCache.put(provinceCode, x.getDataDictItems());
                // Drops stale replies. Example: choose province A, then B before A's reply
                // arrives. A's list is still cached under A, but cityState keeps B's result.
                if (Objects.equals(provinceCode, latestProvinceCode)) {
                    cityState.setValue(Resource.success(x.getDataDictItems()));
                }
                isLoading.setValue(false);
                // 成功后标记为已加载
                hasLoaded.setValue(true);
            }

            @Override
            public void onError(BaseException exception) {
                // Nothing is cached on failure, so choosing the same province again repeats the
                // request.
                cityState.setValue(Resource.error(exception, extractItems(cityState)));
                isLoading.setValue(false);
                errorEvent.setValue(exception);
            }

            @Override
            public void onLoading(Object regionItemResp) {

            }

            @Override
            public void onComplete() {

            }

        };
        repository.queryRegions(dictCode, provinceCode, requestCallback);
    }


    public final void loadDistricts() {
        // Reads the chosen city from the list now in cityState; throws if that list is null or
        // selectedCityIndex is out of range.
        String cityCode = extractItems(cityState).get(selectedCityIndex).getItemCode();
        if (districtCache.containsKey(cityCode)) {
            districtState.setValue(Resource.success(districtCache.get(cityCode)));
            return;
        }
        // 重置 hasLoaded 状态
        hasLoaded.setValue(false);
        isLoading.setValue(true);
        districtState.setValue(Resource.loading(extractItems(districtState)));
        DictCode dictCode = DictCode.ADDRESS_DISTRICT;
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object successResp) {
                RegionListResp x = (RegionListResp) successResp;
                // Keyed by the city code captured when the request was made.
                districtCache.put(cityCode, x.getDataDictItems());
                districtState.setValue(Resource.success(x.getDataDictItems()));
                isLoading.setValue(false);
                // 成功后标记为已加载
                hasLoaded.setValue(true);
            }

            @Override
            public void onError(BaseException exception) {
                districtState.setValue(Resource.error(exception, extractItems(districtState)));
                isLoading.setValue(false);
                errorEvent.setValue(exception);
            }

            @Override
            public void onLoading(Object regionItemResp) {

            }

            @Override
            public void onComplete() {

            }

        };
        repository.queryRegions(dictCode, cityCode, requestCallback);
    }
}
