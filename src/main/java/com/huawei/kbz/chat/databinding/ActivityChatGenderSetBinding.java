/*
 * Holds the gender picker's views as final fields set once, so the screen uses them with no
 * lookups: a selectable row and an icon for each of the two choices, a back image, a save text and
 * a statusBar view.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the gender picker (activity_chat_gender_set) that its screen binds.
 */
public final class ActivityChatGenderSetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView famaleIcon;

    @NonNull
    public final ConstraintLayout famaleSelect;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView maleIcon;

    @NonNull
    public final ConstraintLayout maleSelect;

    @NonNull
    public final TextView save;

    @NonNull
    public final View statusBar;

    /**
     * Views are taken by position; swapping two parameters of the same type, such as famaleIcon
     * and imageBack, compiles but binds the wrong view.
     */
    public ActivityChatGenderSetBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView famaleIcon, @NonNull ConstraintLayout famaleSelect, @NonNull ImageView imageBack, @NonNull ImageView maleIcon, @NonNull ConstraintLayout maleSelect, @NonNull TextView save, @NonNull View statusBar) {
        this.rootLayout = rootLayout;
        this.famaleIcon = famaleIcon;
        this.famaleSelect = famaleSelect;
        this.imageBack = imageBack;
        this.maleIcon = maleIcon;
        this.maleSelect = maleSelect;
        this.save = save;
        this.statusBar = statusBar;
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
