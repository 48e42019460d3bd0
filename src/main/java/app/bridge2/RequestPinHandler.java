/*
 * Opens the PIN entry screen for a JS call and relays its result. A headless RequestPinFragment is
 * found or added under a fixed tag. It launches RequestPinActivity and holds, in its callback
 * field, a RequestCallback set by this handler. While the screen is open the host window fades to
 * 0.6 alpha, and both result paths fade it back to 1 before answering JS.
 */
package app.bridge2;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.RequestPinActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.RequestPinFragment;

import org.json.JSONObject;

/**
 * @Description: request PIN
 */
@ApiPermissions(value = "requestPin")
public final class RequestPinHandler implements JsApiHandler {
    // 弹窗过渡动画
    public static void animateWindowAlpha(Window window, float ta) {
        // The decor view's tag holds the last animator started here. The cast assumes nothing else
        // stores a different object in that tag.
        ValueAnimator animator = (ValueAnimator) window.getDecorView().getTag();
        // Cancelling a running fade keeps two animators from writing the window alpha at once.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Starts from the current alpha, so an interrupted fade continues from where it stopped.
        // For example, a fade cancelled at 0.8 then runs from 0.8 to 1 over 300 ms.
        animator = ValueAnimator.ofFloat(window.getAttributes().alpha, ta);
        window.getDecorView().setTag(animator);

        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            // Window attributes must be re-applied with setAttributes for the new alpha to take
            // effect.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = (Float) animation.getAnimatedValue();
            window.setAttributes(lp);
        });
        animator.start();
    }

    /**
     * Opens the PIN screen and passes its result to the JS caller.
     *
     * @param callback callback function
     * @param context  context
     * @param params   params
     * @throws Exception exception
     */
    @Override
    public void handle(@NonNull final JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject params) throws Exception {
        FragmentActivity activity = (FragmentActivity) context.getContainer().getHostActivity();
        String PINChannel = params.optString("channel");
        FragmentManager fm = activity.getSupportFragmentManager();
        // Reusing the fragment already under the tag keeps repeated calls from stacking extra
        // fragments.
        RequestPinFragment requestPinFragment = (RequestPinFragment) activity.getSupportFragmentManager().findFragmentByTag("RequestPinFragment");
        if (requestPinFragment == null) {
            requestPinFragment = new RequestPinFragment();

            activity.getSupportFragmentManager().beginTransaction().add(requestPinFragment, "RequestPinFragment").commitAllowingStateLoss();
            // Runs the add at once, so the fragment is attached before requireContext and
            // startActivityForResult below, which would otherwise throw.
            fm.executePendingTransactions();
        }
        // 背景暗化
        Window window = activity.getWindow();
        animateWindowAlpha(window, 0.6f);
        // Replaces any callback set by an earlier call, so only the latest JS caller receives the
        // PIN result.
        requestPinFragment.callback = new RequestCallback<JSONObject>() {
            @Override
            public void onLoading(JSONObject nothing) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(JSONObject result) {
                animateWindowAlpha(window, 1f);
                callback.success(result);
            }

            @Override
            public void onError(BaseException throwable) {
                animateWindowAlpha(window, 1f);
                // The error detail is not passed on; JS gets a bare failure.
                callback.fail();
            }
        };
        Intent intent = new Intent(requestPinFragment.requireContext(), RequestPinActivity.class);
        intent.putExtra("channels", PINChannel);
        // Starting from the fragment routes the activity result to the fragment rather than to the
        // host activity.
        requestPinFragment.startActivityForResult(intent, 100);


    }
}
