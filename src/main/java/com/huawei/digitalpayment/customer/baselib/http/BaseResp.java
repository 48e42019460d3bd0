/*
 * A serializable response envelope that carries a response code, a description and a server
 * timestamp, all strings, with a getter and setter for each; SslPinningInfo extends it.
 */
package com.huawei.digitalpayment.customer.baselib.http;

import java.io.Serializable;

public class BaseResp implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across builds; changing it
     * makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4823784496486148578L;

    /**
     * BaseMvpActivity and BaseMvpFragment compare this code with a fixed string in onResponse.
     */
    private String responseCode;

    private String responseDesc;
    /*
     * 服务器时间
     */
    private String serverTimestamp;

    public BaseResp() { }

    /**
     * With this constructor serverTimestamp stays null.
     */
    public BaseResp(String responseCode, String responseDesc) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public BaseResp(String responseCode, String responseDesc, String serverTimestamp, String msgVersion, String count, String occurTime) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
        this.serverTimestamp = serverTimestamp;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    /**
     * Set through setServerTimestamp or the full constructor.
     */
    public String getServerTimestamp() {
        return serverTimestamp;
    }

    public void setServerTimestamp(String serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }
}
