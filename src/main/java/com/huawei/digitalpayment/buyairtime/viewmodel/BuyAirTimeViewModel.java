/*
 * Holds live data for the airtime screen's price list and banners, plus the repositories that fill
 * them. The repositories are public and not created here, so callers assign them. onCleared
 * cancels any that exist when the screen's scope ends.
 */
package com.huawei.digitalpayment.buyairtime.viewmodel;

import app.mapper.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.buyairtime.repository.BuyAirAmountListRepository;
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.http.BaseRepository;

import java.util.List;

public class BuyAirTimeViewModel extends ViewModel {

    /**
     * Carries the page data that BuyAirAmountListRepository.convert unwraps, wrapped in Resource.
     */
    public final MutableLiveData<Resource<BuyAirtimeAmountListResp.BuyAirtimeAmountResp>> amountLiveData = new MutableLiveData<>();
    public BuyAirAmountListRepository amountListRepository;

    public BannerRepository bannerRepository;
    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerLiveData = new MutableLiveData<>();

    @Override
    public final void onCleared() {
        super.onCleared();
        // Null checks cover repositories that were never assigned; each one that exists has its
        // pending request cancelled.
        BaseRepository baseRepository = this.amountListRepository;
        if (baseRepository != null) {
            baseRepository.cancel();
        }
        BaseRepository baseRepository2 = this.bannerRepository;
        if (baseRepository2 != null) {
            baseRepository2.cancel();
        }
    }
}
