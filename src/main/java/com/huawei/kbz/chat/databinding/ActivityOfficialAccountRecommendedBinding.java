/*
 * Holds a root ConstraintLayout with an EditText, an ImageView, a RecyclerView and a plain View,
 * all supplied by the caller, and returns the root from getRoot. No view is looked up or checked
 * here.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 公众号-推荐页面UI对象绑定
 *
 **/
public final class ActivityOfficialAccountRecommendedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View view;

    /**
     * Stores each argument as given. The generic field names give no hint of each view's role, so
     * parameter order is the only guide.
     */
    public ActivityOfficialAccountRecommendedBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText editText, @NonNull ImageView imageView,
                                                      @NonNull RecyclerView recyclerView, @NonNull View view) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    /**
     * Returns the rootLayout passed to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
