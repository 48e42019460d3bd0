/*
 * Groups the views of a layout rooted at a CustomerInputAwareLayout. These include two
 * RecyclerViews, a ConversationInputPanel, a SmartRefreshLayout, and a nested
 * ViewstubMicrophoneBinding. Every member arrives through the constructor, so the caller must
 * create the ViewstubMicrophoneBinding first and pass it in with the views. getRoot returns
 * rootLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.kbz.chat.widget.CustomerInputAwareLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatActivityBinding implements ViewBinding {
    @NonNull
    public final CustomerInputAwareLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConversationInputPanel conversationInputPanel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    /**
     * Typed as ViewstubMicrophoneBinding rather than as a View, unlike every other field here. The
     * constructor stores whatever instance the caller built.
     */
    @NonNull
    public final ViewstubMicrophoneBinding microphoneBinding;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * Has the same type as rootLayout but is a separate field, and getRoot only ever returns
     * rootLayout.
     */
    @NonNull
    public final CustomerInputAwareLayout customerInputLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Four types appear twice each: RecyclerView, LinearLayout, ImageView and
     * CustomerInputAwareLayout. Swapping either member of a pair compiles but binds the wrong
     * view, so keep the argument order matched to the parameter list.
     */
    public ChatActivityBinding(@NonNull CustomerInputAwareLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull ConversationInputPanel conversationInputPanel, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ViewstubMicrophoneBinding microphoneBinding, @NonNull RecyclerView recyclerView2, @NonNull LinearLayout linearLayout2, @NonNull CustomerInputAwareLayout customerInputLayout, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.conversationInputPanel = conversationInputPanel;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.microphoneBinding = microphoneBinding;
        this.recyclerView2 = recyclerView2;
        this.linearLayout2 = linearLayout2;
        this.customerInputLayout = customerInputLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
