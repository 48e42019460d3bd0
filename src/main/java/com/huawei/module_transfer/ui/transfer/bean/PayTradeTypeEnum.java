/*
 * Lists three payment trade types, each carrying the string label that getTradeType returns.
 */
package com.huawei.module_transfer.ui.transfer.bean;

public enum PayTradeTypeEnum {

    NATIVE_APP("NativeApp"),
    QR_CODE("QrCode"),
    BANK_TRADE("BankTrade"),;

    private String tradeType;

    PayTradeTypeEnum(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeType() {
        return tradeType;
    }
}
