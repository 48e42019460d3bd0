package com.huawei.module_checkout.checkstand;

/**
 * The payment scenes the checkout is started for. Each scene carries the tag under which the
 * checkout's events are reported.
 */
public enum PaySceneEnum {
    PAY_FOR_MERCHANT("PayForMerchant"),
    UNIQUE_BUY_GOODS("UniqueBuyGoods"),
    NEW_UNIQUE_BUY_GOODS("NewUniqueBuyGoods"),
    PAY_TIPS("PayTips"),
    BILL_SHARE("BillShare"),
    BUY_AIRTIME("BuyAirtime"),
    FUEL_PAYMENT("FuelPayment"),
    TRANSFER_TO_BANK("TransferToBank"),
    TRANSFER_TO_Wallet("TransferToWallet"),
    WITHDRAW_TO_BANK_CARD("WithdrawToBankCard"),
    DEPOSIT_FROM_BANK_CARD("DepositFromBankCard"),
    POCKET_MONEY_P2P("PocketMoneyP2P"),
    POCKET_MONEY_GROUP("PocketMoneyGroup"),
    REQUEST_MONEY("RequestMoney");

    private final String reportTag;

    PaySceneEnum(String reportTag) {
        this.reportTag = reportTag;
    }

    public String getReportTag() {
        return reportTag;
    }
}
