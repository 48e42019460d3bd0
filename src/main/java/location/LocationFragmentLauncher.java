/*
 * Starts the location check. When real-time location reporting is off in the basic config, it
 * reports success at once. Otherwise it stores the caller's callback and adds a permission-check
 * fragment over the activity's content view.
 */
package location;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.viewlib.location.CheckLocationPermissionFragment;

import app.net.RequestCallback;

public final class LocationFragmentLauncher {
    public static final LocationFragmentLauncher INSTANCE = new LocationFragmentLauncher();
    /**
     * Pending result receiver, shared through the singleton. The location classes deliver to it
     * once and then set it to null.
     */
    public RequestCallback<Boolean> callback;

    public final void requestLocation(@NonNull FragmentActivity fragmentActivity, @NonNull RequestCallback<Boolean> requestCallback) {
        if (!BasicConfig.getInstance().isReportLocationInRealTime()) {
            requestCallback.onSuccess(Boolean.TRUE);
            return;
        }
        this.callback = requestCallback;
        fragmentActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CheckLocationPermissionFragment()).commitAllowingStateLoss();
    }
}
