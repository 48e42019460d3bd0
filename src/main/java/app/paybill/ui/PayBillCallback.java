/*
 * Turns request outcomes into LiveData updates or field values, choosing the branch by the type
 * code given at construction. For type 0, a pay-bill response or error is wrapped in a Resource
 * and set on payBillResult. For any other type, a successful string result becomes the note on the
 * transfer-to-merchant page's view model. Loading and completion events have no effect.
 */
package app.paybill.ui;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity;
import com.huawei.module_checkout.transfer2merchant.viewmodel.Transfer2MerchantViewModel;

public final class PayBillCallback implements RequestCallback {
    public final Object target;
    public final int type;

    public PayBillCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void reset() {}

    private final void release() {}

    private final void handleError(BaseException e) {}

    private final void handleLoading(Object o) {}

    private final void handleSuccess(Object o) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(BaseException e) {
        // Only type 0 reacts to errors; for any other type the exception is dropped.
        switch (type) {
            case 0:
                PayBillViewModel payBillViewModel = (PayBillViewModel) target;
                payBillViewModel.payBillResult.setValue(Resource.failure(e));
                break;
        }
    }

    @Override
    public final void onLoading(Object o) {}

    @Override
    public final void onSuccess(Object o) {
        Object target = this.target;
        switch (type) {
            case 0:
                PayBillViewModel payBillViewModel = (PayBillViewModel) target;
                PayBillResp payBillResp = (PayBillResp) o;
                // LiveData.setValue must run on the main thread, so this callback has to be
                // delivered there.
                payBillViewModel.payBillResult.setValue(Resource.success(payBillResp));
                break;
            default:
                String s = (String) o;
                ((Transfer2MerchantViewModel) ((Transfer2MerchantActivity) target).pageViewModel).note.setValue(s);
                break;
        }
    }
}
