/*
 * Click handler for the permission-denied dialog button, which ends the check with an error. It
 * builds a BaseException with code 1 and the no-permission message, and delivers it once to the
 * launcher's pending callback. It then clears that callback and finishes the fragment.
 */
package location;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.viewlib.location.CheckLocationPermissionFragment;

import app.net.DebouncedClickListener;
import app.net.RequestCallback;

public final class PermissionDeniedClickListener extends DebouncedClickListener {
    public final CheckLocationPermissionFragment fragment;

    public PermissionDeniedClickListener(CheckLocationPermissionFragment checkLocationPermissionFragment) {
        this.fragment = checkLocationPermissionFragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Code 1 matches what LocationUtils reports when no location permission is granted, so
        // callers see one code for both cases.
        BaseException baseException = new BaseException(String.valueOf(1), StringUtils.getString(R.string.no_permission));
        CheckLocationPermissionFragment checkLocationPermissionFragment = this.fragment;
        LocationFragmentLauncher locationFragmentLauncher = LocationFragmentLauncher.INSTANCE;
        RequestCallback<Boolean> requestCallback = locationFragmentLauncher.callback;
        if (requestCallback != null) {
            requestCallback.onError(baseException);
            locationFragmentLauncher.callback = null;
        }
        checkLocationPermissionFragment.finishCheck();
    }
}
