/*
 * Holds the profile card's views as final fields set once, so the screen uses them with no
 * lookups. The root is a LinearLayout, unlike the ConstraintLayout roots of the other bindings,
 * and two fields use app widgets: a RoundImageView and a DrawableTextView.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.chat.contact.widget.DrawableTextView;

/**
 * Views of the user profile card (activity_contact_info) that its screen binds.
 */
public final class ActivityContactInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed LinearLayout, so code expecting a ConstraintLayout root here
     * would need a cast that fails.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout clEdit;

    @NonNull
    public final ConstraintLayout clFunction;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageRight;

    /**
     * A RoundImageView from the common widgets, so image loading targets it like any ImageView
     * subclass.
     */
    @NonNull
    public final RoundImageView ivOa;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvFriendApply;

    @NonNull
    public final TextView tvFunction;

    @NonNull
    public final TextView tvPhoneNumberContent;

    @NonNull
    public final TextView tvRegionContent;

    /**
     * A DrawableTextView from the contact widgets, not a plain TextView like the other text
     * fields.
     */
    @NonNull
    public final DrawableTextView tvTitle;

    /**
     * Views are taken by position; four TextView parameters sit next to each other, so swapping
     * two compiles but shows text in the wrong place.
     */
    public ActivityContactInfoBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clFunction, @NonNull ImageView imageBack, @NonNull ImageView imageRight, @NonNull RoundImageView ivOa, @NonNull View statusBar, @NonNull TextView tvFriendApply, @NonNull TextView tvFunction, @NonNull TextView tvPhoneNumberContent, @NonNull TextView tvRegionContent, @NonNull DrawableTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.clEdit = clEdit;
        this.clFunction = clFunction;
        this.imageBack = imageBack;
        this.imageRight = imageRight;
        this.ivOa = ivOa;
        this.statusBar = statusBar;
        this.tvFriendApply = tvFriendApply;
        this.tvFunction = tvFunction;
        this.tvPhoneNumberContent = tvPhoneNumberContent;
        this.tvRegionContent = tvRegionContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The outermost view of the layout, which the screen shows as its content.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
