/*
 * Click handler whose fixed action code picks both the behaviour and the type the held activity is
 * cast to. Action 0 asks for storage permission and passes the answer to QrCodePermissionListener,
 * which saves the receipt QR code. Every other code finishes the activity.
 */
package app.receipt;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.balance.MyUsdBalanceActivity;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.permission.LoadingDialog2;

public final class ActivityClickListener implements View.OnClickListener {

    public final int action;

    //单参对象持有
    public final DataBindingActivity activity;

    public ActivityClickListener(DataBindingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If the activity's type does not match the action, the click throws ClassCastException.
        switch (action) {
            case 0: {
                ResultQrCodeActivity activity = (ResultQrCodeActivity) this.activity;

                new LoadingDialog2(activity).requestStoragePermission(
                        new QrCodePermissionListener(activity)
                );

                break;
            }
            default: {
                ((MyUsdBalanceActivity) activity).finish();
            }
        }
    }
}
