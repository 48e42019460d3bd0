package com.huawei.digitalpayment.customer.httplib.request;

/**
 * Request body of v1/scanQrCode: the text of a scanned code, and what the screen that asked for the
 * scan wants it for (its scanPurpose, e.g. "PayForMerchant"; null when the scan page was opened on
 * its own).
 */
public class ScanQrRequest {
    private final String qrCode;

    private final String scanPurpose;

    public ScanQrRequest(String qrCode, String scanPurpose) {
        this.qrCode = qrCode;
        this.scanPurpose = scanPurpose;
    }
}
