/*
 * Restyles the host activity's toolbar capsule for a JS call: the menu and close icons, the button
 * background and stroke, the divider and the status bar icons. Style 0 gives the default dark-icon
 * look and style 1 the white-icon look. Any other value fails the call before any view is changed.
 * The host layout must contain toolbar_close, toolbar_menu, divider and toolbar_btn, and the
 * background of toolbar_btn must be a GradientDrawable.
 */
package app.bridge2;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.report.ViewUtils;
import com.blankj.utilcode.util.BarUtils;
import app.ui.handlers.SessionCallbackHandler;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import org.json.JSONObject;

/**
 * @Description: set capsule style
 */
@ApiPermissions(value = "capsuleStyle")
public final class CapsuleStyleHandler implements JsApiHandler {

    /**
     * Switches the toolbar capsule between the default (0) and white (1) style.
     *
     * @param callback callback function
     * @param context  context
     * @param params   params
     * @throws Exception exception
     */
    @Override
    public void handle(@NonNull final JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject params) throws Exception {
        // optInt yields 0 when "style" is missing or not a number, so a call without the key gets
        // the default style.
        int style = params.optInt("style");
        Activity activity = context.getContainer().getHostActivity();
        ImageView closeView = activity.findViewById(R.id.toolbar_close);
        ImageView moreView = activity.findViewById(R.id.toolbar_menu);
        View dividerView = activity.findViewById(R.id.divider);
        // The cast throws ClassCastException if the button background is any other drawable type.
        // The drawable is recoloured directly, not replaced.
        GradientDrawable gradientDrawable = (GradientDrawable) activity.findViewById(R.id.toolbar_btn).getBackground();
        switch (style) {
            case 0:
                moreView.setImageResource(R.drawable.mini_app_more_init);
                closeView.setImageResource(R.drawable.mini_app_close_init);
                // Light status-bar mode gives dark status icons, matching the dark capsule icons
                // of style 0.
                BarUtils.setStatusBarLightMode(activity, true);
                gradientDrawable.setColor(activity.getResources().getColor(R.color.capsule_default_color));
                // ViewUtils turns the half-dp stroke width into pixels for this screen's density.
                gradientDrawable.setStroke(ViewUtils.dpToPx(activity, 0.5f), activity.getResources().getColor(R.color.color_1A000000));
                dividerView.setBackgroundColor(activity.getResources().getColor(R.color.color_1A000000));
                break;

            case 1:
                moreView.setImageResource(R.drawable.mini_app_more_white);
                closeView.setImageResource(R.drawable.icon_mini_app_close_white);
                // Turning light mode off gives white status icons, matching the white capsule
                // icons.
                BarUtils.setStatusBarLightMode(activity, false);
                gradientDrawable.setColor(activity.getResources().getColor(R.color.color_1A000000));
                gradientDrawable.setStroke(ViewUtils.dpToPx(activity, 0.5f), activity.getResources().getColor(R.color.color_33FFFFFF));
                dividerView.setBackgroundColor(activity.getResources().getColor(R.color.color_33FFFFFF));
                break;

            default:
                // An invalid style fails with an errMsg and returns, so the success reply below is
                // never sent for it.
                callback.fail(app.json.JsonBuilder.of("errMsg", "setCapsuleStyle failed. style value invalid"));
                return;

        }
        // Reached only for styles 0 and 1.
        SessionCallbackHandler.sendSuccess("errMsg", callback, "setCapsuleStyle ok");
    }
}
