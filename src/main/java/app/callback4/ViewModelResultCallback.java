/*
 * Routes request results to one of four targets chosen by the integer type: 0 is a loan contract's
 * product detail, 1 a saving list, 2 the phone input on the create-request-money screen, and any
 * other value merchant info. Types 0, 1 and the default wrap the result in Resource.success or
 * Resource.failure and set it on the view model's observable data. Type 2 writes straight to the
 * UI instead. Loading and completion do nothing for every type.
 */
package app.callback4;

import app.net.RequestCallback;
import app.mapper.Resource;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.ActiveSavingViewModel;
import com.huawei.module_checkout.R;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;
import app.util3.PhoneNumberUtils;
import toast.ToastUtils2;

import java.util.List;

public final class ViewModelResultCallback implements RequestCallback {
    /**
     * Fixes both the target's expected class and the result's expected type; a mismatch throws
     * ClassCastException when a callback casts.
     */
    public final int type;
    public final Object target;
    
    public ViewModelResultCallback(Object target, int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object t) {
        ViewModelResultCallback viewModelResultCallback = this;
        switch (viewModelResultCallback.type) {
            case 0:
                ProductDetailInfo productDetailInfo = (ProductDetailInfo) t;
                ((LoanContractDetailViewModel) viewModelResultCallback.target).productDetailData.setValue(Resource.success(productDetailInfo));
                return;
            case 1:
                List list = (List) t;
                ((ActiveSavingViewModel) viewModelResultCallback.target).savingListData.setValue(Resource.success(list));
                return;
            case 2:
                String str = (String) t;
                CreateRequestMoneyFragment createRequestMoneyFragment = (CreateRequestMoneyFragment) viewModelResultCallback.target;
                try {
                    // The number is normalized before display. A PhoneNumberException leaves the
                    // field unchanged and shows an invalid-number toast instead.
                    String normalizePhone = PhoneNumberUtils.normalizePhone(str, null);
                    createRequestMoneyFragment.binding.phoneInput.getEditText().setText(normalizePhone);
                    // Places the cursor after the inserted number rather than at its start.
                    createRequestMoneyFragment.binding.phoneInput.getEditText().setSelection(createRequestMoneyFragment.binding.phoneInput.getEditText().getText().length());
                    return;
                } catch (PhoneNumberException unused) {
                    ToastUtils2.showResource(R.string.checkout_invalid_phone_number_please_check);
                    return;
                }
            // Every type other than 0, 1 and 2 is handled as a merchant-info result.
            default:
                MerchantInfoResp merchantInfoResp = (MerchantInfoResp) t;
                ((RequestMoneyViewModel) viewModelResultCallback.target).merchantInfoData.setValue(Resource.success(merchantInfoResp));
                return;
        }
    }
    @Override
    public final void onError(BaseException baseException) {
        ViewModelResultCallback viewModelResultCallback = this;
        switch (viewModelResultCallback.type) {
            case 0:
                ((LoanContractDetailViewModel) viewModelResultCallback.target).productDetailData.setValue(Resource.failure(baseException));
                return;
            case 1:
                ((ActiveSavingViewModel) viewModelResultCallback.target).savingListData.setValue(Resource.failure(baseException));
                return;
            case 2:
                // For type 2 the error never reaches the fragment. Codes 5 and 6 are logged, and
                // every other code returns without any action.
                if (baseException.getCode() == 5 || baseException.getCode() == 6) {
                    LogUtils.e();
                    return;
                }
                return;
            default:
                ((RequestMoneyViewModel) viewModelResultCallback.target).merchantInfoData.setValue(Resource.failure(baseException));
                return;
        }
    }

    @Override
    public final void onComplete() {
        // No type does any work on completion.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
    @Override
    public final void onLoading(Object t) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    
}
