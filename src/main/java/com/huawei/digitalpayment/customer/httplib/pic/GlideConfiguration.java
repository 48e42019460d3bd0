/*
 * Glide module that sets a disk cache and a decode format. It registers a loader that turns
 * Base64Mode models into ByteBuffers and sends network images through an OkHttp client.
 */
package com.huawei.digitalpayment.customer.httplib.pic;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.module.AppGlideModule;

import config.AppConfig2;


import app.network3.NetworkHelper;

import logging.Logger;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.huawei.image.glide.Base64Mode;

import java.io.InputStream;
import java.nio.ByteBuffer;

import okhttp3.OkHttpClient;

import loader.Base64ModelLoaderFactory;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;

public class GlideConfiguration extends AppGlideModule {
    /**
     * The cache size is 150 × 1024 × 1024 = 157,286,400 bytes, stored in the internal cache folder
     * GlideImgCache.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 150M 的磁盘缓存
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "GlideImgCache", 157286400L));
        // ARGB_8888 keeps alpha and full color at 4 bytes per pixel, so a 1000 × 1000 image takes
        // about 4 MB in memory.
        RequestOptions requestOptions = RequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888);
        builder.setDefaultRequestOptions(requestOptions);
    }

    /**
     * OkHttpClient
     *
     * @return OkHttpClient
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();
        NetworkHelper networkHelper = AppConfig2.networkHelper;
        try {
            // If networkHelper is null, the NullPointerException is caught and a default client is
            // still built.
            networkHelper.getClass();
        } catch (Exception ex) {
            ex.getMessage();
            Logger.ew();
        }
        return okHttpClientBuilder.build();
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend puts this loader ahead of the others for Base64Mode, and replace swaps Glide's
        // default GlideUrl loader for one backed by OkHttp.
        registry.prepend(Base64Mode.class, ByteBuffer.class, new Base64ModelLoaderFactory());
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getOkHttpClient()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip scanning the manifest for legacy Glide modules.
        return false;
    }

}
