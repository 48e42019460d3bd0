/*
 * Enumerates three payment trade types, each paired with the fixed label string that getTradeType
 * returns.
 */
package com.huawei.qrcode.scan.model;

public enum PayTradeTypeEnum {

    NATIVE_APP("NativeApp"),
    QR_CODE("QrCode"),
    BANK_TRADE("BankTrade"),
    ;

    private String tradeType;

    PayTradeTypeEnum(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeType() {
        return tradeType;
    }
}
