/*
 * Plain holder pairing a FragmentActivity with a pending WebView PermissionRequest in two public,
 * mutable fields.
 */
package com.huawei.webview;

import android.webkit.PermissionRequest;

import androidx.fragment.app.FragmentActivity;

public final class PermissionRequestHolder {

    public FragmentActivity activity;

    public PermissionRequest permissionRequest;
}
