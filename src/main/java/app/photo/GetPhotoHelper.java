/*
 * Starts a photo pick for an activity. It reuses or attaches a headless GetPhotoFragment under the
 * tag "GetPhotoFragment", copies the request into that fragment's fields and calls proceed() to
 * run it. The result reaches the caller through the RequestCallback stored on the fragment.
 */
package app.photo;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.net.RequestCallback;
import com.huawei.common.photo.GetPhotoFragment;

public final class GetPhotoHelper {

    /**
     * Request photo
     *
     * @param pickSource PickType
     * @param cropOptions Cropping options
     * @param activity Invoked activity
     * @param callback Struct for result information {@link RequestCallback}
     */
    public static void requestPhoto(int pickSource, PhotoOptions cropOptions,
                                    @NonNull FragmentActivity activity,
                                    RequestCallback<Uri> callback) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        GetPhotoFragment getPhotoFragment =
                (GetPhotoFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag("GetPhotoFragment");
        // Each activity holds at most one such fragment, because a new one is added only when the
        // tag lookup finds none.
        if (getPhotoFragment == null) {
            getPhotoFragment = new GetPhotoFragment();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(getPhotoFragment, "GetPhotoFragment").commitAllowingStateLoss();
            // Runs the add at once so the new fragment is attached before requireActivity() below,
            // which throws if the fragment is not attached.
            fragmentManager.executePendingTransactions();
        }
        getPhotoFragment.pickSource = pickSource;
        getPhotoFragment.cropOptions = cropOptions;
        getPhotoFragment.callback = callback;
        getPhotoFragment.activity = getPhotoFragment.requireActivity();
        // Resetting step to 0 keeps a reused fragment from carrying over the step value of an
        // earlier request.
        getPhotoFragment.step = 0;
        getPhotoFragment.proceed();
    }
}
