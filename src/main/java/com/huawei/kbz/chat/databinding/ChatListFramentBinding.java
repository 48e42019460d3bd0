/*
 * View binding for the chat list screen. Its root is a LinearLayout, and its title bar is reached
 * through a nested ChatHomeTitleBarBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatListFramentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ChatListFramentBinding(@NonNull LinearLayout rootLayout,
            @NonNull ChatHomeTitleBarBinding titleBar, @NonNull View view) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Nested binding that gives access to the home title bar views.
     */
    public final @NonNull ChatHomeTitleBarBinding titleBar;

}
