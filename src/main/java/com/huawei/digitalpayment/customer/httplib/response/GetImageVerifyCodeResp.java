/*
 * Carries an image verification code as a string together with a sequence id, on top of the shared
 * response base. It stores both values and does not decode or check either of them.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * 图形验证码的实体.
 */
public class GetImageVerifyCodeResp extends BaseResp {
    String codeImage;
    String sequenceId;

    public String getCodeImage() {
        return codeImage;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setCodeImage(String codeImage) {
        this.codeImage = codeImage;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }
}
