package com.huawei.module_checkout.batchtransfer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

/**
 * The checkout of a batch transfer: the common checkout with the batch transfer's view model.
 */
@Route(path = "/checkoutModule/batchTransferPayCheckStand")
public class BatchTransferStandActivity extends CommonCheckStandActivity {
    @Override
    public Class<? extends CheckStandViewModel> viewModelClass() {
        return BatchTransferViewModel.class;
    }
}
