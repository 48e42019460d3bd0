package com.huawei.kbz.chat.contact;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;

import java.util.Collections;
import java.util.List;

import app.mapper.Resource;
import app.net.RequestCallback;

/**
 * Request callback whose target is chosen by mode. Mode 2 answers the saving page's query of the
 * products that can still be activated: the list (empty for a null response) or the
 * failure goes to SavingViewModel.activatableProductData.
 */
public final class CodeTextWatcher implements RequestCallback {
    public final int mode;
    public final Object target;

    public CodeTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object value) {
    }

    @Override
    public final void onError(BaseException baseException) {
        switch (mode) {
            case 2:
                ((SavingViewModel) target).activatableProductData.setValue(Resource.failure(baseException));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (mode) {
            case 2:
                List productList = (List) value;
                ((SavingViewModel) target).activatableProductData.setValue(
                        Resource.success(productList == null ? Collections.emptyList() : productList));
                break;
            default:
                break;
        }
    }
}
