/*
 * Click handler for a dialog button. It marks the permission-check fragment as clicked and logs,
 * but does not resolve the launcher's pending callback or finish the check.
 */
package location;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.digitalpayment.customer.viewlib.location.CheckLocationPermissionFragment;

import app.net.DebouncedClickListener;

public final class DismissClickListener extends DebouncedClickListener {
    public final CheckLocationPermissionFragment fragment;

    public DismissClickListener(CheckLocationPermissionFragment checkLocationPermissionFragment) {
        this.fragment = checkLocationPermissionFragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        CheckLocationPermissionFragment checkLocationPermissionFragment = this.fragment;
        // Only the flag changes on this path, so no result is reported to the caller from here.
        checkLocationPermissionFragment.isClicked = true;
        LogUtils.e();
    }
}
