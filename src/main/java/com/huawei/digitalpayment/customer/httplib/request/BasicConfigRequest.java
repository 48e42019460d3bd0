package com.huawei.digitalpayment.customer.httplib.request;

import java.util.List;

/**
 * Request body of an ApiService endpoint; its fields come with the part whose job sends it. The
 * basic configuration request names the configuration types it asks for.
 */
public class BasicConfigRequest {
    private List<String> configTypes;

    public List<String> getConfigTypes() {
        return configTypes;
    }

    public void setConfigTypes(List<String> configTypes) {
        this.configTypes = configTypes;
    }
}
