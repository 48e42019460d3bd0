/*
 * The response holds the top-up page in topUpPageData. The package picker's view model requests it
 * as both of its repository types.
 */
package com.huawei.digitalpayment.schedule.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.topup.bean.TopUpBean;

/** The gateway's top-up page (v1/rechargePriceList). */
public class TopUpPageDataResp extends BaseResp {
    private TopUpBean topUpPageData;

    public TopUpBean getTopUpPageData() {
        return topUpPageData;
    }
}
