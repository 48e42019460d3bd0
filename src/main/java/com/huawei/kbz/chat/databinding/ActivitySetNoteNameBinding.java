/*
 * Keeps five views of a layout rooted at a ConstraintLayout: a HintEditText, two TextViews and a
 * plain View. All five are set once by the constructor from views the caller has already found,
 * and getRoot returns rootLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.view.HintEditText;

public final class ActivitySetNoteNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HintEditText hintEditText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView textView2;

    /**
     * textView and textView2 are both TextView, with separatorView between them in the list.
     * Mixing the two up compiles and binds the wrong views.
     */
    public ActivitySetNoteNameBinding(@NonNull ConstraintLayout rootLayout, @NonNull HintEditText hintEditText, @NonNull TextView textView, @NonNull View separatorView, @NonNull TextView textView2) {
        this.rootLayout = rootLayout;
        this.hintEditText = hintEditText;
        this.textView = textView;
        this.separatorView = separatorView;
        this.textView2 = textView2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
