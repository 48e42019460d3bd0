package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the account search screen. Every field is a non-null view from the same
 * hierarchy as rootView; the class keeps no other state.
 */
public final class ActivityAccountSearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored as given, with no lookup or check, so callers must pass each view in
     * its matching parameter slot.
     */
    public ActivityAccountSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImage, @NonNull EditText searchEditText,
            @NonNull ImageView clearImage, @NonNull TextView cancelText, @NonNull View divider,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.searchEditText = searchEditText;
        this.clearImage = clearImage;
        this.cancelText = cancelText;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
