/*
 * Wraps the list of VehicleBean entries that a response returns under carManagerModel; the list is
 * null, not empty, when that key is absent.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

public class VehicleResp extends BaseResp {
    private List<VehicleBean> carManagerModel;

    public List<VehicleBean> getCarManagerModel() {
        return this.carManagerModel;
    }

    public void setCarManagerModel(List<VehicleBean> carManagerModel) {
        this.carManagerModel = carManagerModel;
    }
}
