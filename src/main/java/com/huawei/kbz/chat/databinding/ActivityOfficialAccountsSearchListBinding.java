/*
 * Holds three views of a layout rooted at a ConstraintLayout: the root, one TextView and one plain
 * View. The caller supplies all three to the constructor. Nothing here inflates or searches, and
 * getRoot returns the ConstraintLayout it was given.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityOfficialAccountsSearchListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View separatorView;

    public ActivityOfficialAccountsSearchListBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView, @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.separatorView = separatorView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
