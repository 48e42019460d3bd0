package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * One auth code that v1/ethiopia/authCode/apply hands out: its id, the QR and bar code shown, its
 * type, and when it takes effect and expires.
 */
public class ApplyQrCodeBean implements Serializable {
    private String codeId;

    private String qrCode;

    private String barCode;

    private String qrType;

    private String effectAt;

    private String invalidAt;

    public String getCodeId() {
        return codeId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getQrType() {
        return qrType;
    }

    public String getEffectAt() {
        return effectAt;
    }

    public String getInvalidAt() {
        return invalidAt;
    }
}
