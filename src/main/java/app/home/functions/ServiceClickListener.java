/*
 * Click handler that routes to one of two fixed destinations, chosen by the type given at
 * construction.
 */
package app.home.functions;

import android.view.View;

import app.router.Router;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;

/**
 * 按类型跳转到对应页面的点击事件
 */
public final class ServiceClickListener implements View.OnClickListener {

    public final int type;

    public ServiceClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 opens the merchant URI; any other value falls through to default.
            case 0:
                int index = HomeActivity.initialPage;
                Router.navigate(null, "merchant://1000000002", null, null);
                break;
            default:
                // Every type other than 0 lands here; this route carries its parameters inside the
                // URI string itself.
                Router.navigate(null, "native://ethio/customer/financialService?bankCode=Dashen&selectOverDraft=true", null, null);
        }
    }
}
