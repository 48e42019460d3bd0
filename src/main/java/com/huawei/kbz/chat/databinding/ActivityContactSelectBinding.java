/*
 * Holds the views of a list layout: an EditText, a back ImageView, a noFriendContainer layout, a
 * RecyclerView, an anchorView layout, a LetterSideBar and a status bar View. No lookup happens
 * here. The caller passes every view to the constructor and reads them back as fields.
 */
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
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ConstraintLayout noFriendContainer;

    @NonNull
    public final RecyclerView rvFriend;

    @NonNull
    public final ConstraintLayout anchorView;

    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View statusBar;

    /**
     * rootLayout, noFriendContainer and anchorView are all ConstraintLayout. anchorView comes
     * after rvFriend rather than next to noFriendContainer, so a positional swap compiles without
     * error.
     */
    public ActivityContactSelectBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText editPhoneNumber, @NonNull ImageView imageBack, @NonNull ConstraintLayout noFriendContainer,
                                         @NonNull RecyclerView rvFriend, @NonNull ConstraintLayout anchorView, @NonNull LetterSideBar sideBar, @NonNull View statusBar) {
        this.rootLayout = rootLayout;
        this.editPhoneNumber = editPhoneNumber;
        this.imageBack = imageBack;
        this.noFriendContainer = noFriendContainer;
        this.rvFriend = rvFriend;
        this.anchorView = anchorView;
        this.sideBar = sideBar;
        this.statusBar = statusBar;
    }

    /**
     * Returns rootLayout, the first constructor argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
