package com.huawei.digitalpayment.customer.httplib.request;

/**
 * Request body of v1/scanQrCode: the text of a scanned code.
 */
public class ScanQrRequest {
    private final String qrCode;

    public ScanQrRequest(String qrCode) {
        this.qrCode = qrCode;
    }
}
