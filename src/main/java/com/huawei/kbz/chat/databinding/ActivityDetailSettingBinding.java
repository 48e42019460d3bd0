/*
 * Keeps a root LinearLayout with one ImageView, one inner LinearLayout and one Switch as public
 * final fields, exposing the root through getRoot. It only stores views the caller has already
 * found.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDetailSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final Switch switchView;

    /**
     * rootLayout and layout share the LinearLayout type, so only argument order tells the root
     * from the inner layout.
     */
    public ActivityDetailSettingBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
                                         @NonNull LinearLayout layout, @NonNull Switch switchView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.layout = layout;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
