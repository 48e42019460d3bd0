package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;

/**
 * Reply of an ApiService endpoint; its fields come with the part whose job reads it.
 */
public class BasicConfigResp extends BaseResp {
    /** The configurations that the request's configTypes named. */
    private JsonContent jsonContent;

    public JsonContent getJsonContent() {
        return jsonContent;
    }

    /** The configuration types the app asks v1/basicConfig for, each under its type's name. */
    public static class JsonContent implements Serializable {
        private FinanceMarketBankConfig financeMarketBankConfig;

        private IxmeZoBizConfigResp ixmeZoBizConfig;

        public FinanceMarketBankConfig getFinanceMarketBankConfig() {
            return financeMarketBankConfig;
        }

        public IxmeZoBizConfigResp getIxmeZoBizConfig() {
            return ixmeZoBizConfig;
        }

        /** The home search configuration (its "topService" list), kept as the server sent it. */
        private Object searchContentConfig;

        public Object getSearchContentConfig() {
            return searchContentConfig;
        }
    }
}
