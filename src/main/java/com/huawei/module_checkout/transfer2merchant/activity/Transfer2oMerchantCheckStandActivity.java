package com.huawei.module_checkout.transfer2merchant.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

/**
 * The checkout of a payment to a merchant: the common checkout, opened with the payment's params or order.
 */
@Route(path = "/checkoutModule/transferToMerchantCheckStand")
public class Transfer2oMerchantCheckStandActivity extends CommonCheckStandActivity {
}
