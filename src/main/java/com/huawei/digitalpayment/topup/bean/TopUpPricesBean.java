package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;

/**
 * One top-up price on offer: its id, what is charged, the discount text (empty when there is
 * none) and its mode ("0" pays the price as listed; any other mode asks for an amount).
 */
public class TopUpPricesBean implements Serializable {
    private String priceId;

    private String finalPrice;

    private String discountDesc;

    private String mode;

    public String getPriceId() {
        return priceId;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public String getMode() {
        return mode;
    }
}
