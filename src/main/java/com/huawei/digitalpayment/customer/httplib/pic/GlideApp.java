/*
 * Static facade over Glide that forwards each call to the matching Glide method. It casts every
 * RequestManager it gets back to GlideRequests, so callers receive the typed request builder from
 * one entry point. The private constructor keeps the class from being instantiated.
 */
package com.huawei.digitalpayment.customer.httplib.pic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Glide 静态入口的封装
 */
public final class GlideApp {
    /**
     * Installs a prebuilt Glide as the singleton; it is kept for tests alongside the overload that
     * takes a Context and a GlideBuilder.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    @Deprecated
    public static void init(Glide glide) {
        com.bumptech.glide.Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        com.bumptech.glide.Glide.init(context, builder);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        com.bumptech.glide.Glide.enableHardwareBitmaps();
    }

    /**
     * Tears down the Glide singleton so tests can start fresh; the next call to get builds a new
     * one.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    /**
     * Uses the application context, so these requests follow the application's lifecycle rather
     * than the activity's and are not paused or cleared when the activity stops or is destroyed.
     */
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity.getApplicationContext());
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // Overload for the androidx Fragment; the deprecated one above takes the platform
        // Fragment.
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }

    /**
     * Returns null when no cache directory is available, so callers must check.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Same as above, but uses Glide's default cache directory name.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    private GlideApp() {

    }
}
