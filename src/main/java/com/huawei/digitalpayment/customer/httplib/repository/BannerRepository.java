package com.huawei.digitalpayment.customer.httplib.repository;

import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.http.BaseRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners of one page: the page's type ("Application Page", "Mini App") and the business it
 * serves ("Buy Airtime", "Transfer to Bank", or a mini app's own).
 */
public class BannerRepository extends BaseRepository<BannerRepository.BannerResp, List<HomeBannerBean>> {
    public BannerRepository(String pageType, String businessType) {
        addParams("pageType", pageType);
        addParams("businessType", businessType);
    }

    @Override
    public String getApiPath() {
        return "v1/queryBanner";
    }

    @Override
    public List<HomeBannerBean> convert(BannerResp data) {
        return data == null || data.bannerList == null ? new ArrayList<>() : data.bannerList;
    }

    /** The reply: the page's banners in their order. */
    public static class BannerResp {
        public List<HomeBannerBean> bannerList;
    }
}
