package com.huawei.csm.requet;

/**
 * The report server's reply to a sent report (csm_server format: code and msg).
 */
public class Response {

    private String code;

    private String msg;

    @Override
    public String toString() {
        return "Response{code=" + code + ", msg=" + msg + "}";
    }
}
