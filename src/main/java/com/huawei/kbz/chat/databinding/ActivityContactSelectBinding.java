package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.contact.widget.LetterSideBar;

/**
 * 选择联系人-通讯录页面UI对象绑定
 *
 **/
public final class ActivityContactSelectBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView;

    /**
     * constraintLayout and constraintLayoutTwo share a type with rootLayout. The three are told
     * apart only by argument position.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout constraintLayoutTwo;

    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View view;

    /**
     * Stores references only. It runs no lookup or null checks, so the caller must pass views
     * already taken from the layout, in field order.
     */
    public ActivityContactSelectBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout,
                                         @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayoutTwo, @NonNull LetterSideBar sideBar, @NonNull View view) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.sideBar = sideBar;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
