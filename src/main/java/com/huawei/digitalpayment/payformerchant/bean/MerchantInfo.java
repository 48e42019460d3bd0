/*
 * Serializable holder for a merchant's id, operator id and public name, so it can be placed in
 * intents or bundles. The recent-merchant adapter shows the name and id.
 */
package com.huawei.digitalpayment.payformerchant.bean;

import java.io.Serializable;

public class MerchantInfo implements Serializable {
    private String merchantId;
    private String operatorId;
    private String publicName;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getPublicName() {
        return publicName;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }
}
