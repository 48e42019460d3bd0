package com.huawei.digitalpayment.topup.constant;

/** What a top-up buys; the gateway reads the product type from a checkout's rechargeInfo. */
public enum TopUpEnum {
    AIRTIME("AIRTIME");

    private final String productType;

    TopUpEnum(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }
}
