/*
 * Bundles eight views of a layout rooted at a ConstraintLayout: an EditText, a ListView, an
 * ordering label and icon, a nested LinearLayout, a second TextView and a plain View. There is no
 * inflate or bind step here. The caller must look up every view and pass it in, and the fields
 * stay fixed once the constructor has run.
 */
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

public final class ActivitySearchHistoryArticleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView orderLabel;
    @NonNull
    public final ImageView orderIcon;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ListView articleList;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * A plain View with no narrower type, so the constructor accepts any view in this position.
     */
    @NonNull
    public final View separatorView;

    /**
     * orderLabel and textView2 share a type, so passing them in the wrong order compiles without
     * error and binds the wrong views.
     */
    public ActivitySearchHistoryArticleBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText editText, @NonNull TextView orderLabel, @NonNull ImageView orderIcon, @NonNull TextView textView2, @NonNull ListView articleList, @NonNull LinearLayout linearLayout, @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.orderLabel = orderLabel;
        this.orderIcon = orderIcon;
        this.textView2 = textView2;
        this.articleList = articleList;
        this.linearLayout = linearLayout;
        this.separatorView = separatorView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns rootLayout, the ConstraintLayout given as the first constructor argument, never
        // one of the child views.
        return rootLayout;
    }
}
