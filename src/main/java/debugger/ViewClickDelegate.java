package debugger;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;

/**
 * The KYC form's woreda field (kind 2): opens the woreda picker of the chosen zone.
 */
public final class ViewClickDelegate implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((RegisterInputInfoActivity) this.target).addressSelector.showWoredaPicker();
    }
}
