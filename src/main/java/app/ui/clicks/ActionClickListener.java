package app.ui.clicks;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.digitalpayment.customer.login_module.upgrade.NationIdUpgradeActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeSelectActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeSuccessActivity;

/**
 * The upgrade-submitted screen's button (kind 2): the screen closes, as the registration review
 * screen it shares its layout with does, and so do the upgrade's form pages under it, as the
 * registration's result closes its own (a guess: nothing else closes them).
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
        ActivityUtils.finishActivity(UpGradeSubActivity.class);
        ActivityUtils.finishActivity(NationIdUpgradeActivity.class);
        ActivityUtils.finishActivity(UpgradeActivity.class);
        ActivityUtils.finishActivity(UpgradeSelectActivity.class);
        ((UpgradeSuccessActivity) this.target).finish();
    }
}
