/*
 * Base activity for the home module that keeps a self reference for subclasses and screens
 * orientation requests. setRequestedOrientation asks isTranslucentOrFloating, which reads the
 * window theme, before it forwards or drops a call.
 */
package com.huawei.digitalpayment.customer.homev6.base;

import logging.Logger;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 首页标准Activity基类
 */
public abstract class BaseHomeActivity extends AppCompatActivity {
    public BaseHomeActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned in onCreate, so the field is still null before onCreate runs.
        activity = this;
    }

    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        // On API level 26 the platform rejects orientation requests from translucent or floating
        // activities, so those are only logged and dropped; other levels and themes reach the
        // superclass.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Logger.logIgnoredOrientation();
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /** Whether this activity's window theme is translucent or floating. */
    private boolean isTranslucentOrFloating() {
        TypedArray window = obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean translucentOrFloating = window.getBoolean(0, false) || window.getBoolean(1, false);
        // Both values are read before the array is recycled, because a recycled TypedArray must
        // not be read.
        window.recycle();
        return translucentOrFloating;
    }
}
