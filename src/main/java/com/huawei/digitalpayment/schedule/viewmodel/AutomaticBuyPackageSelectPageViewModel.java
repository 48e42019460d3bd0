package com.huawei.digitalpayment.schedule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback2.ViewModelResultCallback;
import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.schedule.resp.TopUpPageDataResp;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.http.BaseRepository;

import java.util.List;

/**
 * The package picker of a new automatic payment: the top-up page (operators and their package
 * tabs) from the gateway, then the tabs of the chosen operator and the groups of the chosen tab.
 */
public class AutomaticBuyPackageSelectPageViewModel extends BaseViewModel {
    public final MutableLiveData<Resource> topUpPageLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<PackageTabsBean>> tabsLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<DataPackGroupsBean>> groupsLiveData = new MutableLiveData<>();

    public final void queryTopUpPage() {
        topUpPageLiveData.setValue(Resource.loading());
        new BaseRepository<TopUpPageDataResp, TopUpPageDataResp>() {
            @Override
            public String getApiPath() {
                return "v1/rechargePriceList";
            }
        }.sendRequest(new ViewModelResultCallback(this, 0));
    }
}
