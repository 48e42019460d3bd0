package com.huawei.http;

import com.blankj.utilcode.util.SPUtils;

/**
 * The replies that cached repositories keep, one entry per API path in the "sp_api_cache" store.
 */
public final class ApiCacheManager {
    public static final String CACHE_NAME = "sp_api_cache";

    private ApiCacheManager() {
    }

    /**
     * Drops the cached reply of one API path, so its repository fetches again.
     */
    public static void clearApiCache(String apiPath) {
        SPUtils.getInstance(CACHE_NAME).remove(apiPath);
    }
}
