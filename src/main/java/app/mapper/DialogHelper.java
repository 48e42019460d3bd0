/*
 * Static helpers that map a Resource state onto the UI. A loading dialog is shown while loading
 * and dismissed in every other state, for either a fragment or an activity; an error state can
 * also be shown as a toast.
 */
package app.mapper;

import toast.ToastUtils2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.dialog.DialogManager;

public final class DialogHelper {
    public static <T> void updateFragmentDialog(Fragment fragment, Resource<T> resource) {
        if (resource.isLoading()) {
            // Uses the child fragment manager, so the dialog belongs to the fragment rather than
            // its activity.
            DialogManager.showLoading(fragment.getChildFragmentManager(), true);
        } else {
            DialogManager.dismissLoading(fragment.getChildFragmentManager());
        }
    }

    public static <T> void updateActivityDialog(FragmentActivity fragmentActivity, Resource<T> resource) {
        if (resource.isLoading()) {
            DialogManager.showLoading(fragmentActivity.getSupportFragmentManager(), true);
        } else {
            DialogManager.dismissLoading(fragmentActivity);
        }
    }

    public static <T> void showErrorToast(Resource<T> resource) {
        // Non-error states are ignored, so callers may pass any state.
        if (resource.isError()) {
            ToastUtils2.show(1, resource.exception.getMessage());
        }
    }
}
