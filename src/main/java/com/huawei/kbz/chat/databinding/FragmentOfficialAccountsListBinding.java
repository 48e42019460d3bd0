/*
 * Holds final references to one layout's views so calling code can use them without lookups: a
 * NestedScrollView root, a TextView, two ListViews, two LinearLayouts, a RelativeLayout and a
 * ConstraintLayout. The constructor only stores what it is given, and getRoot returns the scroll
 * view.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOfficialAccountsListBinding implements ViewBinding {
    /**
     * Outermost view of the layout and the value getRoot returns; every other field is a view the
     * caller found separately.
     */
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ListView secondListView;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public FragmentOfficialAccountsListBinding(@NonNull NestedScrollView rootView, @NonNull TextView textView, @NonNull ListView listView, @NonNull LinearLayout linearLayout, @NonNull ListView secondListView, @NonNull LinearLayout secondLinearLayout, @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.textView = textView;
        this.listView = listView;
        this.linearLayout = linearLayout;
        this.secondListView = secondListView;
        this.secondLinearLayout = secondLinearLayout;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
