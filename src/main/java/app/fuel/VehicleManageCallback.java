package app.fuel;

import androidx.fragment.app.FragmentActivity;

/** The screen that owns a vehicle list; the list's row clicks act on it. */
public final class VehicleManageCallback {
    public final FragmentActivity activity;

    public VehicleManageCallback(FragmentActivity activity) {
        this.activity = activity;
    }
}
