package app.ui.clicks;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeSuccessActivity;

/**
 * The upgrade-submitted screen's button (kind 2): the screen closes, as the registration review
 * screen it shares its layout with does.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((UpgradeSuccessActivity) this.target).finish();
    }
}
