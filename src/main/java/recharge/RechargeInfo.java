package recharge;

import java.io.Serializable;

/**
 * What a top-up pays for, sent to the checkout as "rechargeInfo": the operator's short code, the
 * product type (airtime or a data pack), the number to recharge and the chosen price or package.
 */
public class RechargeInfo implements Serializable {
    private String telOperatorCode;

    private String productType;

    private String rechargedMsisdn;

    private String productId;

    public String getTelOperatorCode() {
        return telOperatorCode;
    }

    public void setTelOperatorCode(String telOperatorCode) {
        this.telOperatorCode = telOperatorCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getRechargedMsisdn() {
        return rechargedMsisdn;
    }

    public void setRechargedMsisdn(String rechargedMsisdn) {
        this.rechargedMsisdn = rechargedMsisdn;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
