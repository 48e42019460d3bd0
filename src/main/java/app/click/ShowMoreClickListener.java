package app.click;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;

/**
 * The upgrade screen's ID type field (kind 1): lists the ID types to pick from.
 */
public final class ShowMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShowMoreClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((UpgradeActivity) this.target).showIdTypeDialog();
    }
}
