package com.huawei.digitalpayment.customer.httplib.request;

/**
 * Body of an order payment (v1/h5PayOrder): the order's prepay id and the encrypted PIN.
 */
public class TransferRequest {
    public final String prepayId;

    public final String initiatorPin;

    public TransferRequest(String prepayId, String initiatorPin) {
        this.prepayId = prepayId;
        this.initiatorPin = initiatorPin;
    }
}
