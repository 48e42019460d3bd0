/*
 * On click, looks up the Chapa entry in the cached merchant app ID config and routes to its app
 * ID.
 */
package app.action;

import android.view.View;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.MerchantAppIdBean;
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;

import app.router.Router;

public final class ChapaPayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = CashInViaChapaActivity.INIT_FLAG;
        MerchantAppIdBean merchantAppIdConfig = BasicConfig.getInstance().getMerchantAppIdConfig();
        MerchantAppIdBean.FeedbackBean chapa = merchantAppIdConfig != null ? merchantAppIdConfig.getChapa() : null;
        // When the config or its Chapa entry is missing, the click does nothing.
        if (chapa != null) {
            Router.navigate(null, chapa.getAppId(), null, null);
        }
    }
}
