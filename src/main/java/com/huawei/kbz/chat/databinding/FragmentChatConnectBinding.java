/*
 * Holds a set of views as public final fields: an outer and a content ConstraintLayout, two
 * floating action buttons, a RecyclerView and a nested ChatWelcomeViewBinding. All of them are
 * supplied through the constructor, and getRoot returns the outer root layout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentChatConnectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FloatingActionButton floatingButton;

    @NonNull
    public final ChatWelcomeViewBinding welcomeView;

    @NonNull
    public final FloatingActionButton floatingButtonSecond;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores each argument unchanged; no lookup or inflation happens here, so the caller must
     * already hold every view, including the nested welcomeView binding.
     */
    public FragmentChatConnectBinding(@NonNull ConstraintLayout rootLayout, @NonNull FloatingActionButton floatingButton,
                                      @NonNull ChatWelcomeViewBinding welcomeView , @NonNull FloatingActionButton floatingButtonSecond,
                                      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.floatingButton = floatingButton;
        this.welcomeView = welcomeView;
        this.floatingButtonSecond = floatingButtonSecond;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns rootLayout, not contentLayout, as the top view of this binding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
