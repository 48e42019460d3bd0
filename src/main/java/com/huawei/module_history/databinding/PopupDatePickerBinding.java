/*
 * Gives callers direct references to the date-picker popup's root layout and to its title, confirm
 * and cancel text views, so they need no view lookups. All four are final and are assigned once in
 * the constructor, and getRoot returns the root layout.
 */
package com.huawei.module_history.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupDatePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    /**
     * Only rootLayout, titleText, confirmText and cancelText are kept; the other views are accepted
     * but never stored.
     */
    public PopupDatePickerBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull ConstraintLayout header, @NonNull TextView confirmText, @NonNull TextView cancelText, @NonNull ImageView headerBackground, @NonNull LinearLayout titleStylePanel) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same LinearLayout that was passed to the constructor as rootLayout.
        return this.rootLayout;
    }
}
