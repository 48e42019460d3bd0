/*
 * A plain holder for the popup's root, its two buttons and its list. The constructor only stores
 * the views it is given, so the caller must find and pass all four.
 */
package com.huawei.module_history.databinding;

import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of popup_filter_list, with the views its screen keeps.
 */
public final class PopupFilterListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button1;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button button2;

    /**
     * No lookup or check happens here; whatever views are passed in become the fields.
     */
    public PopupFilterListBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
            @NonNull RecyclerView recyclerView, @NonNull Button button2) {
        this.rootView = rootView;
        this.button1 = button1;
        this.recyclerView = recyclerView;
        this.button2 = button2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
