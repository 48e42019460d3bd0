/*
 * Wraps the pay SDK entry screen's LinearLayout root; the constructor stores it and getRoot
 * returns that same instance.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaySdkEnterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityPaySdkEnterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
