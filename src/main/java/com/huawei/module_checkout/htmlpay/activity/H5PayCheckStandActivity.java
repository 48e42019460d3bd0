package com.huawei.module_checkout.htmlpay.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

/**
 * The checkout of an H5 (web page) order: the common checkout, opened with the order's params or the order.
 */
@Route(path = "/checkoutModule/h5PayCheckStand")
public class H5PayCheckStandActivity extends CommonCheckStandActivity {
}
