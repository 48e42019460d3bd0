/*
 * Publishes a bank configuration response to the finance market model's bankConfigData as a
 * Resource, and stores the configuration as JSON in the preference store when one is present. A
 * null response, or a response without a bank config, still posts a success carrying null, so
 * observers must handle a null value. An error posts a failure. Completion and loading signals are
 * ignored.
 */
package app.finance.market;

import app.mapper.Resource;
import app.net.RequestCallback;
import app.util3.PreferenceStore;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel;

public final class BankConfigCallback implements RequestCallback {
    public final FinanceMarketModel model;

    public BankConfigCallback(FinanceMarketModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object object) {
        BasicConfigResp data = (BasicConfigResp) object;
        if (data == null) {
            model.bankConfigData.setValue(Resource.success(null));
        } else {
            FinanceMarketBankConfig bankConfig = data.getJsonContent().getFinanceMarketBankConfig();
            if (bankConfig == null) {
                model.bankConfigData.setValue(Resource.success(null));
            } else {
                model.bankConfigData.setValue(Resource.success(bankConfig));
                // The configuration is stored only on this branch, so an empty response leaves any
                // configuration already stored under this key in place.
                PreferenceStore.getInstance("").putString2(
                        "finance_market_bank_config",
                        GsonUtils.toJson(data.getJsonContent().getFinanceMarketBankConfig()),
                        false
                );
            }
        }
    }

    @Override
    public void onError(BaseException baseException) {
        model.bankConfigData.setValue(Resource.failure(baseException));
    }

    @Override
    public void onComplete() {
        // do nothing
    }

    @Override
    public void onLoading(Object data) {
        // do nothing
    }
}
