package handlers;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;

/**
 * The KYC form's zone/sub-city field (kind 2): opens the zone picker of the chosen region.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((RegisterInputInfoActivity) this.target).addressSelector.showZonePicker();
    }
}
