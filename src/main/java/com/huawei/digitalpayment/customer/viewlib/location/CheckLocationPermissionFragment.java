package com.huawei.digitalpayment.customer.viewlib.location;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.R;

import app.net.DebouncedClickListener;
import location.LocationPermissionCallback;
import location.LocationSettingsClickListener;
import location.PermissionDeniedClickListener;

/**
 * Added over a screen by LocationFragmentLauncher when a payment has to report where it is made:
 * asks for the location permission and, with location switched on, locates the device once
 * (LocationPermissionCallback, LocationResultCallback), which tells the launcher's callback and
 * ends the check. Without the permission, or with location off, a dialog says so: its button runs
 * the given listener (location off: the location settings) and the check runs again when the
 * screen comes back; cancel ends the check with a permission error (PermissionDeniedClickListener).
 */
public class CheckLocationPermissionFragment extends Fragment {
    /** Set by a dialog button that sends the user away; the check runs again on return. */
    public boolean isClicked;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isClicked) {
            isClicked = false;
            check();
        }
    }

    public final void check() {
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback(new LocationPermissionCallback(this))
                .request();
    }

    public final void showDialog(DebouncedClickListener positiveListener) {
        TipsDialog dialog = new TipsDialog();
        dialog.content = getString(positiveListener instanceof LocationSettingsClickListener
                ? R.string.turn_on_location_service_tip : R.string.no_permission);
        dialog.positiveText = getString(R.string.ok);
        dialog.positiveListener = positiveListener;
        dialog.negativeText = getString(R.string.designstandard_cancel);
        dialog.negativeListener = new PermissionDeniedClickListener(this);
        dialog.show(getChildFragmentManager(), "location");
    }

    /** Ends the check: hides the loading dialog and removes this fragment from its screen. */
    public final void finishCheck() {
        if (!isAdded()) {
            return;
        }
        DialogManager.dismissLoading(getChildFragmentManager());
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
