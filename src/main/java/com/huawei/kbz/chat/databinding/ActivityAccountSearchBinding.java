/*
 * View binding for activity_account_search with final references to the root ConstraintLayout and
 * seven child views. inflate creates the layout with no parent and passes it to bind. bind looks
 * up each child id in a fixed order and throws NullPointerException naming the first id it cannot
 * find, so a binding is never built with a missing view.
 */
package com.huawei.kbz.chat.databinding;

import com.huawei.kbz.chat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountSearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView searchBack;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView searchCancel;

    /**
     * A plain View, so bind stores it without a cast.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TabLayout tabContainer;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Stores the views as given, with no checks; the argument order must match the field meanings.
     */
    public ActivityAccountSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView searchBack, @NonNull EditText etSearchContent,
            @NonNull ImageView clearIcon, @NonNull TextView searchCancel, @NonNull View statusBar,
            @NonNull TabLayout tabContainer, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.searchBack = searchBack;
        this.etSearchContent = etSearchContent;
        this.clearIcon = clearIcon;
        this.searchCancel = searchCancel;
        this.statusBar = statusBar;
        this.tabContainer = tabContainer;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from the XML until a caller adds it to a
        // container.
        return bind(inflater.inflate(R.layout.activity_account_search, null, false));
    }

    @NonNull
    public static ActivityAccountSearchBinding bind(@NonNull View rootView) {
        // The position of each id here must match the index used for the same view in the
        // constructor call below.
        int[] ids = {R.id.search_back, R.id.et_search_content, R.id.clear_icon, R.id.search_cancel, R.id.status_bar, R.id.tabContainer, R.id.viewpager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the descendants of rootView for the id.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a ConstraintLayout and each child must be of its cast type, or a
        // ClassCastException is thrown.
        return new ActivityAccountSearchBinding((ConstraintLayout) rootView, (ImageView) views[0], (EditText) views[1], (ImageView) views[2], (TextView) views[3], views[4], (TabLayout) views[5], (ViewPager2) views[6]);
    }
}
