/*
 * View binding for activity_camera_preview, whose root view is itself the fragment container.
 * inflate inflates without attaching, optionally adds the root to the parent, and hands the root
 * to bind.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.huawei.kbz.chat.R;

public final class ActivityCameraPreviewBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Both parameters are normally the same object, as bind passes it.
     */
    public ActivityCameraPreviewBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root, which bind casts;
        // attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, a NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    /** The layout's root is the fragment container itself (id fragment_container). */
    @NonNull
    public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
        // There is no id lookup: the root is cast directly, so a layout with any other root type
        // throws ClassCastException.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
        // The same object fills both fields, so rootView and fragmentContainer are always
        // identical.
        return new ActivityCameraPreviewBinding(fragmentContainer, fragmentContainer);
    }
}
