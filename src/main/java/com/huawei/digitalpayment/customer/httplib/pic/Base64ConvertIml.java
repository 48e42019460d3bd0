/*
 * Turns an image document reference into Base64 text. It first checks a one-shot static cache
 * filled by addBase64ContentCache, and otherwise sends a synchronous download request carrying
 * bizType and docId. In both cases getString keeps only the text after the first comma, and any
 * failure yields an empty string.
 */
package com.huawei.digitalpayment.customer.httplib.pic;

import logging.Logger;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.image.glide.Base64ConvertInterface;
import com.huawei.image.glide.Base64Mode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/imageLib/Base64ConvertInterface")
public class Base64ConvertIml implements Base64ConvertInterface {

    private static final String TAG = "Base64ConvertIml";

    /**
     * The map is shared by all instances; compound steps on it still need an explicit lock on the
     * map itself.
     */
    private static final Map<Base64Mode, String> base64ContentCacheMap =
        Collections.synchronizedMap(new HashMap<>(1));

    /**
     * 缓存图片的base64内容
     *
     * @param base64Mode base64cache
     * @param base64Content 图片base64
     */
    public static void addBase64ContentCache(Base64Mode base64Mode, String base64Content) {
        base64ContentCacheMap.put(base64Mode, base64Content);
    }

    /**
     * Example: "prefix,payload" gives "payload"; null, empty or comma-free input gives "", not the
     * input.
     */
    private String getString(String base64Content) {
        if (!TextUtils.isEmpty(base64Content)) {
            int index = base64Content.indexOf(',');
            if (index != -1) {
                return base64Content.substring(index + 1);
            }
        }
        return "";
    }

    /**
     * 图片资源docId转化为base64本地内容
     *
     * @param base64Mode 类型和资源id
     * @return base64字符串
     */
    @Override
    public String docIdToBase64(Base64Mode base64Mode) {
        // Locked so that get and remove act as one step: each cached entry is served once and then
        // dropped, even when callers run concurrently.
        synchronized (base64ContentCacheMap) {
            String temp = base64ContentCacheMap.get(base64Mode);
            if (!TextUtils.isEmpty(temp)) {
                base64ContentCacheMap.remove(base64Mode);
                return getString(temp);
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("bizType", base64Mode.getBizType());
        map.put("docId", base64Mode.getDocId());
        Base64Mode result = null;
        try {
            // Runs outside the lock, so a slow download does not block the cache; an exception
            // leaves result null.
            result = new DefaultBase64Repository(map).sendSyncRequest();
        } catch (Exception exception) {
            exception.getMessage();
            Logger.ew();
        }
        if (result != null) {
            return getString(result.getFileContent());
        }
        return "";
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void init(Context context) {
    }
}
