/*
 * Inflates activity_base_title and keeps typed references to its LinearLayout root and the
 * FrameLayout whose ID is base_container. inflate builds the tree, looks up the container and
 * wraps both in a new binding, and getRoot returns the stored root.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.baselib.R;

public final class ActivityBaseTitleBinding implements ViewBinding {

    @NonNull
    public final FrameLayout baseContainer;

    @NonNull
    public final LinearLayout root;

    public ActivityBaseTitleBinding(@NonNull LinearLayout root, @NonNull FrameLayout baseContainer) {
        this.root = root;
        this.baseContainer = baseContainer;
    }

    @NonNull
    public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given and attach is false, so the caller must add the returned root to its
        // own container or window.
        View rootView = layoutInflater.inflate(R.layout.activity_base_title, null, false);
        int id = R.id.base_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            // The root is cast to LinearLayout, so a layout with another root type would throw
            // ClassCastException here.
            return new ActivityBaseTitleBinding((LinearLayout) rootView, frameLayout);
        }
        // Reached only when base_container is missing; getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
