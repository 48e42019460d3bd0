/*
 * Holds a LinearLayout root, a content view of any View type and a nested toolbar binding, all
 * passed into the constructor; getRoot returns the LinearLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View contentView;

    @NonNull
    public final ToolbarChatRoomBinding toolbar;

    /**
     * Only stores the references; nothing is looked up or inflated, so the caller must build every
     * part first.
     */
    public FragmentContainerActivityBinding(@NonNull LinearLayout rootLayout, @NonNull View contentView, @NonNull ToolbarChatRoomBinding toolbar) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
