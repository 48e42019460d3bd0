package com.huawei.webview;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** Shares from a web page: the screen it shares from (activity, and the same as context). */
public class ShareHelper {
    public final FragmentActivity activity;
    public final Context context;

    public ShareHelper(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
    }
}
