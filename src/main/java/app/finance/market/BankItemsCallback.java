/*
 * Requests the same bank configuration as BankConfigCallback but publishes only its list of bank
 * items to the product model's bankItemsData. The whole configuration is still written as JSON
 * under the same preference key. A null response or a missing config gives a success carrying
 * null. Errors, completion and loading are ignored, so bankItemsData never receives a failure, and
 * observers get no update when the request fails.
 */
package app.finance.market;

import app.mapper.Resource;
import app.net.RequestCallback;
import app.util3.PreferenceStore;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;

import java.util.List;

public final class BankItemsCallback implements RequestCallback {
    public final FinanceMarketProductModel productModel;

    public BankItemsCallback(FinanceMarketProductModel productModel) {
        this.productModel = productModel;
    }

    @Override
    public void onSuccess(Object object) {
        BasicConfigResp basicConfigResp = (BasicConfigResp) object;
        if (basicConfigResp == null) {
            productModel.bankItemsData.setValue(Resource.success(null));
        } else {
            FinanceMarketBankConfig bankConfig = basicConfigResp.getJsonContent().getFinanceMarketBankConfig();
            if (bankConfig == null) {
                productModel.bankItemsData.setValue(Resource.success(null));
            } else {
                // The item list may itself be null or empty; it is posted as it stands, without a
                // check.
                List<FinanceMarketBankConfig.FinanceMarketBankItem> bankItems = bankConfig.getFinanceMarketBankItems();
                productModel.bankItemsData.setValue(Resource.success(bankItems));
                // The full configuration is serialized, not just the items, so this key holds the
                // same shape whichever of the two callbacks wrote it last.
                PreferenceStore.getInstance("").putString2(
                        "finance_market_bank_config",
                        GsonUtils.toJson(basicConfigResp.getJsonContent().getFinanceMarketBankConfig()),
                        false
                );
            }
        }
    }

    @Override
    public void onError(BaseException baseException) {
        // do nothing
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
