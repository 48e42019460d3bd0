package app.action;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;

/**
 * The upgrade screen's ID back photo (kind 3): of the three photo flags only the second is left
 * true, then the picture dialog opens (the front photo sets the first, the personal photo the
 * third).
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
        UpgradeActivity activity = (UpgradeActivity) this.target;
        activity.isSubmitting = false;
        activity.isLoaded = true;
        activity.isVerified = false;
        activity.showPicSelectDialog();
    }
}
