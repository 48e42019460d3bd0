package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply of v1/scanQrCode: the route a scanned code leads to (execute) and the code's fields
 * (params); the app keeps the raw scan text beside them.
 */
public class ScanQrResp extends BaseResp {
    private String execute;

    private Map<String, String> params = new HashMap<>();

    private String originScanResult;

    public String getExecute() {
        return execute;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getOriginScanResult() {
        return originScanResult;
    }

    public void setOriginScanResult(String originScanResult) {
        this.originScanResult = originScanResult;
    }
}
