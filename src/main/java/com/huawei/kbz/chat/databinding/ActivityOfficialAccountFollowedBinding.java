package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.contact.widget.LetterSideBar;

/**
 * 公众号-已关注列表页面UI对象绑定
 *
 **/
public final class ActivityOfficialAccountFollowedBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot, rather than the inner constraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * scrollView and recyclerView are kept as separate fields of different types.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * LetterSideBar sits beside the list. It is passed just before view and must stay in that
     * slot.
     */
    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View view;

    /**
     * Eight arguments in field order. The first two are both ConstraintLayout, so their position
     * alone decides which one getRoot returns.
     */
    public ActivityOfficialAccountFollowedBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
                                                   @NonNull EditText editText,  @NonNull RecyclerView recyclerView, @NonNull LetterSideBar sideBar, @NonNull View view) {
        this.rootLayout = rootLayout;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
