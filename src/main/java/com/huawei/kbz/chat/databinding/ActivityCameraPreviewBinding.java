package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a FragmentContainerView, separate from cameraContainer.
 */
public final class ActivityCameraPreviewBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView cameraContainer;

    /**
     * Both arguments are stored as given, with no check that they differ.
     */
    public ActivityCameraPreviewBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView cameraContainer) {
        this.rootView = rootView;
        this.cameraContainer = cameraContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
