/*
 * View binding for the forward list screen: a LinearLayout root, which getRoot returns, plus the
 * nested ChatForwardTitleBarBinding for its title bar. Both are fixed at construction.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatForwardListFramentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ChatForwardListFramentBinding(@NonNull LinearLayout rootLayout,
            @NonNull ChatForwardTitleBarBinding titleBar) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Nested binding that gives access to the title bar's own views.
     */
    public final @NonNull ChatForwardTitleBarBinding titleBar;

}
