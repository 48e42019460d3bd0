package com.huawei.module_checkout.inapp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

/**
 * The checkout of an in-app order: the common checkout, opened with the order's params or the order.
 */
@Route(path = "/checkoutModule/inAppCheckStand")
public class InAppCheckStandActivity extends CommonCheckStandActivity {
}
