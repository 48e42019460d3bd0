/*
 * Serializable bean for the status fields that responses share: a response code, its description
 * and a re-check flag. Each is a plain String with a getter and a setter, and no value is checked.
 */
package com.huawei.kbz.chat.protocol;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    private String isReCheckFlag;
    private String responseCode;
    private String responseDesc;

    public String getIsReCheckFlag() {
        return isReCheckFlag;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setIsReCheckFlag(final String isReCheckFlag) {
        this.isReCheckFlag = isReCheckFlag;
    }

    public void setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(final String responseDesc) {
        this.responseDesc = responseDesc;
    }
}
