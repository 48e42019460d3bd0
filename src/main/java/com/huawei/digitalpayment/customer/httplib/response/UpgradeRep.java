/*
 * Holds an upgrade-related server reply that declares its own response code, description and
 * server timestamp as strings instead of inheriting them from BaseResp. It also holds field
 * validation settings typed by RegisterVerifySmsResp's nested FieldValidateConfigs.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

public class UpgradeRep implements Serializable {
    /**
     * A fixed value keeps serialized instances loadable after compatible changes to the class.
     */
    private static final long serialVersionUID = 4823784496486148578L;
    private RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;
    private String responseCode;
    private String responseDesc;
    private String serverTimestamp;

    public RegisterVerifySmsResp.FieldValidateConfigs getFieldValidateConfigs() {
        return this.fieldValidateConfigs;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDesc() {
        return this.responseDesc;
    }

    public String getServerTimestamp() {
        return this.serverTimestamp;
    }

    public void setFieldValidateConfigs(RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs) {
        this.fieldValidateConfigs = fieldValidateConfigs;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public void setServerTimestamp(String serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }
}
