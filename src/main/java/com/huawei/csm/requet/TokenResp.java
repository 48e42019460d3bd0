package com.huawei.csm.requet;

/**
 * The report server's token reply (csm_server format: code and msg, the token under data).
 */
public class TokenResp {

    private String code;

    private String msg;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "TokenResp{code=" + code + ", msg=" + msg + "}";
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
