/*
 * Holds a description and an active flag for an SMS verification channel. The flag is a string, so
 * a caller must compare its text itself, since nothing here turns it into a boolean.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;

/**
 * 获取短信验证渠道.
 */
public class GetSmsForResetPin extends BaseResp implements Serializable {
    private String desc;

    private String isActive;

    public String getDesc() {
        return desc;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
