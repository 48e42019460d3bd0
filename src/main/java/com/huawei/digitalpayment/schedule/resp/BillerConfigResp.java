package com.huawei.digitalpayment.schedule.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/** The billers a scheduled bill payment can pay. */
public class BillerConfigResp extends BaseResp {
    private List<BillerItem> billerItems;

    public List<BillerItem> getBillerItems() {
        return billerItems;
    }

    /** One biller, known by its code. */
    public static class BillerItem implements Serializable {
        private String billerCode;

        public String getBillerCode() {
            return billerCode;
        }
    }
}
