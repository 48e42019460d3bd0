package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the history-article search layout. getRoot returns rootLayout, the outer
 * ConstraintLayout.
 */
public final class ActivitySearchHistoryArticleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final View separatorView;

    /**
     * textView and textView2 share a type, so passing them in the wrong order compiles without
     * error and binds the wrong views.
     */
    public ActivitySearchHistoryArticleBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText editText, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull ListView listView, @NonNull LinearLayout linearLayout, @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.textView = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.listView = listView;
        this.linearLayout = linearLayout;
        this.separatorView = separatorView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
