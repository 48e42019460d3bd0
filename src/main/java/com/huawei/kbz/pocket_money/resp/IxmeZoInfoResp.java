/*
 * Holds one pocket-money order and its list of receivers on top of BaseResp; both pocket-money
 * repositories use this type for the request and for the response.
 */
package com.huawei.kbz.pocket_money.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

public class IxmeZoInfoResp extends BaseResp {
    private IxmeZoSendOrderInfo ixmeZoSendOrderInfo;
    /**
     * Stays null until set or filled from a response, so check it before iterating.
     */
    private List<IxmeZoReceivers> ixmeZoReceivers;

    public List<IxmeZoReceivers> getIxmeZoReceivers() {
        return ixmeZoReceivers;
    }

    public IxmeZoSendOrderInfo getIxmeZoSendOrderInfo() {
        return ixmeZoSendOrderInfo;
    }

    public void setIxmeZoReceivers(List<IxmeZoReceivers> ixmeZoReceivers) {
        this.ixmeZoReceivers = ixmeZoReceivers;
    }

    public void setIxmeZoSendOrderInfo(IxmeZoSendOrderInfo ixmeZoSendOrderInfo) {
        this.ixmeZoSendOrderInfo = ixmeZoSendOrderInfo;
    }
}
