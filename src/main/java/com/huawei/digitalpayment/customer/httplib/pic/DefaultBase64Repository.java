/*
 * Download request for a document. The constructor copies every map entry into the request
 * parameters, getApiPath names the relative path v1/document/download, and both response types are
 * Base64Mode.
 */
package com.huawei.digitalpayment.customer.httplib.pic;

import com.huawei.http.BaseRepository;
import com.huawei.image.glide.Base64Mode;

import java.util.Map;
import java.util.Set;

public class DefaultBase64Repository extends BaseRepository<Base64Mode, Base64Mode> {

    public DefaultBase64Repository(Map<String, String> map) {
        Set<String> keys = map.keySet();
        for (String key : keys) {
            addParams(key, map.get(key));
        }
    }

    @Override
    public String getApiPath() {
        return "v1/document/download";
    }
}
