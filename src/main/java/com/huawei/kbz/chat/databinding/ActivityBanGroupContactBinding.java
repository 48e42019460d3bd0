package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;

/**
 * Views of the ban-from-group contact screen. All fields are non-null and come from rootView's
 * hierarchy.
 */
public final class ActivityBanGroupContactBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView confirmButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText firstEdit;

    @NonNull
    public final EditText secondEdit;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final RecyclerView contactList;

    @NonNull
    public final RecyclerView selectedList;

    @NonNull
    public final LetterSideBar letterSideBar;

    @NonNull
    public final View divider;

    /**
     * Each view is stored as passed, so arguments must follow the parameter order exactly;
     * swapping two EditTexts or two RecyclerViews would still compile.
     */
    public ActivityBanGroupContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView confirmButton, @NonNull TextView titleText,
            @NonNull EditText firstEdit, @NonNull EditText secondEdit,
            @NonNull ImageView clearImage, @NonNull ConstraintLayout searchLayout,
            @NonNull RecyclerView contactList, @NonNull RecyclerView selectedList,
            @NonNull LetterSideBar letterSideBar, @NonNull View divider) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.clearImage = clearImage;
        this.searchLayout = searchLayout;
        this.contactList = contactList;
        this.selectedList = selectedList;
        this.letterSideBar = letterSideBar;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
