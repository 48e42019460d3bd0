/*
 * Holds final references to one layout's views for direct use: a NestedScrollView root, two
 * ListViews, two ConstraintLayouts, two LinearLayouts, a TextView and a plain View named line1.
 * The constructor stores the nine arguments unchanged, and getRoot returns the scroll view.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchAllInfoListBinding implements ViewBinding {
    /**
     * Root of the layout and the only view getRoot hands out.
     */
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ListView secondListView;
    @NonNull
    public final ConstraintLayout secondConstraintLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    /**
     * Typed as a bare View, so callers get only generic view behaviour such as visibility from it,
     * not text or list methods.
     */
    @NonNull
    public final View line1;

    /**
     * Parameters are positional, so a caller must pass views in this exact order: root, list,
     * constraint, linear, text, second list, second constraint, second linear, line1.
     */
    public FragmentSearchAllInfoListBinding(@NonNull NestedScrollView rootView, @NonNull ListView listView, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ListView secondListView, @NonNull ConstraintLayout secondConstraintLayout, @NonNull LinearLayout secondLinearLayout, @NonNull View line1) {
        this.rootView = rootView;
        this.listView = listView;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.secondListView = secondListView;
        this.secondConstraintLayout = secondConstraintLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.line1 = line1;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
