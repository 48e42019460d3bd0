/*
 * Fetches the airtime price list and hands callers only the page data inside the response wrapper.
 */
package com.huawei.digitalpayment.buyairtime.repository;

import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.http.BaseRepository;

public class BuyAirAmountListRepository extends BaseRepository<BuyAirtimeAmountListResp, BuyAirtimeAmountListResp.BuyAirtimeAmountResp> {
    @Override
    public final String getApiPath() {
        return "v1/rechargePriceList";
    }

    @Override
    public final boolean isCache() {
        // Opts this request into BaseRepository's caching.
        return true;
    }

    @Override
    public final BuyAirtimeAmountListResp.BuyAirtimeAmountResp convert(BuyAirtimeAmountListResp data) {
        // Returns null when the response has no page data.
        return data.getTopUpPageData();
    }
}
