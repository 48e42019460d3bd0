/*
 * Forwards a request's result to one of four receivers picked by the type given at construction:
 * an automatic payment form, an account activation screen, a credit pay view model or a saving
 * product detail view model. On success, each case casts the result to the shape its receiver
 * needs and stores it; biller items and the activation text are set directly, while the other two
 * are wrapped in Resource.success. On error, types 0 and 2 update their LiveData and all other
 * types do nothing. onComplete and onLoading change nothing.
 */
package app.callback2;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.digitalpayment.schedule.resp.BillerConfigResp;
import com.huawei.digitalpayment.schedule.viewmodel.CreateAutomaticPaymentViewModel;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingProductDetailViewModel;

import java.util.List;

public final class FinanceResultCallback implements RequestCallback {
    public final int type;
    public final Object target;

    public FinanceResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // app.net.RequestCallback
    public final void onComplete() {
        int type = this.type;
    }

    @Override // app.net.RequestCallback
    public final void onError(BaseException baseException) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((CreateAutomaticPaymentViewModel) target).billerItemsLiveData.setValue(null);
                return;
            case 1:
                return;
            case 2:
                ((FinanceCreditPayViewModel) target).contractsLiveData.setValue(Resource.failure(baseException));
                return;
            default:
                return;
        }
    }

    @Override // app.net.RequestCallback
    public final void onLoading(Object data) {
        int type = this.type;
    }

    @Override // app.net.RequestCallback
    public final void onSuccess(Object result) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                BillerConfigResp billerConfigResp = (BillerConfigResp) result;
                ((CreateAutomaticPaymentViewModel) target).billerItemsLiveData.setValue(billerConfigResp.getBillerItems());
                return;
            case 1:
                // Type 1 expects a String and writes it into the second PIN input's edit text.
                String text = (String) result;
                ((AccountActiveActivity) target).binding.secondPinInput.getEditText().setText(text);
                return;
            case 2:
                CreditPayContractsListResp creditPayContractsListResp = (CreditPayContractsListResp) result;
                ((FinanceCreditPayViewModel) target).contractsLiveData.setValue(Resource.success(creditPayContractsListResp));
                return;
            // Any type other than 0, 1 or 2 lands here and expects a List of saving products.
            default:
                List productList = (List) result;
                ((SavingProductDetailViewModel) target).productLiveData.setValue(Resource.success(productList));
                return;
        }
    }
}
