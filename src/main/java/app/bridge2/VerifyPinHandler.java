/*
 * Starts PIN verification. It finds or adds a RequestPinFragment with no view on the host activity
 * and stores a VerifyPinCallback on it. It then launches VerifyPinDispatcherActivity from that
 * fragment with the "channel" argument, so the activity result is delivered to that fragment.
 */
package app.bridge2;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.customer.digitalpayment.miniapp.macle.VerifyPinDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.RequestPinFragment;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;

@ApiPermissions("verifyPin")
public final class VerifyPinHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull final JsCallback callback,
                             @NonNull final ApiContext apiContext,
                             @NonNull final JSONObject object) throws Exception {
        FragmentActivity activity = (FragmentActivity) apiContext.getContainer().getHostActivity();
        final String channel = object.optString("channel");
        final FragmentManager fm = activity.getSupportFragmentManager();
        // Looking the fragment up by tag lets repeated calls reuse the one already added to this
        // activity.
        RequestPinFragment pinFragment = (RequestPinFragment) activity.getSupportFragmentManager().findFragmentByTag("RequestPinFragment");
        if (pinFragment == null) {
            pinFragment = new RequestPinFragment();
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(pinFragment, "RequestPinFragment")
                    .commitAllowingStateLoss();
            // Runs the queued commit now so the fragment is attached; otherwise requireContext
            // below would throw.
            fm.executePendingTransactions();
        }
        // Replaces any earlier callback on a reused fragment, so only the latest call is answered.
        pinFragment.callback = new VerifyPinCallback(callback);
        Intent intent = new Intent(pinFragment.requireContext(), VerifyPinDispatcherActivity.class);
        // The argument is read as "channel" but passed on under the extra key "channels".
        intent.putExtra("channels", channel);
        pinFragment.startActivityForResult(intent, 200);
    }
}
