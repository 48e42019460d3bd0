/*
 * View binding for the welcome view: a ConstraintLayout root returned by getRoot, a welcome button
 * and an inner content layout. The constructor sets all three once.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChatWelcomeViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ChatWelcomeViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Button welcomeButton, @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.welcomeButton = welcomeButton;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Button reference supplied by whoever builds the binding; this class adds no listener to it.
     */
    public final @NonNull Button welcomeButton;

    public final @NonNull ConstraintLayout contentLayout;

}
