/*
 * Holds final references to the root ConstraintLayout and the back image, name EditText, save text
 * and status bar View, each set once by the constructor; getRoot returns the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityChatNickNameSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView save;

    @NonNull
    public final View statusBar;

    /**
     * Arguments are stored without lookup or null checks, so each one must be the intended view.
     */
    public ActivityChatNickNameSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageBack, @NonNull EditText nameEdit,
            @NonNull TextView save, @NonNull View statusBar) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.nameEdit = nameEdit;
        this.save = save;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
